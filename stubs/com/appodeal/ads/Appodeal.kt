// Stand-in for the Appodeal SDK (Appodeal, InterstitialCallbacks, BannerView): loads no ads. Initializing
// reports an error and a failed interstitial load through the callbacks set; nothing is ever loaded or shown.
package com.appodeal.ads

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.appodeal.ads.initializing.ApdInitializationCallback
import com.appodeal.ads.initializing.ApdInitializationError

object Appodeal {
    const val INTERSTITIAL = 3

    private var interstitialCallbacks: InterstitialCallbacks? = null

    fun initialize(activity: Activity, appKey: String, adTypes: Int, callback: ApdInitializationCallback) {
        callback.onInitializationFinished(listOf(ApdInitializationError("Ads are not served in this build")))
        if (adTypes and INTERSTITIAL != 0) interstitialCallbacks?.onInterstitialFailedToLoad()
    }

    fun isLoaded(adTypes: Int) = false

    fun show(activity: Activity, adTypes: Int): Boolean {
        interstitialCallbacks?.onInterstitialShowFailed()
        return false
    }

    fun setInterstitialCallbacks(callbacks: InterstitialCallbacks?) {
        interstitialCallbacks = callbacks
    }
}

interface InterstitialCallbacks {
    fun onInterstitialLoaded(isPrecache: Boolean)
    fun onInterstitialFailedToLoad()
    fun onInterstitialShowFailed()
    fun onInterstitialShown()
    fun onInterstitialClicked()
    fun onInterstitialExpired()
    fun onInterstitialClosed()
}

class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
