/*
 * Renders genre chips and highlights the one held in selected with white text and a visible
 * marker, while every other chip gets grey text and a hidden marker. A tap updates selected, which
 * redraws both the old and the new chip, and then passes the resulting genre to the constructor
 * callback.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.data.remote.dto.movie.Genre
import ge.mov.mobile.databinding.ItemCategoriesNewBinding

class CategoryAdapter(
  private val onClick: (Genre) -> Unit
) : ListAdapter<Genre, CategoryAdapter.VH>(getDiffUtil()) {

  /**
   * Rows are compared with this default by id -1, so a list with no genre of id -1 starts with no
   * chip highlighted.
   */
  var selected: Genre = Genre(
    -1,
    "ყველა ფილმი",
    "All Categories"
  )
  set(value) {
    // The old index has to be taken before field changes; afterwards indexOf would find the new
    // genre, and the previously selected chip would keep its highlight.
    notifyItemChanged(currentList.indexOf(field))

    field = value

    notifyItemChanged(currentList.indexOf(field))
  }

  inner class VH(private val binding: ItemCategoriesNewBinding) : RecyclerView.ViewHolder(binding.root) {
    private val context: Context = binding.root.context
    fun bind(item: Genre) {
      binding.tvCategory.text = item.name()

      // Compared by id, so an equal genre from a freshly submitted list still counts as selected.
      if (this@CategoryAdapter.selected.id == item.id) {
        binding.tvCategory.setTextColor(Color.WHITE)
        binding.isSelected.isVisible = true
      } else {
        binding.tvCategory.setTextColor(
          ContextCompat.getColor(
            context,
            R.color.lighter_gray
          )
        )
        binding.isSelected.isInvisible = true
      }

      binding.root.setOnClickListener {
        // Clicking the selected category again falls back to the first one
        selected = if (selected.id == item.id) currentList.first()
        else item

        onClick(selected)
      }


    }
  }


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
    return VH(
      ItemCategoriesNewBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
    )
  }

  override fun onBindViewHolder(holder: VH, position: Int) {
    val item = getItem(position) ?: return
    holder.bind(item)
  }

}
