/*
 * Shows popular titles as cover cards with an IMDB score, a year, and a marker that is visible
 * when isGeo is set. A tapped item is passed to the callback given to the constructor. scaleCenter
 * stores an item id and rebinds every row. getItemAt maps negative positions to the first item.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.core.extension.setImage
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.databinding.ItemMovieCoverBinding

class PopularAdapter(private val onClick : (Data)->Unit) : ListAdapter<Data, PopularAdapter.VH>(getDiffUtil()) {

    var visibleItem : Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemMovieCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position)?.let {
            // The first and last flags are computed from the current list size on each bind.
            holder.bind(it,position == 0, position == currentList.size - 1)
        }
    }

    inner class VH(private val binding: ItemMovieCoverBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Data, isFirst : Boolean, isLast : Boolean) {
            binding.apply {
                tvIMDB.text = "IMDB ${item.rating?.imdb?.score}"
                tvYear.text = item.year.toString()
                ivCover.setImage(item.covers?.data?._1050)
                tvIsGeo.isVisible = item.isGeo
                tvIsGeo.isSelected = true
                scale(this)
                root.setOnClickListener {
                    onClick.invoke(item)
                }
            }
        }
    }

    private fun scale(binding: ItemMovieCoverBinding) {
    }

    fun scaleCenter(itemId: Int?) {
        visibleItem = itemId
        // Rebinds all rows, not only the rows for the old and new item.
        notifyDataSetChanged()
    }

    fun getItemAt(position: Int): Data {
        // A position of -1 or lower becomes 0, so -1 returns the first item. Positions past the
        // end are passed through unchanged.
        return getItem(if(position <= -1) 0 else position)
    }
}
