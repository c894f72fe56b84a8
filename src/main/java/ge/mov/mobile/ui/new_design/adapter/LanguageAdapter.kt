/*
 * Shows languages as selectable chips and reports choices to the onClick callback. In
 * single-selection mode the choice lives in selected, whose setter redraws the old and new rows
 * and then reports the choice. In multiple-selection mode each tap toggles the item's membership
 * in selectedItems and reports the tapped item directly. A row is drawn as chosen if its code
 * matches selected or it is in selectedItems.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.color
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.data.remote.dto.Language
import ge.mov.mobile.databinding.ItemGenreNewBinding

class LanguageAdapter(
    private val onClick: (Language) -> Unit,
    private val isMultipleSelection: Boolean = false
) : ListAdapter<Language, LanguageAdapter.VH>(getDiffUtil()) {

    val selectedItems: ArrayList<Language> = ArrayList()

    var selected: Language? = null
        /**
         * If selected ends up null on a non-empty list, the callback still fires, with the first
         * language in its place.
         */
        private set(value) {
            notifyItemChanged(currentList.indexOf(field))
            field = value
            notifyItemChanged(currentList.indexOf(value))
            if (currentList.isNotEmpty())
                onClick(selected ?: currentList.first())
        }

    inner class VH(private val binding: ItemGenreNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(item: Language) {
            binding.root.text = item.name()
            // Single selection matches by code, while multiple selection matches by list equality.
            binding.root.isSelected = selected?.code == item.code || selectedItems.contains(item)
            if (selected?.code != item.code && !selectedItems.contains(item))
                binding.root.setTextColor(context.color(R.color.lighter_gray))
            else binding.root.setTextColor(context.color(R.color.exo_white))
            binding.root.setOnClickListener {
                if (isMultipleSelection) {
                    if (selectedItems.contains(item)) {
                        selectedItems.remove(item)
                        notifyItemChanged(currentList.indexOf(item))
                    } else {
                        selectedItems.add(item)
                        notifyItemChanged(currentList.indexOf(item))
                    }
                } else {
                    // The setter has already called onClick, so single selection reports the click
                    // from there.
                    selected = item
                }
                if (isMultipleSelection) onClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(
            ItemGenreNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    fun select(lang: Language) {
        selected = lang
    }

    /**
     * Codes are compared after uppercasing both sides, so "en" matches "EN". A code with no match
     * sets selected to null, and a null code changes nothing and fires no callback.
     */
    fun select(langCode: String?) {
        if (langCode != null)
            selected = currentList.find {
                it.code.uppercase() == langCode.uppercase()
            }
    }

    /**
     * Returns -1 when nothing is selected or the selection is not in the list.
     */
    fun getSelectedPosition() = currentList.indexOf(selected)
}
