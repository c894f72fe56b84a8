/*
 * Holds the home screen's state. On creation it tags analytics and crash reports with device and
 * user details. For signed-in users it also refreshes the stored membership type from billing
 * transactions. getData reads remote config flags, copies the ad settings into AdsManager, then
 * either streams repository results into data or marks the app as disabled. Saved movies and
 * continue-watching rows come straight from the local DAOs, with shorter lists when Const.isTV is
 * set, and all work runs on viewModelScope, so it stops when the view model is cleared.
 */
package ge.mov.mobile.presentation.viewmodel

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.core.AdsManager
import ge.mov.mobile.core.util.Const
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.core.util.RemoteConfig
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.local.dao.MovieDao
import ge.mov.mobile.data.local.dao.SubscriptionDao
import ge.mov.mobile.data.local.entity.MovieEntity
import ge.mov.mobile.data.local.entity.MovieSubscriptionEntity
import ge.mov.mobile.data.remote.dto.billing.payze.SubscriptionStatus
import ge.mov.mobile.data.remote.dto.user.MembershipType
import ge.mov.mobile.domain.repository.BillingRepository
import ge.mov.mobile.domain.repository.MainRepository
import ge.mov.mobile.presentation.state.MainActivityUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.tasks.await

class MainViewModel @Inject constructor(
    private val mainRepository: MainRepository,
    private val movieDao: MovieDao,
    private val subscriptionDao: SubscriptionDao,
    private val savedStateHandle: SavedStateHandle,
    private val preferencesManager: PreferencesManager,
    private val billingRepository: BillingRepository,
    private val remoteConfig: RemoteConfig,
) : ViewModel() {

    /**
     * Starts as loading so observers show progress before getData runs; background work updates it
     * with postValue.
     */
    private val _data: MutableLiveData<State<MainActivityUiState>> =
        MutableLiveData(State.loading())
    val data: LiveData<State<MainActivityUiState>> = _data
    /**
     * Both start true; getData sets isAppEnabled to false only when remote config reports the app
     * disabled, and isRegionAllowed is never changed here.
     */
    val isAppEnabled = MutableLiveData<Boolean>(true)
    val isRegionAllowed = MutableLiveData<Boolean>(true)
    /**
     * The limit is 8 rows on TV and 15 elsewhere, and the DAO's LiveData re-emits as the table
     * changes.
     */
    val savedMoviesLiveData: LiveData<List<MovieEntity>> =
        movieDao.getAllLiveData(limit = if (Const.isTV) 8 else 15)
    val subscribed: LiveData<List<MovieSubscriptionEntity>> =
        subscriptionDao.getContinueWatching(limit = if (!Const.isTV) 15 else 8)

    /**
     * Crashlytics keys are set before the membership load is launched; both steps do nothing for a
     * signed-out user.
     */
    init {
        Firebase.analytics.setUserProperty("app_version", "7.4.0")
        initCrashlytics()
        loadMembershipStatus()
    }

    fun isAuthenticated(): Boolean =
        Firebase.auth.currentUser != null

    private fun initCrashlytics() {
        if (isAuthenticated()) {
            val currentUser = Firebase.auth.currentUser
            Firebase.crashlytics.apply {
                setUserId(currentUser?.uid ?: "")
                setCustomKey("uid", currentUser?.uid ?: "არ არის ავტორიზებული / Not Authorized")
                setCustomKey("brand", Build.BRAND)
                setCustomKey("manufacturer", Build.MANUFACTURER)
                setCustomKey("model", Build.MODEL)
                setCustomKey("device", Build.DEVICE)
                setCustomKey("type", Build.TYPE)
            }
        }
    }

    /**
     * Posting empty lets observers leave the loading state without receiving new content.
     */
    fun stopLoading() = viewModelScope.launch {
        _data.postValue(State.empty())
    }

    fun getData(
        withoutGenres: Boolean = false,
        withSlides: Boolean = true,
        checkIp: Boolean = true
    ) =
        viewModelScope.launch {
            // Remote config reads and flow collection run on the IO dispatcher, which is why every
            // update uses postValue rather than setValue.
            withContext(Dispatchers.IO) {
                val status = remoteConfig.isAppEnabled()
                AdsManager.isAdsEnabled = remoteConfig.isAdsEnabled()
                AdsManager.showAdsOnOpenCount = remoteConfig.adShowOnOpenCount()

                if (status) {
                    _data.postValue(State.loading())
                    // collectLatest posts each state the repository emits, so observers see
                    // loading followed by whatever result or error comes next.
                    mainRepository.retrieveAll(
                        withoutGenres = withoutGenres,
                        hasSlides = withSlides,
                        checkIp = checkIp
                    ).collectLatest { state ->
                        _data.postValue(state)
                    }
                } else {
                    isAppEnabled.postValue(false)
                    _data.postValue(_data.value?.copy(status = State.Status.EMPTY))
                }
            }
        }

    fun deleteSubscription(id: Int) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // The local row is removed first, so the list updates even if the Firestore delete
            // fails; with no signed-in user only the local delete runs.
            subscriptionDao.deleteById(id = id)

            Firebase.auth.currentUser?.uid?.let { uid ->
                Firebase.firestore.collection("users")
                    .document(uid)
                    .collection("continue_watching")
                    .document(id.toString()).delete()
                    .await()
            }
        }
    }

    private fun loadMembershipStatus() = viewModelScope.launch {
        // A signed-out user keeps whatever membership type is already stored.
        if (!isAuthenticated()) return@launch

        withContext(Dispatchers.IO) {
            try {
                val transactionResponse = billingRepository.getSubscriptionTransactions()

                // A null response leaves the stored membership type unchanged.
                transactionResponse?.let { data ->
                    preferencesManager.UserSettings().apply {
                        // ACTIVE and TRIAL both map to AdFree; every other status stores FREE.
                        membershipType = when (data.subscriptionStatus) {
                            SubscriptionStatus.ACTIVE -> MembershipType.AdFree
                            SubscriptionStatus.TRIAL -> MembershipType.AdFree
                            else -> MembershipType.FREE
                        }
                    }
                }

            } catch (e: Exception) {
                // Failures are only printed, so the stored membership type stays as it was.
                e.printStackTrace()
            }
        }
    }
}
