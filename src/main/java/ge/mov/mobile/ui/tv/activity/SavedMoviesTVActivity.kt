/*
 * Shows saved movies on a TV screen as a paged list, opening a movie screen when an item is
 * clicked and offering to clear all saved entries. Setup attaches the adapter and its click
 * handler, subscribes to the view model's paged flow, then binds the back and clear buttons. Each
 * emitted PagingData of saved entities is mapped item by item to Data before the adapter receives
 * it.
 */
package ge.mov.mobile.ui.tv.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.map
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.core.extension.alert
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.databinding.ActivitySavedMoviesTvactivityBinding
import ge.mov.mobile.presentation.viewmodel.SavedViewModel
import ge.mov.mobile.ui.BaseActivity
import ge.mov.mobile.ui.tv.adapter.MovieTVPagingAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SavedMoviesTVActivity : BaseActivity<ActivitySavedMoviesTvactivityBinding>() {
    private val viewModel: SavedViewModel by viewModels()

    private val adapter = MovieTVPagingAdapter()

    /**
     * A getter returning a lambda, so the inflating function is handed to the base class rather
     * than a ready binding.
     */
    override val bindingFactory: (LayoutInflater) -> ActivitySavedMoviesTvactivityBinding
        get() = { ActivitySavedMoviesTvactivityBinding.inflate(it) }

    override fun setup(savedInstanceState: Bundle?) {
        binding.rvMovies.adapter = adapter
        adapter.setOnClickListener { onItemClick(it) }
        initObservers()
        setOnClickListeners()
    }

    private fun initObservers() {
        // The collection runs in lifecycleScope, so it ends with the activity; each new PagingData
        // replaces the adapter's previous one.
        viewModel.pagedData.onEach { data ->
            val mapped = data.map { Data.fromSavedMovieEntity(it) }
            // The lifecycle overload of submitData does not suspend, so this block returns without
            // waiting for paging to finish.
            adapter.submitData(lifecycle, mapped)
        }.launchIn(lifecycleScope)
    }

    private fun setOnClickListeners() {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnClear.setOnClickListener { onClear() }
    }

    private fun onClear() {
        // Asks for confirmation first; viewModel.clear runs only from the trailing lambda passed
        // to alert.
        alert(
            "\u10d2\u10d0\u10e1\u10e3\u10e4\u10d7\u10d0\u10d5\u10d4\u10d1\u10d0",
            "\u10dc\u10d0\u10db\u10d3\u10d5\u10d8\u10da\u10d0\u10d3 \u10d2\u10e1\u10e3\u10e0\u10d7 \u10e8\u10d4\u10dc\u10d0\u10ee\u10e3\u10da\u10d8 \u10e4\u10d8\u10da\u10db\u10d4\u10d1\u10d8\u10e1 \u10d2\u10d0\u10e1\u10e3\u10e4\u10d7\u10d0\u10d5\u10d4\u10d1\u10d0?",
            "\u10d3\u10d8\u10d0\u10ee",
            "\u10d0\u10e0\u10d0"
        ) {
            viewModel.clear()
        }
    }

    private fun onItemClick(movie: Data) {
        // The clicked item's id and adjaraId go as extras under these keys, which the receiving
        // activity must read by the same names.
        startActivity(Intent(this, MovieTVActivity::class.java).apply {
            putExtra("id", movie.id)
            putExtra("adjaraId", movie.adjaraId)
        })
    }
}
