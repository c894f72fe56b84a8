/*
 * Lets the user pick genres from a list loaded by the view model, then saves the picks, starts a
 * background worker and opens the recommended movies screen. Each successful load fills the
 * adapter and re-marks the genres already saved in preferences. The adapter holds the selection.
 * The continue button writes that selection to preferences and reads it back to decide whether to
 * go on.
 */
package ge.mov.mobile.ui.new_design.activity.recommended

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.core.extension.toast
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.movie.Genre
import ge.mov.mobile.databinding.ActivityRecommendationSelectGenresBinding
import ge.mov.mobile.presentation.viewmodel.SelectGenresViewModel
import ge.mov.mobile.service.work_manager.RecommendedMovieProviderWorker
import ge.mov.mobile.ui.BaseBindingActivity
import ge.mov.mobile.ui.new_design.adapter.SelectGenreAdapter
import ge.mov.mobile.ui.new_design.flexBoxed

@AndroidEntryPoint
class RecommendationSelectGenresActivity :
    BaseBindingActivity<ActivityRecommendationSelectGenresBinding>() {

    override val bindingFactory: (LayoutInflater) -> ActivityRecommendationSelectGenresBinding =
        ActivityRecommendationSelectGenresBinding::inflate

    private val viewModel by viewModels<SelectGenresViewModel>()

    private val adapter: SelectGenreAdapter by lazy {
        SelectGenreAdapter(
            onClick = ::onGenreClicked
        )
    }

    /**
     * The activity keeps no copy of the selection, so onFinishClick has to ask the adapter for it.
     */
    private fun onGenreClicked(it: Genre) {
        adapter.select(it)
    }


    private val preferencesManager: PreferencesManager by lazy { PreferencesManager(this) }

    override fun setup(savedInstanceState: Bundle?) {
        binding.rvGenres.flexBoxed()
        binding.rvGenres.adapter = adapter

        initObservers()

        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.btnContinue.setOnClickListener {
            onFinishClick()
        }
    }

    private fun onFinishClick() {
        // Saves first and then checks the value read back from preferences, so the stored list,
        // not the adapter, decides whether to proceed.
        preferencesManager.UserSettings().setPreferredGenres(adapter.getSelectedItems())

        if(preferencesManager.UserSettings().getPreferredGenresAsList().isNotEmpty()) {
            RecommendedMovieProviderWorker.start(this)
            // The saved genres go to the next screen as the "genres" extra, and finish() takes
            // this screen off the back stack.
            startActivity(
                Intent(
                    this,
                    RecommendedMoviesActivity::class.java
                ).putExtra("genres", preferencesManager.UserSettings().preferredGenres)
            )
            finish()
        } else {
            // If nothing was saved, a toast is shown and the screen stays open.
            toast(this, "მონიშნეთ სასურველი ჟანრები")
        }
    }

    private fun initObservers() {
        viewModel.genres.observe(this) {
            when (it.status) {
                State.Status.LOADING -> {

                }
                State.Status.SUCCESS -> {
                    it.data?.let { data ->
                        adapter.submitList(data)

                        // This runs after submitList, so the saved genres are marked on the new
                        // list on every successful emission.
                        adapter.select(preferencesManager.UserSettings().getPreferredGenresAsList())
                    }
                }

                State.Status.FAILURE -> {
                    // A null message falls back to an empty string, so a toast is still shown.
                    toast(this, it.message ?: "")
                }
                else -> {}
            }
        }


    }
}
