/*
 * Shows movie cards in a TV row, one holder per Data item, with lists compared through
 * getDiffUtil. Each holder sets up its click and focus listeners once and binds an item's poster,
 * title and badges. The listeners look the item up in currentList when the event fires and then
 * call whichever handlers onItemClick and onFocusChange last stored. Focus also switches each card
 * between a raised and a resting look.
 */
package ge.mov.mobile.ui.tv.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.color
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.core.extension.setImage
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.databinding.ItemMovieTvBinding

class MovieTVAdapter :
    ListAdapter<Data, MovieTVAdapter.VH>(getDiffUtil()) {

    /**
     * Defaults do nothing, so events that come before a handler is set are dropped.
     */
    private var onClickHandler: (Data) -> Unit = {}
    private var onFocusChangeHandler: (Data, Boolean) -> Unit = { i, f -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemMovieTvBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    inner class VH(private val binding: ItemMovieTvBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        init {
            // The foreground starts disabled and is enabled only while the card holds focus.
            binding.ivCoverForeground.isEnabled = false
            binding.root.setOnClickListener {
                // While a row is being removed its position is NO_POSITION (-1), so getOrNull
                // gives null and no handler is called.
                val i = currentList.getOrNull(absoluteAdapterPosition)
                if (i != null)
                    onClickHandler(i)
            }
            binding.root.setOnFocusChangeListener { v, b ->
                val i = currentList.getOrNull(absoluteAdapterPosition)
                if (i != null) {
                    binding.ivCoverForeground.isEnabled = b
                    onFocusChangeHandler(i, b)
                    // A focused card gets elevation 1.5 and a white title; an unfocused one drops
                    // back to 1 and a gray title.
                    if (b) {
                        binding.root.elevation = 1.5f
                        binding.tvTitle.setTextColor(context.color(R.color.exo_white))
                        v.requestFocus()
                    } else {
                        binding.root.elevation = 1f
                        binding.tvTitle.setTextColor(context.color(R.color.exo_gray))
                        v.clearFocus()
                    }
                }

            }
        }

        fun bind(item: Data) {

            binding.apply {
                // A negative id marks a see-more tile; any id of zero or less takes the else
                // branch, which hides the title and badges.
                ivSeeMore.isVisible = item.id < 0
                if (item.id > 0) {
                    // If covers' _367 is null or empty, posters' _240 is shown; otherwise covers'
                    // _510 is shown.
                    val poster = if (item.covers?.data?._367.isNullOrEmpty())
                        item.posters?.data?._240
                    else
                        item.covers?.data?._510

                    ivCover.setImage(poster)
                    tvTitle.text = item.name
                    tvTitle.isVisible = true
                    isGeo.isVisible = item.isGeo
                    tvLatestEpisode.isVisible = item.isSeries
                    if(item.isSeries){
                        val lastSeries = item.lastSeries?.data
                        // Missing last-series data shows as "S0 / E0".
                        val season = lastSeries?.season ?: 0
                        val episode = lastSeries?.episode ?: 0
                        tvLatestEpisode.text = "S${season} / E${episode}"
                    }
                }else {
                    tvLatestEpisode.isVisible = false
                    isGeo.isVisible = false
                    tvTitle.isVisible = false
                    ivSeeMore.isVisible = true
                }
            }

        }

    }

    /**
     * Only one handler is kept; listeners read it at event time, so already-bound cards use the
     * new one.
     */
    fun onItemClick(onClicked: (Data) -> Unit) {
        onClickHandler = onClicked
    }

    fun onFocusChange(onFocusChange: (Data, Boolean) -> Unit) {
        onFocusChangeHandler = onFocusChange
    }

}
