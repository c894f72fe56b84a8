/*
 * Plays a movie or series episode full screen with ExoPlayer and can hand the same stream to a
 * cast device. setup wires the screen in a fixed order: views, subtitle style, brightness and
 * volume bars, cast, player, and then the ViewModel observer. Each state from
 * PlayerViewModel.source becomes an OkHttp-backed media source with one VTT subtitle track, which
 * is prepared and seeked to the state's time. When a cast session connects, that URL and the local
 * position are passed to ViuxCast. The playback position is kept in the ViewModel across pause,
 * resume and recreation, and lifecycle callbacks handle picture-in-picture, cutout padding and
 * releasing the player.
 */
package ge.mov.mobile.ui.new_design.activity

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.hardware.SensorManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.lukelorusso.verticalseekbar.VerticalSeekBar
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.core.cast.ViuxCast
import ge.mov.mobile.core.extension.color
import ge.mov.mobile.core.extension.dpToPx
import ge.mov.mobile.core.extension.drawable
import ge.mov.mobile.core.extension.getDisplayMetrics
import ge.mov.mobile.core.extension.onDoubleClicked
import ge.mov.mobile.core.extension.supportCutoutPadding
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.core.util.dnsOkHttpClient
import ge.mov.mobile.data.remote.dto.Series.Episode
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.databinding.ActivityPlayerBinding
import ge.mov.mobile.presentation.state.PlayerActivityUiState
import ge.mov.mobile.presentation.viewmodel.PlayerViewModel
import ge.mov.mobile.ui.BindingActivity
import ge.mov.mobile.ui.new_design.dialog.MoviePlayerSettingsSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Marked for Hilt injection.
 */
@AndroidEntryPoint
class PlayerActivity : BindingActivity<ActivityPlayerBinding>() {
    /**
     * Turns a LayoutInflater into the ActivityPlayerBinding. A new lambda is returned on every
     * read of the property.
     */
    override val bindingFactory: (LayoutInflater) -> ActivityPlayerBinding
        get() = { layoutInflater: LayoutInflater -> ActivityPlayerBinding.inflate(layoutInflater) }

    /**
     * Set true in onResume and false in onPause and onDestroy. onPictureInPictureModeChanged reads
     * it to decide whether to pause when picture-in-picture ends.
     */
    private var isInForeground: Boolean = false
    private lateinit var mediaRouteButton: MediaRouteButton
    private val viewModel: PlayerViewModel by viewModels()
    private val preferences: PreferencesManager by lazy { PreferencesManager(this) }

    private var downloadCache: Cache? = null
    /**
     * Only set between onStart and onStop, so the sensor listener can be disabled and dropped in
     * onStop.
     */
    private var orientationListener: OrientationEventListener? = null

    // region Views...
    lateinit var controllerLayout: RelativeLayout
    private lateinit var actionCast: FrameLayout
    private lateinit var castIcon: ImageView
    private lateinit var btnBack: ImageView
    private lateinit var btnPlay: ImageView
    private lateinit var btnPause: ImageView
    private lateinit var btnSubtitles: ImageView
    private lateinit var btnExpand: ImageView
    private lateinit var btnPreviousEpisode: ImageView
    private lateinit var btnNextEpisode: ImageView
    private lateinit var btnOptions: ImageView
    private lateinit var seekbarBrightness: VerticalSeekBar
    private lateinit var seekbarVolume: VerticalSeekBar
    /**
     * Created in initPlayer and set back to null in releasePlayer, so every use goes through ?.
     * and does nothing while the field is null.
     */
    var exoPlayer: ExoPlayer? = null
    private var cast: ViuxCast? = null
    private var mIntroductoryOverlay: IntroductoryOverlay? = null
    // endregion
    override var isFullScreen: Boolean = true
    /**
     * The order matters. The lateinit views must exist before seekbarControls, observe and
     * setupOnClickListeners use them, cast must exist before observe calls listenCast, and
     * exoPlayer must exist before a source state is applied.
     */
    override fun setup(savedInstanceState: Bundle?) {
        initViews()
        initSubtitleDesign()
        seekbarControls()
        initCast()
        initPlayer()
        observe()
        setupOnClickListeners()
    }

