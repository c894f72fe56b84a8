/*
 * Bridges the app's player to a Google Cast receiver: it keeps the shared CastContext, sends media
 * to the current session and reports cast events back through handler lambdas. The caller
 * registers handlers with the on* setters. Construction registers a cast-state listener and a
 * session listener, and attaches progress and status callbacks to whichever session's remote
 * client exists. Session start and resume then re-attach those callbacks to the new session. The
 * receiver's playback position is published as LiveData, and cast() loads a title described by
 * buildMediaInfo.
 */
package ge.mov.mobile.core.cast

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import org.json.JSONObject

class ViuxCast(private val context: Context) {

    private var castContext: CastContext? = null

    enum class PlaybackState {
        PLAYING, PAUSED, BUFFERING, IDLE
    }

    enum class PlaybackLocation {
        LOCAL,
        REMOTE
    }

    private var mPlaybackState: PlaybackState? = null
    private var mLocation: PlaybackLocation? = null

    private var mCastSession: CastSession? = null

    private var mCastStateListener: CastStateListener? = null
    private var mSessionManagerListener: SessionManagerListener<CastSession>? = null

    /**
     * Each handler starts as a no-op, so events that arrive before the caller registers anything
     * are dropped silently. Calling a setter again replaces the earlier handler, so only one
     * handler per event is kept.
     */
    private var onConnected: (CastSession) -> Unit = {}
    private var onDisconnected: () -> Unit = {}
    private var onStart: (CastSession) -> Unit = {}
    private var onFailed: () -> Unit = {}
    private var onDevicesAvailable: (Boolean) -> Unit = {}
    private var onNoDeviceAvailable: () -> Unit = {}
    private var onStatusUpdate: () -> Unit = {}

    /**
     * Returns false when there is no cast context, no current session, or the session is not
     * connected.
     */
    val isConnected: Boolean
        get() = castContext?.sessionManager?.currentCastSession?.isConnected ?: false

    val currentMediaItem: MediaInfo?
        get() = castContext?.sessionManager?.currentCastSession?.remoteMediaClient?.mediaInfo

    /**
     * Written with postValue, so the progress listener can update it from any thread; observers
     * receive the receiver position in milliseconds.
     */
    private val _remotePlayerPosition = MutableLiveData<Long>()
    val remotePlayerPosition: LiveData<Long> = _remotePlayerPosition

    /**
     * The second argument, the stream duration, is ignored; only the position is forwarded.
     */
    private val progressListener = RemoteMediaClient.ProgressListener { position: Long, _: Long ->
        _remotePlayerPosition.postValue(position)
    }


    /**
     * Property initializers and init blocks run in textual order, so this block must stay below
     * progressListener and the handler fields it relies on.
     */
    init {
        castContext = CastContext.getSharedInstance()
        setListener()
        initProgressListener()
    }

    fun onConnected(onConnect: (CastSession) -> Unit) {
        onConnected = onConnect
    }

    fun onStarted(onStart: (CastSession) -> Unit) {
        this.onStart = onStart
    }

    fun onFailed(onFailed: () -> Unit) {
        this.onFailed = onFailed
    }

    fun onDisconnected(onDisconnect: () -> Unit) {
        onDisconnected = onDisconnect
    }

    fun onDevicesAvailable(onAvailable: (Boolean) -> Unit) {
        onDevicesAvailable = onAvailable
    }

    fun onNoDevicesAvailable(onNotAvailable: () -> Unit) {
        onNoDeviceAvailable = onNotAvailable
    }

    fun onStatusUpdated(onUpdate: () -> Unit) {
        onStatusUpdate = onUpdate
    }

    companion object {
        private const val TAG = "ViuxCast"
    }

    /**
     * Logs the numeric value of each CastState constant, so the numbers printed by the state
     * listener can be matched to a state.
     */
    init {
        Log.w(TAG, "CONNECTING: " + CastState.CONNECTING)
        Log.w(TAG, "CONNECTED: " + CastState.CONNECTED)
        Log.w(TAG, "NOT CONNECTED: " + CastState.NOT_CONNECTED)
        Log.w(TAG, "NO_DEVICES_AVAILABLE: " + CastState.NO_DEVICES_AVAILABLE)
    }

