/*
 * Shows recommended movies as rows of the search-result layout and passes taps back to the caller
 * through two callbacks. Each bind fills the row from one RecommendedMovieEntity. A tap on the row
 * calls onClick, and a tap on the more button calls onMoreClick, which does nothing unless one is
 * given.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.core.extension.setImage
import ge.mov.mobile.data.local.entity.RecommendedMovieEntity
import ge.mov.mobile.databinding.ItemMovieSearchBinding

class RecommendedMovieAdapter(
    private val onClick: (RecommendedMovieEntity) -> Unit,
    private val onMoreClick: (RecommendedMovieEntity) -> Unit = {},
) : ListAdapter<RecommendedMovieEntity, RecommendedMovieAdapter.VH>(getDiffUtil()) {

    inner class VH(private val binding: ItemMovieSearchBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecommendedMovieEntity) = with(binding) {
            root.setOnClickListener { onClick(item) }
            btnMore.setOnClickListener { onMoreClick(item) }
            tvTitle.text = item.primaryName
            tvDescription.text = item.description
            // Year and rating are shown as plain text, so a rating of 7.5 appears as "IMDB 7.5".
            tvYear.text = item.year.toString()
            tvIMDB.text = "IMDB ${item.imdbRating}"
            ivMovie.setImage(item.poster)
            // The shared layout's divider and season/episode label are hidden on every bind, so a
            // recycled holder never shows them.
            divider2.isVisible = false
            tvSeasonEpisode.isVisible = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMovieSearchBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        // Only a non-null item is bound. For a null item the holder keeps whatever it showed
        // before.
        if (item != null) holder.bind(item)
    }
}
