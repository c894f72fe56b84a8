/*
 * Shows a grid of movies from a list passed in through the fragment's arguments, using the shared
 * SearchAdapter. Callers build the fragment through one of the companion's get factories, which
 * fill the arguments bundle. onReady then reads the "data" list back and, only if it is present,
 * sets the grid's column count and hands the list to the adapter as a single page.
 */
package ge.mov.mobile.ui.new_design.fragment.details

import android.os.Bundle
import android.view.View
import androidx.paging.PagingData
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.databinding.FragmentSimilarMovies20Binding
import ge.mov.mobile.ui.new_design.adapter.SearchAdapter
import ge.mov.mobile.ui.new_design.autoFitColumns

@AndroidEntryPoint
class SimilarMoviesFragment : Hilt_SimilarMoviesFragment<FragmentSimilarMovies20Binding>(
    R.layout.fragment_similar_movies_20
) {

    companion object {
        const val ARG_ID = "id"
        const val ARG_ADJARA_ID = "adjaraId"


        /**
         * Stores both ids as ints under ARG_ID and ARG_ADJARA_ID, with no "data" list.
         */
        fun get(id: Int, adjaraId: Int): SimilarMoviesFragment {
            return SimilarMoviesFragment().apply {
                val bundle = Bundle()
                bundle.putInt(ARG_ID, id)
                bundle.putInt(ARG_ADJARA_ID, adjaraId)
                arguments = bundle
            }
        }
        fun get(data: List<Data>): SimilarMoviesFragment {
            return SimilarMoviesFragment().apply {
                val bundle = Bundle()
                // putParcelableArrayList requires an ArrayList, so the incoming List is copied
                // into one.
                bundle.putParcelableArrayList("data", ArrayList(data))
                arguments = bundle
            }
        }
    }

    override fun getBinding(view: View): FragmentSimilarMovies20Binding {
        return FragmentSimilarMovies20Binding.bind(view)
    }

    override fun onReady() {
        val data = arguments?.getParcelableArrayList<Data>("data")
        // Without a "data" list, as with the id-based factory, no adapter is attached.
        if(data != null){
            binding.rvSimilarMovies.autoFitColumns(178f)
            binding.rvSimilarMovies.adapter = SearchAdapter(
                onClick = {
                    onMovieClick(it)
                },
                onMoreClick = {
                    onMoreClicked(it)
                }
            ).apply {
                this.setViewType(2)
                // PagingData.from wraps the fixed list as static paging data, and passing
                // lifecycle ties its submission to the fragment's lifecycle.
                submitData(lifecycle, PagingData.from(data))
            }
        }
    }
}
