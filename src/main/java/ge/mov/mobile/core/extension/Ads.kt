/*
 * Loads interstitial ads for phone and TV screens. Both public functions call loadInterstitial
 * with their own unit id and a plain AdRequest, and each call sends a new request.
 */
package ge.mov.mobile.core.extension

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

private const val INTERSTITIAL_UNIT = "ADMOB_INTERSTITIAL_UNIT_PLACEHOLDER"
private const val TV_INTERSTITIAL_UNIT = "ADMOB_TV_INTERSTITIAL_UNIT_PLACEHOLDER"

/**
 * Requests an interstitial; onLoaded gets it once it has loaded, and nothing happens on failure.
 */
fun Activity.loadAd(onLoaded: (InterstitialAd) -> Unit) = loadInterstitial(INTERSTITIAL_UNIT, onLoaded)

fun Activity.loadTVInterstitialAd(onLoaded: (InterstitialAd) -> Unit) = loadInterstitial(TV_INTERSTITIAL_UNIT, onLoaded)

/**
 * Only onAdLoaded is overridden, and the loaded ad goes straight to onLoaded; nothing here keeps a
 * reference to it.
 */
private fun Activity.loadInterstitial(unit: String, onLoaded: (InterstitialAd) -> Unit) =
    InterstitialAd.load(this, unit, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: InterstitialAd) = onLoaded(ad)
    })
