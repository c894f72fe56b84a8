/*
 * Lists downloaded movies and episodes from paged local records. Each row shows titles in two
 * languages, a stored poster bitmap, a file description and a size formatted by toMBs. Taps on the
 * row and on its more button go to two separate callbacks, set through onClick and onMoreClick,
 * which both start as no-ops.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.data.local.entity.OfflineMovieEntity
import ge.mov.mobile.databinding.ItemOfflineMovieBinding
import java.text.DecimalFormat

class OfflineMovieAdapter : PagingDataAdapter<OfflineMovieEntity, OfflineMovieAdapter.VH>(getDiffUtil()) {

    /**
     * These callbacks are read when a tap happens, so a listener set after binding also applies to
     * rows already shown.
     */
    private var onClick : (OfflineMovieEntity)->Unit = {}
    private var onMoreClick : (OfflineMovieEntity)->Unit = {}

    inner class VH(private val binding: ItemOfflineMovieBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(movie: OfflineMovieEntity) {
            binding.apply {
                titleEng.text = movie.titleEng
                titleGeo.text = movie.titleGeo
                poster.setImageBitmap(movie.poster)
                // A season and episode that are both 0 mark a file with no episode numbers, shown
                // as quality and language only. Season 2, episode 5 gives "S2 | E5 | quality |
                // language".
                fileDescription.text = if(movie.season == 0 && movie.episode == 0) {
                    "${movie.quality} | ${movie.language}"
                }else {
                    "S${movie.season} | E${movie.episode} | ${movie.quality} | ${movie.language}"
                }
                // A null size leaves the text null, so the field shows nothing.
                tvFileSize.text = movie.fileSize?.let { toMBs(it) }
                root.setOnClickListener {
                    onClick.invoke(movie)
                }
                btnMore.setOnClickListener {
                    onMoreClick.invoke(movie)
                }
            }
        }
    }

    /**
     * The size, in KB as stored, is divided by 1024 once for the MB figure and twice for GB. For example, 2048.0
     * gives "2.00MB" and 1572864.0 gives 1536, then "1.50GB".
     */
    fun toMBs(kilobytes: Double): String {
        val kb = 1024.0

        val size = kilobytes / kb
        // Sizes are shown in MB, or in GB from 1024 MB on, always with a dot as decimal separator
        val result = if (size >= 1024.0) {
            String.format(DecimalFormat("0.00").format(size / kb) + "GB")
        } else {
            DecimalFormat("0.00").format(size) + "MB"
        }
        return result.replace(",", ".")
    }

    fun onClick(listener : (OfflineMovieEntity)->Unit) {
        onClick = listener
    }

    fun onMoreClick(listener : (OfflineMovieEntity)->Unit) {
        onMoreClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemOfflineMovieBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // PagingDataAdapter returns null for placeholders not yet loaded, and those rows are not
        // bound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }
}
