/*
 * Binds a second slider whose items carry optional data, so nested fields are read null-safely
 * before display. Each page shows names, rating, watch count, a blurred cover behind a poster and,
 * where present, the last season and episode. updateProgress is separate from binding: the caller
 * passes the current page and a ProgressBar, and the bar is animated to show how far through the
 * list that page is.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ProgressBar
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.core.extension.setBlurredImage
import ge.mov.mobile.core.extension.setImage
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.databinding.ItemSliderNewSecondaryBinding

class SliderSecondaryAdapter(
    private val onClick: (Data) -> Unit
) : ListAdapter<Data, SliderSecondaryAdapter.VH>(getDiffUtil()) {

    inner class VH(private val binding: ItemSliderNewSecondaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Data) {
            binding.tvTitleGeo.text = item.primaryName
            binding.tvTitleEng.text = item.secondaryName
            binding.tvIMDB.text = StringBuilder().append("IMDB ").append(item.rating?.imdb?.score).toString()
            binding.tvWatchCount.text = item.watchCount.toString()
            binding.ivCover.setBlurredImage(item.covers?.data?._1050)
            binding.ivPoster.setImage(item.posters?.data?._240)

            // The season/episode label and its divider are shown only when lastSeries data exists
            // with both season and episode. Every other case hides them, which also clears what a
            // recycled holder showed before.
            val series = item.lastSeries?.data

            if (series != null) {
                if (series.season != null && series.episode != null) {
                    binding.divider2.visibility = View.VISIBLE
                    binding.tvSeasonEpisode.visibility = View.VISIBLE

                    binding.tvSeasonEpisode.text = "S${series.season}/E${series.episode}"
                } else {
                    binding.divider2.visibility = View.GONE
                    binding.tvSeasonEpisode.visibility = View.GONE
                }
            } else {
                binding.divider2.visibility = View.GONE
                binding.tvSeasonEpisode.visibility = View.GONE
            }

            binding.root.setOnClickListener { onClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemSliderNewSecondaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position)?.let(holder::bind)
    }

    fun updateProgress(position: Int, progress: ProgressBar) {
        // Scales the bar to 100 units per item. With 4 items max is 400, and moving to position 1
        // animates from the current value to 200, half full, over 500 ms with acceleration.
        progress.max = currentList.size * 100

        val progressAnimator: ObjectAnimator =
            ObjectAnimator.ofInt(progress, "progress", progress.progress, (position + 1) * 100)
        progressAnimator.duration = 500
        progressAnimator.setInterpolator(AccelerateInterpolator())
        progressAnimator.start()
    }
}
