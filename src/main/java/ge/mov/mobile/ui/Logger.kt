package ge.mov.mobile.ui

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** Screen events sent to Analytics. */
class Logger {
    fun logProfileView() = log("profile_view")

    fun logOpenCreatePost() = log("open_create_post")

    fun logVoiceSearchStarted() = log("voice_search_started")

    fun logVoiceSearchSuccess() = log("voice_search_success")

    private fun log(event: String) = Firebase.analytics.logEvent(event, null)
}