    private fun initViews() {
        controllerLayout = findViewById(R.id.controller_20)
        btnBack = findViewById(R.id.btnBack)
        btnSubtitles = findViewById(R.id.btnSubtitles)
        btnExpand = findViewById(R.id.btnExpand)
        btnNextEpisode = findViewById(R.id.btnNextEpisode)
        btnPreviousEpisode = findViewById(R.id.btnPreviousEpisode)
        btnOptions = findViewById(R.id.btnOptions)
        seekbarBrightness = findViewById(R.id.brightnessSeekbar)
        seekbarVolume = findViewById(R.id.volumeSeekbar)
        actionCast = findViewById(R.id.ActionCast)
        castIcon = findViewById(R.id.CastIcon)
        btnPlay = findViewById(R.id.exo_play)
        btnPause = findViewById(R.id.exo_pause)

        // With no stored auto-rotation choice, the prompt stays visible and its three buttons are
        // wired. Enable stores true and locks to sensor landscape, never stores false, and close
        // only hides the prompt without storing anything.
        if (!preferences.AppSettings().isAutoRotationSet) {
            exoPlayer?.pause()
            binding.btnEnableAutoRotation.setOnClickListener {
                preferences.AppSettings().autoRotation = true
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                binding.autoRotationDialog.visibility = View.GONE
            }
            binding.btnNeverShowAutoRotationDialog.setOnClickListener {
                preferences.AppSettings().autoRotation = false
                binding.autoRotationDialog.visibility = View.GONE
            }
            binding.btnCloseAutoRotationSuggestion.setOnClickListener {
                binding.autoRotationDialog.visibility = View.GONE
            }
        }
        else {
            // With a stored choice the prompt is hidden. True gives sensor landscape (either
            // landscape side), and false gives full sensor (any orientation).
            binding.autoRotationDialog.visibility = View.GONE
            requestedOrientation = if (preferences.AppSettings().autoRotation)
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else
                ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }

    }

    private fun observe() {
        // Each emitted state replaces the current media. Null states and states without a source
        // are ignored, so whatever is already loaded keeps playing.
        viewModel.source.observe(this) { state: PlayerActivityUiState? ->
            if (state == null) return@observe
            val source = state.source
            if (source.isNullOrEmpty()) return@observe
            // INVISIBLE rather than GONE keeps each button's space in the controller layout when
            // there is no neighbouring episode.
            btnNextEpisode.visibility = if (state.isSeries && state.nextEpisode != null)
                View.VISIBLE
            else
                View.INVISIBLE
            btnPreviousEpisode.visibility = if (state.isSeries && state.previousEpisode != null)
                View.VISIBLE
            else
                View.INVISIBLE
            // setMediaSource drops the previous item, and prepare then seekTo start the new one at
            // state.time. For example, a time of 125000 ms starts at 2:05.
            exoPlayer?.apply {
                setMediaSource(buildMediaSource(source, state.subtitleUrl))
                prepare()
                seekTo(state.time)
            }

            binding.player.hideController()

            // Set the Default Quality & Language
            if (preferences.AppSettings().defaultLanguage != null)
                // The stored audio language and quality are applied whenever a language was saved.
                // The quality is passed as stored, even if it is null.
                viewModel.setConfiguration(preferences.AppSettings().defaultLanguage, preferences.AppSettings().defaultQuality)

            // Cast callbacks are registered again for every state. The title joins the movie's
            // original name and the state title; if movieModel is null, the first part reads
            // "null".
            listenCast("${viewModel.movieModel?.originalName} - ${state.title}", source, state.subtitleUrl)
        }
    }

    private fun initCast() {
        cast = ViuxCast(this)
        mediaRouteButton = findViewById(R.id.btnCast)
        // Binds btnCast to the Cast framework's route picker.
        CastButtonFactory.setUpMediaRouteButton(this, mediaRouteButton)
    }

    private fun initSubtitleDesign() {
        // Cues are drawn as white text with a black outline on transparent background and window
        // colours, in the default typeface. This custom view replaces the player's own subtitle
        // view, which initPlayer hides.
        binding.subtitleViewCustom.setStyle(
            CaptionStyleCompat(
                color(R.color.exo_white),
                color(android.R.color.transparent),
                color(android.R.color.transparent),
                CaptionStyleCompat.EDGE_TYPE_OUTLINE,
                color(android.R.color.black),
                Typeface.DEFAULT
            )
        )
    }

