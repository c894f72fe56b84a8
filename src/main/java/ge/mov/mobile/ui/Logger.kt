/*
 * Each public method sends one fixed-name Analytics event with no parameters; all of them go
 * through log, which looks up the Analytics instance on every call.
 */
package ge.mov.mobile.ui

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Screen events sent to Analytics. */
class Logger(private val context: Context) {
    fun logProfileView() = log("profile_view")

    fun logOpenCreatePost() = log("open_create_post")

    fun logVoiceSearchStarted() = log("voice_search_started")

    fun logVoiceSearchSuccess() = log("voice_search_success")

    private fun log(event: String) = FirebaseAnalytics.getInstance(context).logEvent(event, null)
}
