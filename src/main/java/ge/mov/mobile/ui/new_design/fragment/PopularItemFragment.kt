/*
 * Shows one title's cover card: create stores the Data item in the arguments bundle under "mData",
 * and onReady reads it back to fill the IMDB score, year, cover image and geo label, then passes
 * that same item to the constructor's click callback when the card is tapped.
 */
package ge.mov.mobile.ui.new_design.fragment

import android.os.Bundle
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import ge.mov.mobile.R
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.databinding.ItemMovieCoverBinding
import ge.mov.mobile.ui.BaseFragment

class PopularItemFragment(private val onClick: (Data) -> Unit = {}): BaseFragment<ItemMovieCoverBinding>(R.layout.item_movie_cover) {
    companion object {
        fun create(data: Data, onClick: (Data) -> Unit): PopularItemFragment {
            val args = Bundle()
            args.putParcelable("mData", data)

            return PopularItemFragment(onClick).apply {
                arguments = args
            }
        }
    }

    override fun getBinding(view: View): ItemMovieCoverBinding {
        return ItemMovieCoverBinding.bind(view)
    }

    override fun onReady() {
        // Returns early, leaving every view unfilled, when no Data was stored under the key that
        // create uses.
        val data = requireArguments().getParcelable<Data>("mData") ?: return

        with (binding) {

            // A missing rating or score is interpolated as the text null, for example "IMDB null".
            tvIMDB.text = "IMDB ${data.rating?.imdb?.score}"
            tvYear.text = data.year.toString()

            val coverUrl = data.covers?.data?._1050
            Coil.imageLoader(ivCover.context).enqueue(
                ImageRequest.Builder(ivCover.context).data(coverUrl).target(ivCover).build()
            )
            tvIsGeo.visibility = if (data.isGeo) View.VISIBLE else View.GONE
            tvIsGeo.isSelected = true

            root.setOnClickListener {
                onClick(data)
            }
        }
    }
}
