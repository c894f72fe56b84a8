/*
 * Renders paged search results either as list rows or as grid cells, choosing the layout from a
 * mode flag set through setViewType rather than from RecyclerView's per-item viewType.
 * onCreateViewHolder picks the holder class from that flag, and onBindViewHolder casts to the
 * class that matches the same flag. Both holder classes fill their views from the same Data item
 * and route row taps and the more button to the two constructor callbacks.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.core.extension.setImage
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.databinding.ItemMovieNewFullBinding
import ge.mov.mobile.databinding.ItemMovieSearchBinding

class SearchAdapter(
    private val onClick: (Data) -> Unit,
    private val onMoreClick: (Data) -> Unit = {}
) : PagingDataAdapter<Data, RecyclerView.ViewHolder>(getDiffUtil()) {


    // 1 = list rows, 2 = grid cells
    private var customViewType: Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // PagingDataAdapter returns null for placeholder positions, and those positions are left
        // unbound.
        getItem(position)?.let { item ->
            when (customViewType) {
                // The cast assumes the holder was created while customViewType held the value it
                // holds now.
                1 -> (holder as VH).bind(item)
                2 -> (holder as VHGrid).bind(item)
                else -> Unit
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (customViewType) {
            // Any value other than 2 creates a list row, but bind only handles 1 and 2. For
            // example, with a value of 3 a row is created and never filled.
            2 -> VHGrid(parent)
            else -> VH(parent)
        }
    }

    fun setViewType(viewType: Int) {
        customViewType = viewType
    }

    inner class VH private constructor(private val binding: ItemMovieSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemMovieSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(item: Data) {
            // Visibility and selected state both come from isGeo, so the badge is hidden whenever
            // it is unselected.
            binding.tvIsGeo.visibility = if (item.isGeo) VISIBLE else GONE
            binding.tvIsGeo.isSelected = item.isGeo
            binding.tvTitle.text = item.primaryName
            binding.tvDescription.text = item.secondaryName
            binding.tvYear.text = item.year.toString()
            binding.tvIMDB.text = "IMDB ${item.rating?.imdb?.score}"
            // The image source falls back in order: the 240 poster variant, then poster, then the
            // literal "n/a" passed to setImage.
            binding.ivMovie.setImage(item.posters?.data?._240 ?: item.poster ?: "n/a")

            val lastSeries = item.lastSeries?.data
            // Season and episode are shown based on isSeries alone. If lastSeries is null, each
            // null part prints as the text null.
            if (item.isSeries) {
                binding.divider2.visibility = VISIBLE
                binding.tvSeasonEpisode.visibility = VISIBLE
                binding.tvSeasonEpisode.text = "S${lastSeries?.season}/E${lastSeries?.episode}"
            } else {
                binding.divider2.visibility = GONE
                binding.tvSeasonEpisode.visibility = GONE
            }

            // Listeners are reassigned on every bind because holders are recycled, so a tap always
            // reports the item currently bound.
            binding.apply {
                root.setOnClickListener { onClick.invoke(item) }
                btnMore.setOnClickListener { onMoreClick.invoke(item) }
            }


        }
    }

    inner class VHGrid private constructor(private val binding: ItemMovieNewFullBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemMovieNewFullBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(item: Data) {
            binding.apply {

                tvIsGeo.visibility = if (item.isGeo) VISIBLE else GONE
                tvIsGeo.isSelected = item.isGeo
                tvIMDB.text = "IMDB ${item.rating?.imdb?.score}"

                tvYear.text = item.year.toString()
                // Only the 240 poster variant is requested, with no fallback like the list row's.
                Coil.imageLoader(ivMovie.context).enqueue(
                    ImageRequest.Builder(ivMovie.context)
                        .data(item.posters?.data?._240)
                        .target(ivMovie)
                        .build()
                )

                tvTitleGeo.text = item.primaryName
                tvTitleEng.text = item.secondaryName
                // The text set above is shown only for a non-null, nonzero score. For example, a
                // score of 0.0 hides both the label and its divider.
                tvIMDB.visibility = if (item.rating?.imdb?.score != 0.0 && item.rating?.imdb?.score != null) VISIBLE else GONE
                // This reads the visibility just assigned, so it must stay after the previous
                // line.
                divider.visibility = if (tvIMDB.visibility == VISIBLE) VISIBLE else GONE
                // A year of -1 hides the year label.
                tvYear.visibility = if (item.year != -1) VISIBLE else GONE

                val lastSeries = item.lastSeries?.data
                // The grid requires both numbers to be present, unlike the list row, which uses
                // isSeries.
                if (lastSeries?.season != null && lastSeries.episode != null) {
                    tvSeasonEpisode.visibility = VISIBLE
                    tvSeasonEpisode.text = "S${lastSeries.season}/E${lastSeries.episode}"
                } else tvSeasonEpisode.visibility = GONE

                root.setOnClickListener { onClick.invoke(item) }
                btnMore.setOnClickListener { onMoreClick.invoke(item) }

            }
        }
    }


}
