/*
 * Shows a bottom sheet of actions for one title (favourite, save for later, share, reminder) and
 * keeps its buttons in step with OptionsViewModel. onReady reads the title's fields from the
 * fragment arguments, starts collecting view-model states, then asks the view model to load status
 * for the id pair. Each state it emits recolours the buttons. Click handlers forward to the view
 * model and dismiss the sheet; save for later and the reminder dismiss only after the returned job
 * completes. Sharing opens a chooser behind a progress dialog that closes when the chooser
 * returns.
 */
package ge.mov.mobile.ui.new_design.dialog

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.color
import ge.mov.mobile.core.extension.drawable
import ge.mov.mobile.core.util.isLoggedIn
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.databinding.DialogMovieMenuNewBinding
import ge.mov.mobile.presentation.viewmodel.OptionsViewModel
import ge.mov.mobile.ui.MyProgressDialog
import ge.mov.mobile.ui.ViewBindingBottomSheet
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class OptionsBottomSheet(
    private val onRefreshRequest: () -> Unit = {}
) : ViewBindingBottomSheet<DialogMovieMenuNewBinding>(R.layout.dialog_movie_menu_new) {

    // Parcelable title taken from the arguments; the favourite action needs it and skips the
    // view-model call when it is absent.
    private var movie: MovieModel? = null
    private val viewModel: OptionsViewModel by viewModels()

    private var id: Int? = null
    private var adjaraId: Int? = null
    private var name: String? = null
    private var image: String? = null
    private var cover: String? = null
    private var isGeo: Boolean = false
    private var isSeries: Boolean = false
    // Passed with lastEpisode to setReminder; stays 0 unless the arguments supply a value.
    private var lastSeason: Int = 0
    private var lastEpisode: Int = 0

    // Created lazily, so the dialog exists only once a share starts.
    private val progress by lazy { MyProgressDialog() }
    // Registered as a property initializer, so registration happens when the fragment is
    // constructed. The result data is ignored: returning from the chooser only closes the progress
    // dialog.
    private val shareMovieActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            progress.dismiss()
        }

    override fun getBinding(view: View): DialogMovieMenuNewBinding =
        DialogMovieMenuNewBinding.bind(view)

    override fun onReady() {
        // Arguments are read first because the load call below needs id and adjaraId.
        initArguments()
        showFavourites()
        initCollector()
        // Loads the favourite, saved and reminder status for this title; the result reaches
        // process through the collector started above.
        if (id != null && adjaraId != null) {
            viewModel.get(id!!, adjaraId!!)
        }
    }

    private fun initArguments() {
        with(requireArguments()) {
            id = getInt("id")
            adjaraId = getInt("adjaraId")
            name = getString("name")
            image = getString("image")
            cover = getString("cover")
            isGeo = getBoolean("isGeo")
            isSeries = getBoolean("isSeries")
            lastSeason = getInt("lastSeason")
            lastEpisode = getInt("lastEpisode")
            movie = getParcelable("movie")
        }
    }

    private fun setOnClickListeners() {
        binding.saveToFavorites.setOnClickListener {
            onAddToFavorites()
        }

        binding.saveForLater.setOnClickListener {
            onSaveForLater()
        }

        binding.shareMovie.setOnClickListener {
            onShare()
        }

        binding.setReminder.setOnClickListener {
            onSetReminder()
        }
    }

    private fun showFavourites() {
        // Favourites are offered only to signed-in users.
        binding.saveToFavorites.isVisible = isLoggedIn()
    }

    private fun initCollector() {
        // Collection runs only while the fragment is at least STARTED, and collectLatest drops
        // work on an older state when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.states.collectLatest(::process)
        }
    }

    private fun process(state: OptionsViewModel.OptionsState) {
        // The reminder row shows only for series and is re-applied on every state.
        binding.setReminder.isVisible = isSeries

        // Each flag paints its row red when set and light gray when not; favourites also swap the
        // outline heart for a filled one.
        if (state.isFavourited) {
            binding.ivSaveToFavorites.setImageDrawable(drawable(R.drawable.ic_vuesax_bold_heart))
            binding.ivSaveToFavorites.setColorFilter(color(R.color.red))
            binding.tvSaveToFavorites.setTextColor(color(R.color.red))
        } else {
            binding.ivSaveToFavorites.setImageDrawable(drawable(R.drawable.ic_vuesax_outline_heart))
            binding.ivSaveToFavorites.setColorFilter(color(R.color.lighter_gray))
            binding.tvSaveToFavorites.setTextColor(color(R.color.lighter_gray))
        }

        if (state.isSaved) {
            binding.ivSaveForLater.setColorFilter(color(R.color.red))
            binding.tvSaveForLater.setTextColor(color(R.color.red))
        } else {
            binding.ivSaveForLater.setColorFilter(color(R.color.lighter_gray))
            binding.tvSaveForLater.setTextColor(color(R.color.lighter_gray))
        }

        if (state.isReminderSet) {
            binding.ivSetReminder.setColorFilter(color(R.color.red))
            binding.tvsetReminder.setTextColor(color(R.color.red))
        } else {
            binding.ivSetReminder.setColorFilter(color(R.color.lighter_gray))
            binding.tvsetReminder.setTextColor(color(R.color.lighter_gray))
        }
    }

//----------------------------------------BUTTON_CLICKS-------------------------------------------

    private fun onAddToFavorites() {
        movie?.let { movie ->
            val state = viewModel.states.value
            if (state.isFavourited) {
                viewModel.deleteFromFavorites(movie)
            } else {
                viewModel.addToFavorites(movie)
            }
        }

        // Dismisses even when no movie was passed.
        dismiss()
    }

    private fun onSaveForLater(){
        // All four values are required; a missing cover becomes an empty string.
        if (id != null && adjaraId != null && name != null && image != null) {
            viewModel.save(id!!, adjaraId!!, name!!, image!!, cover ?: "", isGeo)
                .invokeOnCompletion {
                    onRefreshRequest()
                    dismiss()
                }
        }
    }

    private fun onSetReminder() {
        if (id != null && adjaraId != null) {
            viewModel.setReminder(id!!, adjaraId!!, lastSeason, lastEpisode)
                .invokeOnCompletion {
                    dismiss()
                }
        }
    }

    private fun onShare() {
        // Stops repeated taps from stacking a second progress dialog while one is shown.
        if (progress.isAdded) return
        progress.show(requireFragmentManager(), null)

        val link = "https://www.adjaranet.com/movies/$adjaraId"
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(
                Intent.EXTRA_TEXT,
                "$link\n\nGet Viux: https://play.google.com/store/apps/details?id=ge.mov.mobile"
            )
        }

        // The title name becomes the chooser heading.
        val shareIntent = Intent.createChooser(sendIntent, name)
        shareMovieActivityResult.launch(shareIntent)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; each setOnClickListener call replaces the earlier listener, so a
        // tap still fires once.
        setOnClickListeners()
    }
}
