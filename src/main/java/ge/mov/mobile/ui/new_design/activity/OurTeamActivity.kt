/*
 * Shows a team list screen that fills a RecyclerView from the view model's state flow and opens a
 * detail screen when an item is tapped. Setup wires the back button, attaches the adapter, starts
 * collecting state and registers the click handler. Column layout is recomputed from the current
 * configuration on every resume and on configuration changes the activity handles itself.
 */
package ge.mov.mobile.ui.new_design.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.core.extension.getScreenRatio
import ge.mov.mobile.core.extension.getScreenSize
import ge.mov.mobile.data.remote.dto.user.Team
import ge.mov.mobile.databinding.ActivityOurTeamBinding
import ge.mov.mobile.presentation.viewmodel.OurTeamViewModel
import ge.mov.mobile.ui.BaseActivity
import ge.mov.mobile.ui.new_design.adapter.TeamAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class OurTeamActivity : BaseActivity<ActivityOurTeamBinding>() {
    private val viewModel: OurTeamViewModel by viewModels()
    override val bindingFactory: (LayoutInflater) -> ActivityOurTeamBinding =
        ActivityOurTeamBinding::inflate
    private val adapter by lazy { TeamAdapter() }

    override fun setup(savedInstanceState: Bundle?) {
        binding.btnBack.setOnClickListener { finish() }
        binding.rvTeam.adapter = adapter
        initCollector()
        // The tapped Team travels to the detail screen as the "member" extra, so the receiver must
        // read that key.
        adapter.setOnClickListener { _, team: Team ->
            startActivity(
                Intent(this, OurTeamMemberDetailsActivity::class.java).putExtra(
                    "member", team
                )
            )
        }
    }

    private fun initCollector() {
        // launchIn(lifecycleScope) keeps collecting until the activity is destroyed, including
        // while it is stopped.
        viewModel.state.onEach { state ->
            if (state.isLoading) showProgress()
            else hideProgress()
            // The list is submitted on every emission, even while loading, so earlier users stay
            // visible until replaced.
            adapter.submitList(state.users)
        }.launchIn(lifecycleScope)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        arrangeRecyclerView(newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        super.onResume()
        arrangeRecyclerView()
    }

    private fun arrangeRecyclerView() {
        arrangeRecyclerView(resources.configuration)
    }

    // Two columns in landscape or on large, near-square screens; one column otherwise
    private fun arrangeRecyclerView(config: Configuration) {
        val layoutManager = binding.rvTeam.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so both pass this check; only another
        // kind of layout manager stops the swap. Null means no manager has been set yet.
        if (layoutManager != null && layoutManager !is LinearLayoutManager) return
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE || (this.getScreenSize() >= 6.0 && this.getScreenRatio() <= 1.5)) {
            binding.rvTeam.layoutManager = GridLayoutManager(this, 2)
        } else {
            binding.rvTeam.layoutManager = LinearLayoutManager(this)
        }
    }
}
