/*
 * Shows a movie's header, body text, genres and countries in a bottom sheet with one optional
 * button. The companion's get packs the texts, lists and button visibility into the fragment
 * arguments, and onReady reads them back to fill the views, while the button action is kept only
 * in a field.
 */
package ge.mov.mobile.ui.new_design.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ge.mov.mobile.R
import ge.mov.mobile.data.remote.dto.movie.Country
import ge.mov.mobile.data.remote.dto.movie.Genre
import ge.mov.mobile.databinding.BottomFragmentMovieInfoBinding
import ge.mov.mobile.ui.BaseBottomSheet
import ge.mov.mobile.ui.new_design.adapter.CategoryAdapter

class MovieDetailsBottomSheet :
    BaseBottomSheet<BottomFragmentMovieInfoBinding>(R.layout.bottom_fragment_movie_info) {

    override fun getBinding(view: View) = BottomFragmentMovieInfoBinding.bind(view)

    /**
     * The action is not stored in the arguments, so a sheet rebuilt by the system from its
     * arguments alone gets this default, which just closes it.
     */
    private var onButtonClick: (BottomSheetDialogFragment) -> Unit = { it.dismiss() }

    override fun onReady() {
        val genres = arguments?.getParcelableArrayList<Genre>("genres") ?: emptyList()
        val countries = arguments?.getParcelableArrayList<Country>("countries") ?: emptyList()

        binding.rvGenres.adapter = CategoryAdapter {  }.apply {
            submitList(genres)
        }
        binding.tvHeader.text = arguments?.getString("header")
        binding.tvBody.text = arguments?.getString("body")
        // The button stays visible both when the key is missing and when there are no arguments at
        // all.
        binding.btnSave.isVisible = arguments?.getBoolean("show_button", true) ?: true
        // Countries reuse the genre adapter, so each is wrapped as a Genre from its id and two
        // names.
        binding.rvCountries.adapter = CategoryAdapter { }.apply {
            submitList(countries.map {
                Genre(it.id, it.primaryName, it.secondaryName)
            })
        }
        binding.btnSave.setOnClickListener { onButtonClick(this) }
    }

    companion object {
        fun get(
            header: String?,
            body: String?,
            genres: ArrayList<Genre>,
            countries: ArrayList<Country>,
            showButton: Boolean = true,
            action: BottomSheetDialogFragment.() -> Unit = { dismiss() }
        ): MovieDetailsBottomSheet {
            val bottomSheet = MovieDetailsBottomSheet()
            val bundle = Bundle()
            bundle.putString("header", header)
            bundle.putString("body", body)
            bundle.putBoolean("show_button", showButton)
            bundle.putParcelableArrayList("genres", genres)
            bundle.putParcelableArrayList("countries", countries)
            bottomSheet.arguments = bundle
            // The receiver-style action can be assigned to this plain-parameter type because
            // Kotlin treats both function types as the same.
            bottomSheet.onButtonClick = action
            return bottomSheet
        }
    }
}
