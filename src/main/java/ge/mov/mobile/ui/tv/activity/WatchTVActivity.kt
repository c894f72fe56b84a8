/*
 * Plays a video stream full-screen on a TV with a custom control overlay, driven by the source
 * state that PlayerViewModel publishes. setup wires the overlay buttons first, then attaches the
 * player and starts observing, so every lateinit view exists before the observer or the subtitle
 * toggle touches it. Each emitted source replaces the player's media, seeks to the stored time and
 * updates title and button visibility. The view model also holds the subtitle flag and resize mode
 * that the cue listener and expand button read and write. Pausing saves the playback position,
 * resuming plays, and destroying releases the player.
 */
package ge.mov.mobile.ui.tv.activity

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.MimeTypes
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.color
import ge.mov.mobile.core.extension.dpToPx
import ge.mov.mobile.core.extension.makeFullScreen
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.core.util.dnsOkHttpClient
import ge.mov.mobile.databinding.ActivityWatchTvBinding
import ge.mov.mobile.presentation.viewmodel.PlayerViewModel
import ge.mov.mobile.ui.tv.MainTvActivity
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class WatchTVActivity : Hilt_WatchTVActivity<ActivityWatchTvBinding>() {

    /**
     * Holds the state shared across these handlers: the subtitle flag, the resize mode, the season
     * and episode, and the saved progress passed in onPause.
     */
    private val viewModel: PlayerViewModel by viewModels()

    private lateinit var btnClose: ImageView
    private lateinit var btnSubtitles: ImageView
    private lateinit var btnExpand: ImageView
    private lateinit var btnNextEpisode: ImageView
    private lateinit var btnPreviousEpisode: ImageView
    private lateinit var tvTitle: TextView

    /**
     * Created on first access, which in setup is the assignment to videoView.player; lazy
     * preparation defers preparing the media source until the player needs it.
     */
    private val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(this)
            .setUseLazyPreparation(true)
            .build()
    }

    @Inject
    lateinit var preferences: PreferencesManager

    override val bindingFactory: (LayoutInflater) -> ActivityWatchTvBinding =
        ActivityWatchTvBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        makeFullScreen()
        super.onCreate(savedInstanceState)
    }

    /**
     * Order matters: initController assigns btnSubtitles and tvTitle before showSubtitles and
     * observers use them.
     */
    override fun setup(savedInstanceState: Bundle?) {
        btnExpand = findViewById(R.id.btnExpandTV)
        btnExpand.setOnClickListener { onExpandClick() }

        initController()
        setOnClickListeners()

        binding.videoView.player = exoPlayer

        // initController has just set the flag to false, so this toggle turns subtitles on: the
        // flag becomes true and the "on" icon is shown.
        showSubtitles()

        observers()

        binding.videoView.setControllerVisibilityListener(
            PlayerControlView.VisibilityListener { visibility ->
                if (visibility == View.VISIBLE) {
                    // While the controller is visible, the custom subtitle view gets 36dp of
                    // bottom padding; when it hides, the padding returns to 0. Left, top and right
                    // padding are kept as they are.
                    binding.subtitleViewCustom.setPadding(
                        binding.subtitleViewCustom.paddingLeft,
                        binding.subtitleViewCustom.paddingTop,
                        binding.subtitleViewCustom.paddingRight,
                        36.dpToPx
                    )
                } else {
                    binding.subtitleViewCustom.setPadding(
                        binding.subtitleViewCustom.paddingLeft,
                        binding.subtitleViewCustom.paddingTop,
                        binding.subtitleViewCustom.paddingRight,
                        0
                    )
                }
            }
        )

    }

    /**
     * Looks up the overlay views inside the player view and routes the episode buttons to the view
     * model, which loads the new episode.
     */
    private fun initController() {
        btnClose = binding.videoView.findViewById(R.id.btnClose)
        btnSubtitles = binding.videoView.findViewById(R.id.btnSubtitles)
        tvTitle = binding.videoView.findViewById(R.id.tvTitle)
        btnNextEpisode = binding.videoView.findViewById(R.id.btnNextEpisode)
        btnPreviousEpisode = binding.videoView.findViewById(R.id.btnPreviousEpisode)

        btnNextEpisode.setOnClickListener {
            viewModel.loadNextEpisode()
        }

        btnPreviousEpisode.setOnClickListener {
            viewModel.loadPreviousEpisode()
        }

        // The player's built-in subtitle view is hidden, and cues are drawn by subtitleViewCustom
        // instead: white text on a transparent background with a black drop shadow.
        viewModel.isSubtitlesEnabled = false
        binding.videoView.subtitleView?.visibility = View.GONE
        binding.subtitleViewCustom.setStyle(
            CaptionStyleCompat(
                color(R.color.exo_white),
                color(android.R.color.transparent),
                color(android.R.color.transparent),
                CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
                color(android.R.color.black),
                Typeface.DEFAULT
            )
        )
    }

    /**
     * The close button ends the activity, and the subtitle button flips subtitles on or off each
     * time it is pressed.
     */
    private fun setOnClickListeners() {

        binding.videoView.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            finish()
        }

        binding.videoView.findViewById<ImageView>(R.id.btnSubtitles).setOnClickListener {
            showSubtitles()
        }

    }

    private fun observers() {
        // A null state, a null source or an empty source is ignored, so the player keeps whatever
        // it was playing.
        viewModel.source.observe(this) {
            it?.let { state ->
                state.source?.takeIf { source -> source.isNotEmpty() }?.let { source ->

                    // Season and episode as stored, e.g. season 2, episode 3 reads "S2 E3: title".
                    tvTitle.text = if (viewModel.movieModel?.isSeries == true) {

                        "S${viewModel.season} E${viewModel.episode}: ${state.title}"

                    } else {
                        state.title
                    }

                    // The episode buttons are made INVISIBLE rather than GONE, so they keep their
                    // space in the overlay layout.
                    btnNextEpisode.visibility =
                        if (state.isSeries && state.nextEpisode != null) {
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }

                    btnPreviousEpisode.visibility =
                        if (state.isSeries && state.previousEpisode != null) {
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }

                    btnSubtitles.visibility = if (state.subtitles.isEmpty()) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }

                    // Each emission replaces the media and starts from state.time; for example, a
                    // time of 90000 resumes at 90 seconds.
                    exoPlayer.setMediaSource(buildMediaSource(source, state.subtitleUrl))
                    exoPlayer.prepare()
                    exoPlayer.seekTo(state.time)

                    binding.videoView.hideController()

                    // The saved language and quality are passed on only when a default language
                    // exists; the quality is sent even if it is null.
                    if (preferences.AppSettings().defaultLanguage != null) {
                        viewModel.setConfiguration(
                            preferences.AppSettings().defaultLanguage,
                            preferences.AppSettings().defaultQuality
                        )
                    }
                }
            }
        }

        exoPlayer.addListener(object : Player.Listener {
            // The view is shown only when there are cues and subtitles are enabled. Cues are
            // pushed only when the list is non-empty, so an empty group hides the view and leaves
            // the last cues in place.
            override fun onCues(cueGroup: CueGroup) {
                val cues = cueGroup.cues
                binding.subtitleViewCustom.visibility =
                    if (cues.size > 0 && viewModel.isSubtitlesEnabled) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                if (cues.size > 0) {
                    binding.subtitleViewCustom.setCues(cues)
                }
            }

            // The progress indicator appears only while the player is buffering and is hidden in
            // every other state.
            override fun onPlaybackStateChanged(playbackState: Int) {
                binding.progress.visibility =
                    if (playbackState == Player.STATE_BUFFERING) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        })
    }

    /**
     * Attaches one WebVTT track with a fresh random id, marked as the default selection, when a
     * subtitles URL is given. A null or empty subtitles URL attaches no track.
     */
    private fun buildMediaSource(source: String, subtitles: String?): MediaSource {
        val mediaItem = MediaItem.Builder()
            .setUri(source)
            .setSubtitleConfigurations(
                if (subtitles.isNullOrEmpty()) emptyList<MediaItem.SubtitleConfiguration>() else listOf(
                    MediaItem.SubtitleConfiguration
                        .Builder(Uri.parse(subtitles.orEmpty()))
                        .setId(UUID.randomUUID().toString())
                        .setMimeType(MimeTypes.TEXT_VTT)
                        .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                        .build()
                )
            )
            .build()

        // Media and subtitle requests go over OkHttp using dnsOkHttpClient;
        // DefaultMediaSourceFactory picks the source type for the item.
        val dataSourceFactory: DataSource.Factory =
            OkHttpDataSourceFactory(dnsOkHttpClient)

        return DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(mediaItem)
    }

    /**
     * Flips the shared flag and updates the view and icon to match. The cue listener reads the
     * same flag, so later cues respect the new setting.
     */
    private fun showSubtitles() {
        viewModel.isSubtitlesEnabled = !viewModel.isSubtitlesEnabled
        binding.subtitleViewCustom.visibility =
            if (viewModel.isSubtitlesEnabled) View.VISIBLE else View.GONE

        if (viewModel.isSubtitlesEnabled) {
            btnSubtitles.setImageResource(R.drawable.ic_vuesax_bold_subtitle_on)
        } else {
            btnSubtitles.setImageResource(R.drawable.ic_vuesax_outline_subtitle_new_off)
        }
    }

    private fun onExpandClick() {
        // Cycles FIT, then ZOOM, then FILL, then back to FIT. Any other stored value, such as one
        // never set to these modes, goes to FIT.
        val newResizeMode = when (viewModel.resizeMode) {
            AspectRatioFrameLayout.RESIZE_MODE_FIT -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM -> AspectRatioFrameLayout.RESIZE_MODE_FILL
            else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
        }

        binding.videoView.resizeMode = newResizeMode
        viewModel.resizeMode = newResizeMode
    }


    /**
     * The position is read after pausing, so the saved value matches where playback stopped.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer.pause()
        viewModel.saveProgress(exoPlayer.currentPosition)
    }

    override fun onResume() {
        super.onResume()
        exoPlayer.play()
    }

    /**
     * The first back press only hides the visible controller; a second press runs the default back
     * handling.
     */
    override fun onBackPressed() {
        if (binding.videoView.isControllerVisible) {
            binding.videoView.hideController()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayer.release()
    }

    /**
     * While the controller is hidden, D-pad up, down or center, numpad enter and the listed key
     * codes bring it up. While it is shown, the home keys leave to MainTvActivity instead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (!binding.videoView.isControllerVisible) {

            if (keyCode == KeyEvent.KEYCODE_DPAD_UP ||
                keyCode == KeyEvent.KEYCODE_DPAD_DOWN ||
                keyCode == KeyEvent.KEYCODE_DPAD_CENTER ||
                keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER ||
                keyCode == 261 ||
                keyCode == 269 ||
                keyCode == 271
            ) {
                binding.videoView.showController()
            }

        } else if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_MOVE_HOME) {
            // NEW_TASK with CLEAR_TASK starts MainTvActivity in a fresh task and clears the
            // current task's other activities.
            val intent = Intent(this, MainTvActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }

        // Every key is still passed on, so D-pad navigation and playback keys keep their default
        // handling after the checks above.
        return super.onKeyDown(keyCode, event)
    }

}
