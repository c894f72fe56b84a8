/*
 * Shows cast members in a list: get(data) stores the people as a parcelable list under "data", and
 * onReady reads that list back, attaches the adapter and submits it, opening person details when
 * an entry is tapped.
 */
package ge.mov.mobile.ui.new_design.fragment.details

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.data.remote.dto.Series.PersonModel
import ge.mov.mobile.databinding.FragmentMovieCast20Binding
import ge.mov.mobile.ui.BaseFragment
import ge.mov.mobile.ui.new_design.activity.PersonDetailsActivity
import ge.mov.mobile.ui.new_design.adapter.MovieCastAdapter

@AndroidEntryPoint class MovieCastFragment: BaseFragment<FragmentMovieCast20Binding>(R.layout.fragment_movie_cast_20) {

    companion object {
        const val ARG_ID = "id"
        const val ARG_ADJARA_ID = "adjaraId"

        /**
         * Stores only the two ids; onReady reads just the "data" key, so a fragment built this way
         * starts with an empty list.
         */
        fun get(id: Int, adjaraId: Int): MovieCastFragment {
            return MovieCastFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ID, id)
                    putInt(ARG_ADJARA_ID, adjaraId)
                }
            }
        }

        fun get(data: List<PersonModel>): MovieCastFragment {
            return MovieCastFragment().apply {
                arguments = Bundle().apply {
                    // Wraps the list in an ArrayList because putParcelableArrayList accepts only
                    // that type.
                    putParcelableArrayList("data", ArrayList(data))
                }
            }
        }
    }

    override fun getBinding(view: View): FragmentMovieCast20Binding {
        return FragmentMovieCast20Binding.bind(view)
    }

    private val adapter by lazy {
        MovieCastAdapter()
    }

    override fun onReady() {
        // orEmpty turns missing arguments or a missing list into an empty list, so submitList
        // always receives a non-null list.
        val data = arguments?.getParcelableArrayList<PersonModel>("data").orEmpty()
        binding.rvCast.adapter = adapter
        adapter.setOnClickListener {
            // Start person activity
            PersonDetailsActivity.start(requireContext(), it)
        }
        adapter.submitList(data)
    }
}
