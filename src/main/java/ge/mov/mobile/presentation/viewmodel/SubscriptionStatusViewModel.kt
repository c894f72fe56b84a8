/*
 * Exposes a signed-in user's profile, subscription transactions and saved payment cards to the UI
 * as LiveData, together with loading and error flags. Loading starts in init only when Firebase
 * reports a current user. From there load() streams the profile, fetches transactions and
 * refreshes cards, while getCards() marks which card the active subscription uses. Subscribing,
 * cancelling and changing the card each raise both loading flags, call the billing repository,
 * lower the flags and rerun load() if the user is still signed in. Every value is set with
 * postValue, so work on IO threads can update observers.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.billing.payze.firestore_dto.Card
import ge.mov.mobile.data.remote.dto.billing.payze.response.SubscriptionTransactionsResponse
import ge.mov.mobile.data.remote.dto.user.MembershipType
import ge.mov.mobile.data.remote.dto.user.User
import ge.mov.mobile.domain.repository.BillingRepository
import ge.mov.mobile.domain.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class SubscriptionStatusViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
    private val userRepository: UserRepository,
) : ViewModel() {
    /**
     * Both flags are written by load() and by every billing action, not only by the fetch their
     * names suggest.
     */
    val isProfileLoading = MutableLiveData(false)
    val isTransactionsLoading = MutableLiveData(false)
    val error = MutableLiveData<String?>(null)
    val profile = MutableLiveData<User>()
    val subscription = MutableLiveData<SubscriptionTransactionsResponse>()
    val creditCards = MutableLiveData<List<Card>>()

    fun isAuthorized(): Boolean {
        return Firebase.auth.currentUser != null
    }

    init {
        if (isAuthorized()) {
            load()
            getCards()
        }
    }

    fun getCards() =
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // With no active subscription the id -1 is looked up instead.
                val subId = userRepository.getActiveSubscriptionId() ?: -1L
                val cards = billingRepository.getCards()
                val subInfo = billingRepository.getSubscriptionById(subId)
                // A card is selected when its id equals the subscription's cardHash. For example,
                // cardHash "a1" selects only the card whose id is "a1".
                cards.forEach { card ->
                    card.isSelected = (subInfo?.cardHash == card.id)
                }
                creditCards.postValue(cards)
            }
        }

    private fun load() = viewModelScope.launch {
        // collectLatest cancels handling of an older emission when a newer one arrives. The
        // transaction fetch below starts only after this profile flow completes.
        userRepository.getProfile().collectLatest {
            when (it.status) {
                State.Status.LOADING -> {
                    isProfileLoading.postValue(true)
                    error.postValue(null)
                }
                State.Status.FAILURE -> {
                    isProfileLoading.postValue(false)
                    error.postValue(it.message)
                }
                State.Status.SUCCESS -> {
                    isProfileLoading.postValue(false)

                    error.postValue(null)

                    // A success without data is reported as an error, after the flag and earlier
                    // error were already cleared.
                    it.data?.let { user ->
                        profile.postValue(user)
                    } ?: error.postValue("Error parsing user profile")
                }
                else -> {
                    isProfileLoading.postValue(false)
                    error.postValue(null)
                }
            }
        }

        // The profile state is already settled here, so only the transaction flag is raised.
        isTransactionsLoading.postValue(true)
        val transactions = billingRepository.getSubscriptionTransactions()
        if (transactions != null) {
            subscription.postValue(transactions)
            // Cards are refreshed again once transactions arrive. A null result keeps the previous
            // subscription value and skips the refresh.
            getCards()
        }
        isTransactionsLoading.postValue(false)
    }

    /**
     * Subscribes the given card to the ad-free product. The flags are lowered before load(), which
     * may raise them again during its own fetches.
     */
    fun subscribe(cardHash: String) = viewModelScope.launch {
        isProfileLoading.postValue(true)
        isTransactionsLoading.postValue(true)

        withContext(Dispatchers.IO) {
            billingRepository.createSubscription(
                MembershipType.AdFree.product(),
                cardHash
            )
        }

        isProfileLoading.postValue(false)
        isTransactionsLoading.postValue(false)
        // The data is reloaded only while signed in; otherwise the LiveData keep their last
        // values.
        when (isAuthorized()) {
            true -> {
                load()
            }
            else -> {

            }
        }
    }

    /**
     * Runs wholly on the IO dispatcher. With no active subscription id it only clears the flags
     * and skips both cancellation and reload.
     */
    fun cancelSubscribe() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            isProfileLoading.postValue(true)
            isTransactionsLoading.postValue(true)

            val subId = userRepository.getActiveSubscriptionId()
            if (subId == null) {
                isProfileLoading.postValue(false)
                isTransactionsLoading.postValue(false)
                return@withContext
            }

            billingRepository.cancelSubscription(
                subscriptionId = subId
            )

            isProfileLoading.postValue(false)
            isTransactionsLoading.postValue(false)
            when (isAuthorized()) {
                true -> {
                    load()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Moves the subscription's payment to cardHash, then reloads under the same sign-in check as
     * cancelSubscribe.
     */
    fun updateCard(cardHash: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            isProfileLoading.postValue(true)
            isTransactionsLoading.postValue(true)

            billingRepository.updateSubscriptionCard(
                cardHash = cardHash
            )

            isProfileLoading.postValue(false)
            isTransactionsLoading.postValue(false)
            when (isAuthorized()) {
                true -> {
                    load()
                }
                else -> {

                }
            }
        }
    }
}
