/*
 * Shows the list of apps from OurTeamViewModel and opens a tapped app's store link through an
 * ACTION_VIEW intent. setup wires the back button and the adapter's click callback. onStart starts
 * collecting the loading flag into the progress view and the app list into the adapter, onStop
 * cancels both collectors, and onResume asks the view model to load the apps.
 */
package ge.mov.mobile.ui.new_design.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.data.remote.dto.user.App
import ge.mov.mobile.databinding.ActivityMoreAppsBinding
import ge.mov.mobile.presentation.viewmodel.OurTeamViewModel
import ge.mov.mobile.ui.BaseActivity
import ge.mov.mobile.ui.new_design.adapter.AppsAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MoreAppsActivity : BaseActivity<ActivityMoreAppsBinding>() {
    override val bindingFactory: (LayoutInflater) -> ActivityMoreAppsBinding = ActivityMoreAppsBinding::inflate

    private val viewModel: OurTeamViewModel by viewModels()
    /**
     * One instance serves the RecyclerView, the click handler and submitList.
     */
    private val adapter: AppsAdapter by lazy { AppsAdapter() }
    /**
     * Held so onStop can cancel the collectors; each onStart replaces them with new jobs.
     */
    private var loadingJob: Job? = null
    private var appsJob: Job? = null

    override fun setup(savedInstanceState: Bundle?) {
        binding.goBack.setOnClickListener { finish() }
        binding.rvApps.adapter = adapter

        adapter.onClick {
            onAppClicked(it)
        }
    }
    private fun onAppClicked(app: App) {
        // The store link is nullable; when it is null there is nothing to open.
        val uri = app.playStoreUrl?.toUri() ?: return
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun onStart() {
        super.onStart()
        // Collected in lifecycleScope, so updates keep arriving until the activity is stopped.
        loadingJob = viewModel.loading.onEach {
            binding.progress.isVisible = it
        }.launchIn(lifecycleScope)

        appsJob = viewModel.apps.onEach {
            adapter.submitList(it)
        }.launchIn(lifecycleScope)

    }

    override fun onStop() {
        // Without these cancels, every later onStart would add a second collector for each flow.
        loadingJob?.cancel()
        appsJob?.cancel()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so coming back to the screen reloads the
        // list.
        viewModel.loadApps()
    }
}
