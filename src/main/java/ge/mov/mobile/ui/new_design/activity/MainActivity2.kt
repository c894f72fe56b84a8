/*
 * Hosts the app's main screen. onCreate keeps the splash screen up while the view model's data is
 * loading, starts the update, ads and rating helpers, puts the device in one messaging topic based
 * on sign-in state, and asks for notification and storage permissions. setup runs startup checks
 * that can send the user to the downloads screen when offline or to the TV screen on matching
 * hardware, starts the view model's data load, and binds the bottom navigation to the nav
 * controller.
 */
package ge.mov.mobile.ui.new_design.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.TvActivity
import ge.mov.mobile.core.AdsManager
import ge.mov.mobile.core.extension.isStorageGranted
import ge.mov.mobile.core.extension.requestStoragePermission
import ge.mov.mobile.core.util.AppRatingPopupHelper
import ge.mov.mobile.core.util.AppUpdateHelper
import ge.mov.mobile.core.util.Constants
import ge.mov.mobile.core.util.State
import ge.mov.mobile.databinding.ActivityMain2Binding
import ge.mov.mobile.presentation.viewmodel.MainViewModel

@AndroidEntryPoint
class MainActivity2 : Hilt_MainActivity2<ActivityMain2Binding>() {
    override val bindingFactory: (LayoutInflater) -> ActivityMain2Binding
        get() = ActivityMain2Binding::inflate

    /**
     * Lazy, so the nav host lookup is deferred until its first use in setup.
     */
    private val navController: NavController by lazy {
        findNavController(R.id.navFragment)
    }

    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        // Checked repeatedly while the splash is shown. A null value, meaning no data has arrived
        // yet, gives false, so only an explicit LOADING status keeps the splash up.
        splashScreen.setKeepOnScreenCondition {
            viewModel.data.value?.status == State.Status.LOADING
        }

        AppUpdateHelper(this).checkForUpdate()
        AdsManager(this)
        AppRatingPopupHelper.showPopupIfEligible(this)

        startVpn()

        // Leaving one topic and joining the other keeps the device in either "guest" or "user".
        // The listeners are empty, so failures are ignored.
        if (viewModel.isAuthenticated()) {
            Firebase.messaging.unsubscribeFromTopic("guest").addOnSuccessListener { }
            Firebase.messaging.subscribeToTopic("user").addOnCompleteListener { }

        } else {
            Firebase.messaging.unsubscribeFromTopic("user").addOnSuccessListener { }

            Firebase.messaging.subscribeToTopic("guest").addOnCompleteListener { }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // If this permission is already granted, onCreate returns here, which also skips the
            // storage request below.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_NOTIFICATION_POLICY
                ) == PackageManager.PERMISSION_GRANTED
            ) return
            // The result callback is empty, so granting or denying changes nothing here.
            val requestPermissionLauncher =
                registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                }
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        if (!isStorageGranted()) {
            requestStoragePermission(777)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setup(savedInstanceState: Bundle?) {
        runStartupChecks()
        val bottomNavView = binding.bottomNavView
        bottomNavView.setupWithNavController(navController)
    }

    private fun runStartupChecks() {
        checkForNetworkConnection()
        checkForTVBoxes()
        checkRegion()
    }

    /**
     * A null active network counts as offline. Offline users go to DownloadsActivity, and this
     * activity finishes.
     */
    private fun checkForNetworkConnection() {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        val isConnected = activeNetwork?.isConnected == true
        if (!isConnected) {
            startActivity(Intent(this, DownloadsActivity::class.java))
            finish()
        }
    }

    private fun checkForTVBoxes() {
        // Each check asks whether a list entry contains the device value. For example, an entry
        // "abcd" matches the brand "bc". Models are checked only when no brand matched. A match
        // opens TvActivity in a cleared task.
        val deviceBrand = Build.BRAND.lowercase()
        val deviceModel = Build.MODEL.uppercase()
        val foundInBrands = Constants.TV_BRANDS.find { it.contains(deviceBrand) }
        val foundInModels: String? = if (foundInBrands == null) {
            Constants.TV_BOX_MODELS.find { it.contains(deviceModel) }
        } else
            null
        if ((foundInBrands == null && foundInModels == null)) return
        startActivity(Intent(this, TvActivity::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

    // Currently does nothing.
    fun startVpn() {
    }


    private fun checkRegion() {
        // Starts the load whose LOADING status holds the splash screen.
        viewModel.getData(true)
    }
}
