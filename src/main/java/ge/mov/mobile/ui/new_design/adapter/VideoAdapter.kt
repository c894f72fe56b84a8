/*
 * Shows paged movie items through PagingDataAdapter. Each row binds the year, the poster, a geo
 * badge, the IMDB score and an optional season/episode badge. Taps go to the callback passed to
 * the constructor.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.core.extension.setImage
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.databinding.ItemMovieNewBinding

class VideoAdapter(
    private val onClick: (Data) -> Unit
) : PagingDataAdapter<Data, VideoAdapter.VH>(getDiffUtil()) {

    inner class VH(private val binding: ItemMovieNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: Data) {
            binding.tvYear.text = item.year.toString()
            // Uses the _240 poster size, and a null anywhere along the chain passes null to
            // setImage.
            binding.ivMovie.setImage(item.posters?.data?._240)
            binding.tvIsGeo.visibility = if (item.isGeo) View.VISIBLE else View.GONE
            binding.tvIsGeo.isSelected = true
            // A missing score prints as "IMDB null", because string templates render null
            // references as the text null.
            binding.tvIMDB.text = "IMDB ${item.rating?.imdb?.score}"
            // The badge shows only when lastSeries data exists with both season and episode set.
            // Every other branch hides it, so a recycled holder never keeps the previous row's
            // badge.
            item.lastSeries?.data?.let { data ->
                if (data.season != null && data.episode != null) {
                    binding.tvSeasonEpisode.visibility = View.VISIBLE
                    binding.tvSeasonEpisode.text = "S${data.season} / E${data.episode}"
                    binding.tvIMDB.text = "IMDB ${item.rating?.imdb?.score}"
                    binding.tvSeasonEpisode.setBackgroundResource(R.drawable.imdb_bg_new)
                } else {
                    binding.tvSeasonEpisode.visibility = View.GONE
                }
            } ?: run {
                binding.tvSeasonEpisode.visibility = View.GONE
            }
            binding.root.setOnClickListener { onClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemMovieNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // getItem returns null for placeholders that have not loaded yet, so such a row keeps its
        // old views until it is bound again.
        getItem(position)?.let(holder::bind)
    }
}