    /**
     * Works in two steps. If a session is already playing this exact item, local playback is
     * paused and its controls are hidden. Then the cast callbacks are registered for this title
     * and URL.
     */
    private fun listenCast(title: String, url: String, subtitleUrl: String?) {
        if (cast?.isConnected == true) {
            val data = cast?.currentMediaItem?.customData
            // The remote item matches only when id, season, episode, language and quality in its
            // custom data all equal the ViewModel's values. The explicit data != null check covers
            // the case where data and the movie id are both null, because then the id comparison
            // is null == null.
            if (data?.getLong("id") == viewModel.movieModel?.id?.toLong() && data != null &&
                data.getInt("season") == viewModel.season &&
                data.getInt("episode") == viewModel.episode &&
                data.getString("language") == viewModel.language &&
                data.getString("quality") == viewModel.quality) {

                binding.player.player?.pause()
                btnPlay.visibility = View.GONE
                btnPause.visibility = View.GONE
                binding.progress.visibility = View.GONE
            }
        }
        // A new connection casts the current URL through castToDevice, which passes the local
        // position.
        cast?.onConnected {
            castToDevice(title, subtitleUrl, url)
        }
        // When the session ends, local playback resumes.
        cast?.onDisconnected {
            binding.player.player?.play()
            binding.player.hideController()
        }
        // While the remote device plays, the local player is paused and the screen may sleep.
        cast?.onStarted {
            binding.player.player?.pause()
            binding.progress.visibility = View.GONE
            binding.player.keepScreenOn = false
            binding.player.hideController()
        }
        // The cast action is shown only while a device is reported available.
        cast?.onDevicesAvailable {
            actionCast.visibility = View.VISIBLE
        }
        cast?.onNoDevicesAvailable {
            actionCast.visibility = View.GONE
        }
        // Remote position updates move the local player to the same time, but only when id, season
        // and episode match. Unlike the check above, language and quality are not compared here.
        cast?.remotePlayerPosition?.observe(this) {
            val data = cast?.currentMediaItem?.customData

            if (data?.getLong("id") == viewModel.movieModel?.id?.toLong() && data != null &&
                data.getInt("season") == viewModel.season &&
                data.getInt("episode") == viewModel.episode)
                    exoPlayer?.seekTo(it)
        }
    }

    private fun initPlayer() {
        // Lazy preparation lets ExoPlayer wait to prepare a media source until it is needed.
        exoPlayer = ExoPlayer.Builder(this)
            .setUseLazyPreparation(true)
            .build()
        binding.player.apply {
            // resizeMode is read from the ViewModel, so the zoom choice made in onExpandClick
            // survives recreation.
            resizeMode = viewModel.resizeMode
            player = exoPlayer
            // The built-in subtitle view is hidden, and onCues below sends cues to
            // subtitleViewCustom instead.
            subtitleView?.visibility = View.GONE
            binding.subtitleViewCustom.visibility = if (viewModel.isSubtitlesEnabled) View.VISIBLE else View.GONE;

            // While the controller is visible, the custom subtitles get 36 dp of bottom padding so
            // they sit above the controls. When it hides, the padding goes back to 0. The other
            // three sides keep their padding.
            setControllerVisibilityListener { isVisible ->
                binding.subtitleViewCustom.apply {
                    setPadding(paddingLeft, paddingTop, paddingRight,
                        if (isVisible == View.VISIBLE)
                            36.dpToPx
                        else
                            0)
                }
            }
        }
        // Playback starts as soon as a prepared source is ready.
        exoPlayer?.playWhenReady = true
        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // The screen is kept on in every state except ENDED. The spinner shows for
                // BUFFERING and for IDLE, which is the else branch.
                when(state) {
                    Player.STATE_BUFFERING -> {
                        binding.player.keepScreenOn = true
                        binding.progress.visibility = View.VISIBLE
                    }
                    Player.STATE_ENDED -> {
                        binding.progress.visibility = View.GONE
                        binding.player.keepScreenOn = false
                        // At the end of an item the next episode is requested without calling
                        // saveProgress, unlike the next button.
                        viewModel.loadNextEpisode()
                    }
                    Player.STATE_READY -> {
                        binding.player.keepScreenOn = true
                        binding.progress.visibility = View.GONE
                    }
                    else -> {
                        binding.player.keepScreenOn = true
                        binding.progress.visibility = View.VISIBLE
                    }
                }
            }

