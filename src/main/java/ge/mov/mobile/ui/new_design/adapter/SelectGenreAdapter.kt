/*
 * Shows genres as a toggleable list where the adapter keeps the chosen genre ids itself. A click
 * only reports the genre to onClick, and the caller decides whether to call select to flip it.
 * Bind reads the shared id list each time, so each select call is followed by a notify to redraw.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.color
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.data.remote.dto.movie.Genre
import ge.mov.mobile.databinding.ItemGenreSelectableBinding

class SelectGenreAdapter(
    private val onClick: (Genre) -> Unit
) : ListAdapter<Genre, SelectGenreAdapter.VH>(getDiffUtil()) {

    /**
     * Ids of the selected genres, matched against Genre.id during bind and kept in insertion
     * order.
     */
    private var selectedItems: ArrayList<Int> = arrayListOf()

    inner class VH(val binding: ItemGenreSelectableBinding) : RecyclerView.ViewHolder(binding.root) {
        private val context by lazy { binding.root.context }

        fun bind(genre: Genre) {
            binding.tvGenre.text = genre.name()

            // The root's selected state lets selector drawables react. Both branches below set
            // colors because a recycled holder keeps the previous row's look.
            binding.root.isSelected = selectedItems.contains(genre.id)

            if (selectedItems.contains(genre.id)) {
                binding.ivSelectable.setColorFilter(Color.WHITE)
                binding.tvGenre.setTextColor(Color.WHITE)
            } else {
                binding.ivSelectable.clearColorFilter()
                binding.tvGenre.setTextColor(context.color(R.color.lighter_gray))
            }

            binding.root.setOnClickListener { onClick(genre) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemGenreSelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position)?.also(holder::bind)
    }

    /**
     * Toggles one id, removing it if present and adding it if absent, then rebinds only that
     * genre's row.
     */
    fun select(genre: Genre) {
        if (selectedItems.contains(genre.id)) {
            selectedItems.remove(genre.id)
        } else {
            selectedItems.add(genre.id)
        }
        notifyItemChanged(currentList.indexOf(genre))
    }

    fun select(items: List<Int>) {
        // An empty list leaves the current selection as it is. Otherwise the selection is replaced
        // with a copy, and every row is redrawn.
        if (items.isNotEmpty()) selectedItems = ArrayList(items)

        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, so later select calls change what the caller holds.
     */
    fun getSelectedItems() = selectedItems
}