    /**
     * Only reaches a session that already exists at construction; sessions that start or resume
     * later get the listener in onApplicationConnected. The interval is 1000 ms.
     */
    private fun initProgressListener() {
        castContext?.sessionManager?.currentCastSession?.remoteMediaClient?.addProgressListener(
            progressListener,
            1000
        )
    }



    /**
     * Loads one title on the current session's receiver with autoplay and a start time of
     * position, then seeks to the same position. Nothing is sent when there is no current session.
     */
    fun cast(
        id: Long,
        adjaraId: Long,
        title: String,
        poster: String,
        season: Int,
        episode: Int,
        language: String,
        quality: String,
        url: String?,
        subtitles: String?,
        position: Long,
        duration: Long,
    ) {
        // Holds the seek's PendingResult, so it is null when there is no session or the session
        // has no remote media client.
        val pendingResult = castContext?.sessionManager?.currentCastSession?.let {
            try {
                // A throwing load is only printed, and execution continues on to the seek below.
                it.remoteMediaClient?.load(
                    MediaLoadRequestData.Builder()
                        .setAutoplay(true)
                        .setCurrentTime(position).setMediaInfo(
                            buildMediaInfo(
                                id, adjaraId, title, poster,
                                season, episode, language, quality, url, subtitles, position, duration
                            )
                        ).build()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs whether or not the load threw.
            it.remoteMediaClient?.seek(
                MediaSeekOptions.Builder()
                    .setPosition(position)
                    .build()
            )
        }

        if (pendingResult == null) {
            Log.d(TAG, "CastContext is NUUUUUULLLL :((")
        }
    }

    /**
     * Builds and registers both listeners; init calls it once. The cast-state listener from any
     * earlier call is removed first, so repeated calls keep a single state listener.
     */
    fun setListener() {
        removeCastStateListener()
        mCastStateListener = CastStateListener { state ->
            // Show the appropriate UI based on the new state
            Log.d(TAG, "New State: $state")
            // NO_DEVICES_AVAILABLE goes to its own handler; every other state reports availability
            // as true only for CONNECTED. For example, CONNECTING gives onDevicesAvailable(false).
            when (state) {
                CastState.NO_DEVICES_AVAILABLE -> onNoDeviceAvailable.invoke()
                CastState.NOT_CONNECTED -> onDevicesAvailable.invoke(false)
                CastState.CONNECTING -> onDevicesAvailable.invoke(false)
                CastState.CONNECTED -> onDevicesAvailable.invoke(true)
                else -> onDevicesAvailable.invoke(false)
            }
        }

        // This callback is registered on the remote client of the session current when
        // setListener runs, and on each session that connects later.
        val statusCallback = object : RemoteMediaClient.Callback() {
                // Fires the caller's handler only while the receiver has a current queue item, so
                // status updates with nothing loaded are not reported.
                override fun onStatusUpdated() {
                    if (castContext?.sessionManager?.currentCastSession?.remoteMediaClient?.currentItem != null) onStatusUpdate.invoke()
                }
            }
        castContext?.sessionManager?.currentCastSession?.remoteMediaClient?.registerCallback(
            statusCallback)

        mSessionManagerListener = object : SessionManagerListener<CastSession> {
            override fun onSessionEnded(session: CastSession, error: Int) {
                onApplicationDisconnected()
                Log.d(TAG, "onSessionEnded. error: $error")
            }

            override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
                onApplicationConnected(session)
                Log.d(TAG, "onSessionResumed. was suspended: $wasSuspended")
            }

            override fun onSessionResumeFailed(session: CastSession, error: Int) {
                onApplicationDisconnected()
                Log.d(TAG, "onSessionResumeFailed. error: $error")
            }

            // onConnected fires before onStart, so both handlers see the same session, in that
            // order.
            override fun onSessionStarted(session: CastSession, sessionId: String) {
                onApplicationConnected(session)
                onStart.invoke(session)
                Log.d(TAG, "onSessionStarted. sessionId: $sessionId")
            }

            // onDisconnected fires before onFailed.
            override fun onSessionStartFailed(session: CastSession, error: Int) {
                onApplicationDisconnected()
                onFailed.invoke()
                Log.d(TAG, "onSessionStartFailed. error: $error")
            }

            override fun onSessionStarting(session: CastSession) {
                Log.d(TAG, "onSessionStarting.")
            }

            override fun onSessionEnding(session: CastSession) {
            }

            override fun onSessionResuming(session: CastSession, sessionId: String) {

            }

            override fun onSessionSuspended(session: CastSession, reason: Int) {
                Log.d(TAG, "onSessionSuspended. reason: $reason")
            }

            // Stores the session and marks playback as remote and paused before calling
            // onConnected. It then attaches the progress and status callbacks to this session's
            // remote client.
            private fun onApplicationConnected(castSession: CastSession) {
                mCastSession = castSession
                mPlaybackState = PlaybackState.PAUSED
                mLocation = PlaybackLocation.REMOTE
                onConnected.invoke(castSession)
                Log.d(TAG, "onApplicationConnected.")
                mCastSession?.remoteMediaClient?.addProgressListener(progressListener, 1000)
                // Unregistering before registering keeps the status callback from being added
                // twice to the same client when a session resumes more than once.
                mCastSession?.remoteMediaClient?.unregisterCallback(statusCallback)
                mCastSession?.remoteMediaClient?.registerCallback(statusCallback)
            }

            private fun onApplicationDisconnected() {
                mPlaybackState = PlaybackState.IDLE
                mLocation = PlaybackLocation.LOCAL
                onDisconnected.invoke()
            }
        }

        registerSessionListener()
        registerCastStateListener()

    }


    private fun buildMediaInfo(
        id: Long,
        adjaraId: Long,
        title: String,
        poster: String,
        season: Int,
        episode: Int,
        language: String,
        quality: String,
        url: String?,
        subtitles: String?,
        position: Long,
        duration: Long
    ): MediaInfo {
        // A season or episode other than zero adds a suffix. For example, "Film" with season 2 and
        // episode 5 becomes "Film (S2, E5)", season 0 with episode 3 becomes "Film (S0, E3)", and
        // 0/0 leaves "Film".
        val newTitle =
            if (season != 0 || episode != 0) title + " (S" + season + ", E" + episode + ")" else title
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        movieMetadata.addImage(WebImage(Uri.parse(poster)))
        movieMetadata.putInt(MediaMetadata.KEY_SEASON_NUMBER, season)
        movieMetadata.putInt(MediaMetadata.KEY_EPISODE_NUMBER, episode)
        movieMetadata.putString(MediaMetadata.KEY_TITLE, newTitle)
        return MediaInfo.Builder()
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("video/*")
            .setMetadata(movieMetadata)
            .setContentUrl(url ?: "")
            .setCustomData(JSONObject().apply {
                // Identifiers and choices go into the custom data JSON sent with the media; a null
                // url becomes an empty content URL.
                put("id", id)
                put("adjaraId", adjaraId)
                put("language", language)
                put("quality", quality)
                put("season", season)
                put("episode", episode)
            })
            .setStreamDuration(duration)
            .build()
    }

    /**
     * Logs instead of registering when there is no cast context.
     */
    private fun registerCastStateListener() {
        mCastStateListener?.let { listener ->
            castContext?.addCastStateListener(listener) ?: Log.d(TAG, "castContext scary")
        }
    }

    /**
     * Needs mSessionManagerListener to be set first, which setListener does just before calling
     * this.
     */
    private fun registerSessionListener() {
        castContext?.sessionManager?.addSessionManagerListener(
            mSessionManagerListener!!, CastSession::class.java
        )
    }

    /**
     * Detaches the session listener set up by setListener; later session events no longer reach
     * the handlers.
     */
    fun removeSessionListener() {
        castContext?.sessionManager?.removeSessionManagerListener(
            mSessionManagerListener!!, CastSession::class.java
        )
    }

    /**
     * Does nothing if no state listener has been built yet.
     */
    fun removeCastStateListener() {
        mCastStateListener?.let { castContext?.removeCastStateListener(it) }
    }

    fun disconnect() {
        // Passing true ends the current session and also stops casting on the receiver.
        castContext?.sessionManager?.endCurrentSession(true)
    }
}