            override fun onCues(cueGroup: CueGroup) {
                binding.subtitleViewCustom.apply {
                    val cues = cueGroup.cues

                    // Visibility follows both the cue count and the subtitle toggle. An empty cue
                    // group only hides the view, and the previous cues stay set on it while
                    // hidden.
                    visibility = if (cues.size > 0 && viewModel.isSubtitlesEnabled) View.VISIBLE else View.GONE
                    if (cues.size > 0) {
                        setCues(cues)
                    }
                }
            }
        })
    }

    private fun releasePlayer() {
        exoPlayer?.release()
        // Clearing the field makes later ?. calls, such as the one in
        // onPictureInPictureModeChanged, do nothing after onDestroy.
        exoPlayer = null
    }

    private fun setupOnClickListeners() {
        btnSubtitles.setOnClickListener { onSubtitleClick() }
        btnExpand.setOnClickListener { onExpandClick() }
        btnBack.setOnClickListener { finish() }
        btnOptions.setOnClickListener { onOptionsClick() }
        // Progress is saved before switching episodes. The position is null if the player has
        // already been released.
        btnNextEpisode.setOnClickListener {
            binding.player.hideController()
            viewModel.saveProgress(exoPlayer?.currentPosition)
            viewModel.loadNextEpisode()
        }
        btnPreviousEpisode.setOnClickListener {
            binding.player.hideController()
            viewModel.saveProgress(exoPlayer?.currentPosition)
            viewModel.loadPreviousEpisode()
        }
        // The display width and the interval are read once here, so a changed interval setting
        // only applies the next time the activity is created.
        val dm = getDisplayMetrics()
        val intervalMillis = preferences.UserSettings().interval
        // The first lambda handles double taps. A tap whose x is in the left half of the display
        // seeks back by the interval, and one in the right half seeks forward. For example, with
        // an interval of 10000 ms at 65000 ms, a left double tap seeks to 55000 and shows "-10".
        // The second lambda toggles the controller.
        binding.player.onDoubleClicked({
            if (it?.x!! < dm.widthPixels * 0.5) {
                // Integer division drops the remainder, so 15500 ms shows as "-15".
                binding.tvInterval.text = "-${intervalMillis/1000}"
                fastBackward(true)
                exoPlayer?.seekTo((exoPlayer?.currentPosition ?: 0L) - intervalMillis)
            }
            else {
                binding.tvInterval.text = "+${intervalMillis/1000}"
                fastForward(true)
                exoPlayer?.seekTo((exoPlayer?.currentPosition ?: 0L) + intervalMillis)
            }
            binding.player.hideController()
        }, {
            if (binding.player.isControllerVisible)
                binding.player.hideController()
            else
                binding.player.showController()
        })
    }

    private fun onOptionsClick() {
        // The position is saved before the sheet's choices change the configuration.
        viewModel.saveProgress(exoPlayer?.currentPosition ?: 0)
        // The sheet receives the "files" list from the launching intent, as put by create, plus
        // the current language, quality, subtitle language and speed.
        MoviePlayerSettingsSheet.get(intent.getParcelableArrayListExtra("files"), viewModel.language, viewModel.quality, viewModel.subtitleLanguage, viewModel.speed).apply {
            // On finish, the chosen audio and quality become the saved defaults and are applied.
            // Subtitles are switched off only when no label was chosen and the ViewModel still has
            // no subtitle language after setConfiguration; otherwise they are switched on. Speed
            // is applied only when it changed, for example from 1.0 to 1.5.
            onFinish(action = { audio, quality, subtitleLabel, speed ->
                preferences.AppSettings().defaultLanguage = audio
                preferences.AppSettings().defaultQuality = quality
                viewModel.setConfiguration(audio, quality, subtitleLabel)

                if (subtitleLabel == null && viewModel.subtitleLanguage == null) {
                    viewModel.isSubtitlesEnabled = false
                    this@PlayerActivity.binding.subtitleViewCustom.visibility = View.GONE;
                    btnSubtitles.setImageResource(R.drawable.ic_vuesax_outline_subtitle_new_off)
                }
                else {
                    viewModel.isSubtitlesEnabled = true
                    this@PlayerActivity.binding.subtitleViewCustom.visibility = View.VISIBLE;
                    btnSubtitles.setImageResource(R.drawable.ic_vuesax_bold_subtitle_on)
                }
                if (viewModel.speed != speed) {
                    // Keeping the speed in the ViewModel lets onConfigurationChanged apply it
                    // again.
                    viewModel.speed = speed
                    val playbackParameters = PlaybackParameters(speed)
                    // Set the new speed to ExoPlayer
                    exoPlayer?.playbackParameters = playbackParameters
                }
            })
            // Shown with a null tag.
            show(supportFragmentManager, null)
        }
    }

    /**
     * With true, the overlay is shown and scaled to full size; after 650 ms the function calls
     * itself with false, which hides the overlay and scales it to zero for next time. Each call
     * launches its own coroutine, so a timer from an earlier tap can hide the overlay shown by a
     * later one.
     */
    internal fun fastBackward(isVisible: Boolean) {
        binding.FastBackward.visibility = if (isVisible) View.VISIBLE else View.GONE

        lifecycleScope.launch(Dispatchers.Main) {
            if (!isVisible) {
                binding.FastBackward.animate().scaleX(0f)
                    .scaleY(0f).start()
            }
            else {
                binding.FastBackward.animate().scaleX(1f)
                    .scaleY(1f).start()

                delay(650)
                fastBackward(false)
            }
        }
    }

    /**
     * Runs the same show-then-hide sequence with the same 650 ms delay, on the FastBackward view.
     */
    internal fun fastForward(isVisible: Boolean) {
        binding.FastBackward.visibility = if (isVisible) View.VISIBLE else View.GONE

        lifecycleScope.launch(Dispatchers.Main) {
            if (!isVisible) {
                binding.FastBackward.animate().scaleX(0f)
                    .scaleY(0f).start()
            }
            else {
                binding.FastBackward.animate().scaleX(1f)
                    .scaleY(1f).start()

                delay(650)
                fastForward(false)
            }
        }
    }

    private fun onSubtitleClick() {
        // The flag and the view change together. The icon shows "on" only when subtitles are
        // enabled and a subtitle language is set, so enabling subtitles without a language keeps
        // the "off" icon.
        viewModel.isSubtitlesEnabled = !viewModel.isSubtitlesEnabled
        binding.subtitleViewCustom.visibility = if (viewModel.isSubtitlesEnabled) View.VISIBLE else View.GONE;
        btnSubtitles.setImageResource(if (viewModel.isSubtitlesEnabled && viewModel.subtitleLanguage != null) R.drawable.ic_vuesax_bold_subtitle_on else R.drawable.ic_vuesax_outline_subtitle_new_off)
    }

    private fun onExpandClick() {
        // Fit switches to zoom and any other mode switches back to fit.
        // The mode is kept in the ViewModel so initPlayer restores it.
        val resize = if (viewModel.resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FIT)
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        else
            AspectRatioFrameLayout.RESIZE_MODE_FIT
        binding.player.resizeMode = resize
        viewModel.resizeMode = resize
    }

    private fun buildMediaSource(url: String, subtitle: String?): MediaSource {
        // Every item carries exactly one subtitle configuration, typed as VTT and selected by
        // default. Each build gives it a new random id.
        val mediaItem = MediaItem.Builder()
            .setUri(url)
            .setSubtitleConfigurations(
                listOf(
                    MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle ?: ""))
                        .setId(UUID.randomUUID().toString())
                        .setMimeType(MimeTypes.TEXT_VTT)
                        .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                        .build()
                )
            )
            .build()
        // Media requests go through dnsOkHttpClient. DefaultMediaSourceFactory picks the source
        // type from the item's URI.
        val dataSourceFactory: DataSource.Factory = OkHttpDataSourceFactory(dnsOkHttpClient)
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
        return mediaSourceFactory.createMediaSource(mediaItem)
    }

    private fun castToDevice(title: String, subtitleUrl: String?, url: String) {
        // Missing ids become 0, a missing poster becomes an empty string, and a missing language
        // or quality becomes "N/A". The local position is passed along with the URL. The duration
        // is C.TIME_UNSET while ExoPlayer does not know it yet.
        cast?.cast(id = (viewModel.movieModel?.id ?: 0).toLong(),
            adjaraId = (viewModel.movieModel?.adjaraId ?: 0).toLong(),
            title = title,
            poster = viewModel.movieModel?.posters?.data?._240 ?: "",
            season = viewModel.season,
            episode = viewModel.episode,
            language = viewModel.language ?: "N/A",
            quality = viewModel.quality ?: "N/A",
            url = url,
            subtitles = subtitleUrl,
            position = exoPlayer?.currentPosition ?: 0L,
            duration = exoPlayer?.duration ?: 0)
    }

    private fun seekbarControls() {
        // When in-player media controls are disabled, both bars are hidden and no listeners are
        // attached.
        val isInPlayerMediaControlsEnabled = preferences.AppSettings().inPlayerMediaControlsEnabled
        seekbarVolume.visibility = if (isInPlayerMediaControlsEnabled) View.VISIBLE else View.GONE
        seekbarBrightness.visibility = if (isInPlayerMediaControlsEnabled) View.VISIBLE else View.GONE

        if (!isInPlayerMediaControlsEnabled)
            return

        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Brightness progress is treated as a percentage: 35 gives a screenBrightness of 0.35.
        // Values up to 20 show the moon thumb, and higher values show the sun. The value is stored
        // so the next start can restore it.
        seekbarBrightness.setOnProgressChangeListener {
            // Set the LayoutParams.screenBrightness
            val lp: WindowManager.LayoutParams = window.attributes
            lp.screenBrightness = it / 100f
            window.attributes = lp

            seekbarBrightness.setThumbPlaceholderDrawable(if (lp.screenBrightness <= 0.2f)
                drawable(this@PlayerActivity, R.drawable.ic_moon_bold_circle_background)
            else
                drawable(this@PlayerActivity, R.drawable.ic_sun_bold_circle_background))

            preferences.AppSettings().brightnessLevel = lp.screenBrightness
        }

        // Volume progress is used directly as the music stream volume index. 0 shows the mute
        // thumb, 1 to 2 very low, 3 to 6 low, and anything above that the full icon. A flags value
        // of 0 changes the volume without showing the system volume panel.
        seekbarVolume.setOnProgressChangeListener {
            seekbarVolume.setThumbPlaceholderDrawable(if (it == 0)
                drawable(this@PlayerActivity, R.drawable.ic_volume_mute_bold_circle_background)
            else if (it in 1..2)
                drawable(this@PlayerActivity, R.drawable.ic_volume_really_low_bold_circle_background)
            else if (it in 3..6)
                drawable(this@PlayerActivity, R.drawable.ic_volume_low_bold_circle_background)
            else
                drawable(this@PlayerActivity, R.drawable.ic_volume_bold_circle_background))

            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, it, 0);
        }
        // The stored brightness is scaled back to progress, for example 0.35 becomes 35. The
        // volume bar starts at the current music stream volume.
        seekbarBrightness.progress = (preferences.AppSettings().brightnessLevel * 100).toInt()
        seekbarVolume.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    // region override...
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The position goes into the ViewModel rather than the Bundle. onRestoreInstanceState and
        // onResume seek back to it.
        viewModel.currentPosition = exoPlayer?.currentPosition ?: 0L;
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        exoPlayer?.seekTo(viewModel.currentPosition)
    }

    /**
     * Pausing happens only on API 26 and above, and only outside picture-in-picture, so the small
     * window keeps playing.
     */
    override fun onPause() {
        if(Build.VERSION.SDK_INT >= 26) {
            if (!isInPictureInPictureMode) {
                exoPlayer?.pause()
            }
        }

        // Stored so onResume can seek back to it.
        viewModel.currentPosition = exoPlayer?.currentPosition ?: 0L;
        super.onPause()
        isInForeground = false
    }

    override fun onResume() {
        // The cast listener is set before super.onResume. Playback then resumes from the stored
        // position and starts as soon as it is ready.
        cast?.setListener()

        super.onResume()
        exoPlayer?.seekTo(viewModel.currentPosition)
        exoPlayer?.playWhenReady = true
        isInForeground = true
    }

    override fun onDestroy() {
        // Cast listeners are removed before the player is released.
        cast?.removeCastStateListener()
        cast?.removeSessionListener()
        super.onDestroy()
        releasePlayer()
        isInForeground = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Relies on initViews having already set controllerLayout.
        controllerLayout.supportCutoutPadding(this)
    }

    override fun onWindowAttributesChanged(params: WindowManager.LayoutParams?) {
        super.onWindowAttributesChanged(params)
        // The isInitialized check avoids touching controllerLayout if this callback fires before
        // initViews has run.
        if (this::controllerLayout.isInitialized)
            controllerLayout.supportCutoutPadding(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        controllerLayout.supportCutoutPadding(this)

        // The speed is applied again from the ViewModel, together with the cutout padding update.
        val playbackParameters = PlaybackParameters(viewModel.speed)
        // Set the new speed to ExoPlayer
        exoPlayer?.playbackParameters = playbackParameters
        super.onConfigurationChanged(newConfig)
    }

    override fun onStart() {
        super.onStart()
        // Track the display rotation to update the cutout padding
        var lastRotation = -1
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        val listener = object : OrientationEventListener(
            this,
            SensorManager.SENSOR_DELAY_NORMAL
        ) {
            override fun onOrientationChanged(orientation: Int) {
                // The rotation is read from the display rather than the sensor angle, and padding
                // is updated only when it changes, for example from ROTATION_90 to ROTATION_270.
                val rotation: Int = windowManager.defaultDisplay.rotation
                Log.d("Rotation_Player", "R: $rotation")
                if (lastRotation != rotation) {
                    lastRotation = rotation
                    controllerLayout.supportCutoutPadding( rotation)
                }
            }
        }
        // The listener is enabled only when the device can detect orientation, but it is stored
        // either way so onStop can clear it.
        if (listener.canDetectOrientation()) {
            listener.enable()
        }
        orientationListener = listener

        try {
            // On API 31 and above, auto-enter lets the system switch to picture-in-picture on its
            // own. On API 26 to 30 default params are set, and onUserLeaveHint enters manually.
            // Exceptions are printed and not rethrown.
            if (Build.VERSION.SDK_INT >= 26) {
                val params = PictureInPictureParams.Builder()
                if (Build.VERSION.SDK_INT >= 31) {
                    params.setAutoEnterEnabled(true)
                }
                setPictureInPictureParams(params.build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        // Stops the sensor callbacks while the activity is not visible; onStart creates a new
        // listener.
        orientationListener?.disable()
        orientationListener = null
        super.onStop()
    }

    override fun onUserLeaveHint() {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                // Enters picture-in-picture when the user leaves the activity. Any exception is
                // printed and the activity carries on.
                enterPictureInPictureMode(PictureInPictureParams.Builder().build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        if(Build.VERSION.SDK_INT >= 26)
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // In picture-in-picture the controls are hidden and playback continues. Leaving
        // picture-in-picture while not resumed (isInForeground false) pauses playback.
        if (isInPictureInPictureMode) {
            binding.player.hideController()
            exoPlayer?.playWhenReady = true
        } else {
            if (!isInForeground)
                exoPlayer?.pause()
        }
    }
    // endregion

    companion object {
        /**
         * Packs the launch extras. The files and episodes lists are copied into ArrayLists, and
         * "files" is what onOptionsClick reads back. The episode is stored as its number under
         * "episode" and its title under "title".
         */
        fun create(context: Context, id: Int?, season: Int, episode: Episode, episodes: List<Episode>, movieModel: MovieModel?): Intent {
            val intent = Intent(context, PlayerActivity::class.java).apply {
                putExtra("id", id)
                putExtra("season", season)
                putExtra("episode", episode.episode)
                putExtra("title", episode.title)
                putExtra("files", ArrayList(episode.files))
                putExtra("episodes", ArrayList(episodes))
                putExtra("movie_model", movieModel)
            }
            return intent
        }
    }
}
