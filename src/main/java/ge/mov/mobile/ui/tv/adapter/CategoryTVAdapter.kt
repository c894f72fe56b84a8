package ge.mov.mobile.ui.tv.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.data.remote.dto.movie.Genre
import ge.mov.mobile.databinding.ItemGenreNewBinding

class CategoryTVAdapter : ListAdapter<Genre, CategoryTVAdapter.VH>(getDiffUtil()) {

    private var onClickHandler: (Genre) -> Unit = {}

    // Refreshes both the previously and the newly selected rows.
    var selectedPosition: Int? = null
        set(value) {
            // A null old or new position is refreshed as row 0. The refresh goes to the first row
            // equal to the genre at that position.
            // A list still being diffed in leaves currentList empty; its rows take the selection when bound.
            if (currentList.isEmpty()) { field = value; return }
            val oldPosition = currentList.getOrNull(field ?: 0)?.let { currentList.indexOf(it) } ?: -1
            val newPosition = currentList.indexOf(currentList[value ?: 0])
            field = value
            if (oldPosition >= 0) notifyItemChanged(oldPosition)
            notifyItemChanged(newPosition)
        }

    fun setSelectedPosition(position: Int) { selectedPosition = position }

    fun onClick(onClick: (Genre) ->Unit){
        onClickHandler = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemGenreNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    fun positionOf(id: Int): Int {
        // Never returns -1; an unknown id yields 0.
        return currentList.indexOfFirst { it.id == id }.coerceAtLeast(0)
    }


    // Falls back to the first genre when no genre has the given primary name.
    fun positionOf(code: String): Int {
        val list = currentList
        val target = list.firstOrNull { it.primaryName == code } ?: list.firstOrNull()
        // An empty list yields 0.
        return target?.let { list.indexOf(it) } ?: 0
    }

    inner class VH(val b: ItemGenreNewBinding) : RecyclerView.ViewHolder(b.root) {

        init {
            b.root.setOnClickListener {
                val pos = absoluteAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val i = getItem(pos)
                if(i != null)
                onClickHandler(i)
            }
        }


        fun bind(i: Genre, position: Int) {
            b.root.text = i.name()
            // Selection follows the row index, not the genre, so a reordered list moves the
            // highlight.
            b.root.isSelected = selectedPosition == position
        }
    }
}
