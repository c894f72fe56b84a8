/*
 * Plays a local video file, whose path and title arrive as intent extras, in a full-screen
 * ExoPlayer view. The screen also has vertical seekbars for media volume and window brightness,
 * double-tap seeking by screen half, a fit/zoom toggle, and picture-in-picture when the user
 * leaves. `setup` must run `init` first, because the later steps read the lateinit views and the
 * player that `init` creates. The playback position is kept two ways: in the saved-instance
 * bundle, and in companion fields that `onPause` writes and `onStart` reads. The player is
 * released in `onDestroy`.
 */
package ge.mov.mobile.ui.new_design.activity

import android.app.PictureInPictureParams
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.lukelorusso.verticalseekbar.VerticalSeekBar
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.drawable
import ge.mov.mobile.core.extension.getDisplayMetrics
import ge.mov.mobile.core.extension.onDoubleClicked
import ge.mov.mobile.core.extension.supportCutoutPadding
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.databinding.ActivityOfflinePlayerBinding
import ge.mov.mobile.ui.BaseViewBindingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OfflinePlayerActivity : BaseViewBindingActivity<ActivityOfflinePlayerBinding>() {

    override var isFullScreen: Boolean = true
    /**
     * Lazy, so the manager is built on first use, once the activity can serve as a context.
     */
    private val preferences by lazy { PreferencesManager(this) }

    private lateinit var tvTitle: TextView
    private lateinit var seekbarVolume: VerticalSeekBar
    private lateinit var seekbarBrightness: VerticalSeekBar
    private lateinit var btnExpand: ImageView
    /**
     * Nullable so `onDestroy` can drop it; every use goes through `?.` and does nothing once it is
     * null.
     */
    var exoPlayer: SimpleExoPlayer? = null

    /**
     * These fields are shared by every instance of this activity in the process, so they outlive
     * recreation and relaunch.
     */
    companion object {
        private var fileId: Int? = null
        private var playerPosition: Long = 0L
        private var resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_FIT
    }

    override val bindingFactory: (LayoutInflater) -> ActivityOfflinePlayerBinding
        get() = { ActivityOfflinePlayerBinding.inflate(it) }

    /**
     * The order matters: `seekbarControls` touches the seekbars assigned in `init`, and would
     * throw an uninitialized-property error if it ran first.
     */
    override fun setup(savedInstanceState: Bundle?) {
        init()
        seekbarControls()
        setOnClickListeners()
    }

    private fun init() {
        tvTitle = findViewById(R.id.tvFileTitle)
        seekbarVolume = findViewById(R.id.volumeSeekbar)
        seekbarBrightness = findViewById(R.id.brightnessSeekbar)
        btnExpand = findViewById(R.id.btnExpand)
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        binding.player.setPlayer(exoPlayer)
        exoPlayer?.playWhenReady = true
        setPlayerListener()

        tvTitle.text = intent.getStringExtra("title")

        // When the extra is missing, no source is set and the player is never prepared.
        intent.getStringExtra("filePath")?.also {
            val uri = Uri.parse("file:///$it")
            exoPlayer?.setMediaSource(buildMediaSource(uri))
            exoPlayer?.prepare()
        }
        val hasMediaControlsEnabled =
            preferences.AppSettings().inPlayerMediaControlsEnabled
        seekbarVolume.isVisible = hasMediaControlsEnabled
        seekbarBrightness.isVisible = hasMediaControlsEnabled
    }

    private fun restorePlayerStaticPosition() {
        // Yields -1 when the intent carries no id.
        val currentFileId = intent.getIntExtra("fileId", -1)

        // On the first start `fileId` is null, so the id is only stored. If `onPause` stored the
        // same id, playback resumes there. For example, with id 7 saved at 42000 ms, a restart
        // with id 7 seeks to 42000.
        fileId.let {
            if (currentFileId != it) {
                fileId = currentFileId
            } else {
                exoPlayer?.seekTo(playerPosition)
            }
        }
    }

    private fun setPlayerListener() {
        exoPlayer?.addListener(object : Player.Listener {
            // The screen is kept on in every state except ENDED, so the device may sleep after
            // playback finishes.
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> binding.player.keepScreenOn = true
                    Player.STATE_BUFFERING -> binding.player.keepScreenOn = true
                    Player.STATE_ENDED -> binding.player.keepScreenOn = false
                    else -> binding.player.keepScreenOn = true
                }
            }
        })
    }

    private fun setOnClickListeners() {
        findViewById<ImageView>(R.id.btnBack).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.btnExpand).setOnClickListener { onExpandClick() }
        setOnDoubleClickListener()
    }

    private fun setOnDoubleClickListener() {
        // The metrics are read once here; the tap x is compared against half of this width.
        val displayMetrics = getDisplayMetrics()
        val intervalTime = preferences.UserSettings().interval
        binding.player.onDoubleClicked({ motionEvent ->
            if (motionEvent?.x!! < 0.5 * displayMetrics.widthPixels) {
                binding.tvInterval.text = "-${intervalTime / 1000}"
                fastBackward(true)
                exoPlayer?.seekTo(exoPlayer?.currentPosition?.minus(intervalTime) ?: 0)
            } else {
                binding.tvInterval.text = "+${intervalTime / 1000}"
                fastForward(true)
                exoPlayer?.seekTo(exoPlayer?.currentPosition?.plus(intervalTime) ?: 0)
            }
            binding.player.hideController()
        }, {
            if (binding.player.isControllerVisible) {
                binding.player.hideController()
            } else {
                binding.player.showController()
            }
        })
    }

    /**
     * Called with true, this shows and scales up the overlay, waits 650 ms, and then calls itself
     * with false to scale it out. The false branch ends the cycle. Because it runs in
     * `lifecycleScope`, the delay is cancelled when the activity is destroyed.
     */
    fun fastBackward(isVisible: Boolean) {
        binding.FastBackward.isVisible = isVisible
        lifecycleScope.launch(Dispatchers.Main) {
            if (isVisible.not()) binding.FastBackward.animate().scaleX(0f).scaleY(0f).start()
            else {
                binding.FastBackward.animate().scaleX(1f).scaleY(1f).start()
                delay(650)
                fastBackward(false)
            }
        }
    }

    /**
     * This follows the same show, wait 650 ms, hide cycle as `fastBackward`, on the same view.
     */
    fun fastForward(isVisible: Boolean) {
        binding.FastBackward.isVisible = isVisible
        lifecycleScope.launch(Dispatchers.Main) {
            if (isVisible.not()) binding.FastBackward.animate().scaleX(0f).scaleY(0f).start()
            else {
                binding.FastBackward.animate().scaleX(1f).scaleY(1f).start()
                delay(650)
                fastForward(false)
            }
        }
    }

    /**
     * The factory picks the source type from the URI.
     */
    private fun buildMediaSource(source: Uri): MediaSource {
        return DefaultMediaSourceFactory(this).createMediaSource(MediaItem.fromUri(source))
    }

    private fun seekbarControls() {
        val hasMediaControlsEnabled =
            preferences.AppSettings().inPlayerMediaControlsEnabled

        seekbarVolume.isVisible = hasMediaControlsEnabled
        seekbarBrightness.isVisible = hasMediaControlsEnabled

        if (hasMediaControlsEnabled) {
            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

            // Progress is divided by 100 to give a window brightness. For example, 15 gives 0.15
            // and the moon icon, because it is at or below 0.2, while 50 gives the sun icon. The
            // value is saved so it can be restored below.
            seekbarBrightness.setOnProgressChangeListener { progress ->
                val layoutParams = window.attributes
                val brightnessLevel = progress / 100f
                layoutParams.screenBrightness = brightnessLevel
                window.attributes = layoutParams

                seekbarBrightness.setThumbPlaceholderDrawable(
                    when {
                        brightnessLevel <= 0.2f -> drawable(this, R.drawable.ic_moon_bold_circle_background)
                        else -> drawable(this, R.drawable.ic_sun_bold_circle_background)
                    }
                )

                preferences.AppSettings().brightnessLevel = brightnessLevel
            }

            // Progress is passed straight to the music stream as its volume index, with flags 0.
            // Icons follow the index: 0 mute, 1 to 2 really low, 3 to 6 low, and above that full.
            seekbarVolume.setOnProgressChangeListener { progress ->
                seekbarVolume.setThumbPlaceholderDrawable(
                    when {
                        progress == 0 -> drawable(this, R.drawable.ic_volume_mute_bold_circle_background)
                        progress in 1..2 -> drawable(this, R.drawable.ic_volume_really_low_bold_circle_background)
                        progress in 3..6 -> drawable(this, R.drawable.ic_volume_low_bold_circle_background)
                        else -> drawable(this, R.drawable.ic_volume_bold_circle_background)
                    }
                )

                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            }

            // This restores the saved brightness onto the bar, so a stored 0.35 becomes progress
            // 35.
            val maxBrightness = 100
            val brightnessLevel = preferences.AppSettings().brightnessLevel
            val progress = (brightnessLevel * maxBrightness).toInt()
            seekbarBrightness.progress = progress

            // The bar starts from the current system music volume.
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            seekbarVolume.progress = currentVolume
        }
    }

    /**
     * The position is stored in milliseconds, or 0 when there is no player.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("player_position", exoPlayer?.currentPosition ?: 0)
    }

    /**
     * This runs after `onStart`, so a bundled position takes precedence over the seek done by
     * `restorePlayerStaticPosition`.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val savedPosition =
            savedInstanceState.getLong("player_position")
        exoPlayer?.seekTo(savedPosition)
    }

    /**
     * Cutout padding is applied here, once the view is attached to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val controller = findViewById<View>(R.id.controller_offline)
        controller.supportCutoutPadding(this)
    }

    /**
     * Flips between FIT and ZOOM; any mode other than FIT becomes FIT. The choice is kept in the
     * companion field.
     */
    private fun onExpandClick() {
        val mode =
            if (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FIT)
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM else
                AspectRatioFrameLayout.RESIZE_MODE_FIT

        binding.player.resizeMode = mode
        resizeMode = mode
    }

    /**
     * The controller is hidden before picture-in-picture starts. PiP needs API 26 or higher, and
     * API 31 or higher also gets auto-enter and seamless resize.
     */
    override fun onUserLeaveHint() {
        binding.player.hideController()
        // PIP mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val pipBuilder = PictureInPictureParams.Builder()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pipBuilder.setAutoEnterEnabled(true)
                pipBuilder.setSeamlessResizeEnabled(true)
            }

            enterPictureInPictureMode(pipBuilder.build())

        }
    }

    override fun onStart() {
        super.onStart()
        restorePlayerStaticPosition()
    }

    /**
     * The id and position are recorded before `super`, for `restorePlayerStaticPosition` to
     * compare on the next start.
     */
    override fun onPause() {
        fileId = intent.getIntExtra("fileId", -1)
        playerPosition = exoPlayer?.currentPosition ?: 0
        super.onPause()
    }

    /**
     * Releasing frees the player's resources; nulling it makes later `?.` calls no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        exoPlayer?.release()
        exoPlayer = null
    }
}
