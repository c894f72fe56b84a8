/*
 * Sets up Appodeal ads and shows interstitials when they are allowed. Constructing an AdsManager
 * initialises the SDK and stores a PreferencesManager in the companion. showInterstitial is static
 * and reads that stored object, so it does nothing until at least one instance has been created.
 * An interstitial is shown only if the user settings allow ads, isAdsEnabled is true and one is
 * already loaded. Its callbacks write click counts and timestamps back to preferences.
 */
package ge.mov.mobile.core

import android.app.Activity
import com.appodeal.ads.Appodeal
import com.appodeal.ads.BannerView
import com.appodeal.ads.InterstitialCallbacks
import com.appodeal.ads.initializing.ApdInitializationCallback
import com.appodeal.ads.initializing.ApdInitializationError
import ge.mov.mobile.core.util.PreferencesManager

class AdsManager(activity: Activity) {

    companion object {
        private const val AD_TYPES = 135

        private const val APP_KEY_TEST = "APPODEAL_APP_KEY_TEST_PLACEHOLDER"
        private const val APP_KEY_PROD = "APPODEAL_APP_KEY_PROD_PLACEHOLDER"

        /**
         * Shared by all instances, and each new AdsManager replaces it with one built from its own
         * activity.
         */
        private var prefs: PreferencesManager? = null
        var isAdsEnabled = true
        var showAdsOnOpenCount = 3

        fun showInterstitial(activity: Activity) {
            prefs?.let {
                if (it.UserSettings().shouldShowAds()) {
                    if (isAdsEnabled) {
                        // If no interstitial is loaded yet, the call simply returns and the SDK is
                        // not asked to load one here.
                        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                            Appodeal.show(activity, Appodeal.INTERSTITIAL)

                            // The callbacks are registered again after every show and replace
                            // whatever was set before.
                            Appodeal.setInterstitialCallbacks(object : InterstitialCallbacks {
                                override fun onInterstitialLoaded(isPrecache: Boolean) {}

                                override fun onInterstitialFailedToLoad() {}

                                override fun onInterstitialShowFailed() {}

                                override fun onInterstitialShown() {}

                                override fun onInterstitialClicked() {

                                    // A click both increases the stored click count and records
                                    // its time in milliseconds.
                                    prefs?.UserSettings()?.increaseAdClickCount()
                                    prefs?.UserSettings()?.lastAdClickedAt = System.currentTimeMillis()
                                }

                                override fun onInterstitialExpired() {}

                                override fun onInterstitialClosed() {
                                    // The shown time is recorded when the ad closes, not when it
                                    // appears.
                                    prefs?.UserSettings()?.lastAdShownAt = System.currentTimeMillis()
                                }
                            })
                        }
                    }
                }
            }
        }

        fun loadBanner(activity: Activity, view: BannerView) {
        }
    }

    init {
        prefs = PreferencesManager(activity)

        // Initialises with the production key and the AD_TYPES flags for the given activity.
        Appodeal.initialize(activity, APP_KEY_PROD, AD_TYPES, object :
            ApdInitializationCallback {
            override fun onInitializationFinished(errors: List<ApdInitializationError>?) {

            }
        })
    }
}
