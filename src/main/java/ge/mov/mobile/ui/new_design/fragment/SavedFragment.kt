/*
 * Shows two movie lists behind a two-tab toggle: a paged watch-later list and a favourites list.
 * onReady gives each RecyclerView its own adapter, collects the view model's two flows for as long
 * as the view exists, then opens on watch-later. Each tab handler swaps list visibility and label
 * colors. Choosing favourites also asks the view model to load them and shows a login prompt when
 * signed out.
 */
package ge.mov.mobile.ui.new_design.fragment

import android.content.Intent
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import ge.mov.mobile.R
import ge.mov.mobile.core.extension.color
import ge.mov.mobile.core.util.isLoggedIn
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.databinding.FragmentSavedBinding
import ge.mov.mobile.presentation.viewmodel.SavedViewModel
import ge.mov.mobile.ui.LoginActivity
import ge.mov.mobile.ui.new_design.autoFitColumns
import ge.mov.mobile.ui.new_design.adapter.SearchAdapter

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SavedFragment : Hilt_SavedFragment<FragmentSavedBinding>(R.layout.fragment_saved) {

    private val viewModel: SavedViewModel by viewModels()

    /**
     * Both adapters are configured alike, but each RecyclerView needs its own instance and its own
     * PagingData stream.
     */
    private val adapter: SearchAdapter by lazy {
        SearchAdapter({ onMovieClick(it) }, { onMoreClicked(it) }).apply { setViewType(2) }
    }

    private val favoritesAdapter: SearchAdapter by lazy {
        SearchAdapter({ onMovieClick(it) }, { onMoreClicked(it) }).apply { setViewType(2) }
    }

    override fun getBinding(view: View): FragmentSavedBinding = FragmentSavedBinding.bind(view)

    override fun onReady() {
        binding.rvSaved.adapter = adapter
        binding.rvFavorites.adapter = favoritesAdapter

        binding.rvSaved.autoFitColumns(178f)

        // Holds back restoring the scroll position until paged items arrive, so it isn't lost on
        // an empty list.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // Scoped to the view lifecycle, so collection stops when the view is destroyed.
        viewModel.pagedData.onEach {
            adapter.submitData(it.map { savedData -> Data.fromSavedMovieEntity(savedData) })
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.favorites.onEach {
            // Favourites arrive as a plain list, so they are wrapped in a fixed PagingData and
            // passed through the non-suspending overload, which takes a lifecycle.
            favoritesAdapter.submitData(lifecycle, PagingData.from(it.map { fav -> Data.fromMovieModel(fav.movie) }))
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        selectWatchLater()

        binding.WatchLater.setOnClickListener { selectWatchLater() }
        binding.Favourites.setOnClickListener { selectFavorites() }
    }

    private fun selectWatchLater() {
        binding.WatchLater.setTextColor(color(R.color.exo_white))
        binding.Favourites.setTextColor(color(R.color.lighter_gray))
        binding.rvFavorites.visibility = View.GONE
        binding.rvSaved.visibility = View.VISIBLE
        // The login prompt belongs only to the favourites tab.
        binding.NotAuthorized.visibility = View.GONE
    }

    private fun selectFavorites() {
        binding.Favourites.setTextColor(color(R.color.exo_white))
        binding.WatchLater.setTextColor(color(R.color.lighter_gray))
        binding.rvFavorites.visibility = View.VISIBLE
        binding.rvSaved.visibility = View.GONE
        viewModel.loadFavourites()

        // Favourites need an account; offer login when signed out
        binding.NotAuthorized.visibility = if (isLoggedIn()) View.GONE else View.VISIBLE
        binding.NotAuthorized.setOnClickListener {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        }
    }

}
