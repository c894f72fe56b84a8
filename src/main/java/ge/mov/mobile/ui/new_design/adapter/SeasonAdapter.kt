/*
 * Shows a list of seasons with at most one marked as selected by a visible divider. Tapping a row
 * calls select; the selected setter then notifies the old and new positions so that both rebind.
 * Each bind compares its item with selected to draw the mark, and afterwards the registered
 * onSelect callback runs. Helper methods map a season number to an item or a position.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.data.remote.dto.movie.Season
import ge.mov.mobile.databinding.ItemSeasonHorizontalBinding

class SeasonAdapter : ListAdapter<Season, SeasonAdapter.ViewHolder>(getDiffUtil()) {

    // Refreshes both the previously and the newly selected rows
    var selected: Season? = null
        /**
         * Both positions are looked up before field is reassigned, because indexOf(field) needs
         * the old value. For example, moving from position 0 to 2 rebinds 0 and 2.
         */
        private set(value) {
            if (field != null) {
                val oldPos = currentList.indexOf(field)
                val newPos = currentList.indexOf(value)
                field = value
                notifyItemChanged(oldPos)
                notifyItemChanged(newPos)
            } else {
                field = value
                val newPos = currentList.indexOf(field)
                notifyItemChanged(newPos)
            }
        }

    /**
     * The default does nothing, so taps before a callback is registered only change the selection.
     */
    private var onSelect: (Season) -> Unit = {}
    fun onSelect(onSelect: (Season) -> Unit) {
        this.onSelect = onSelect
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSeasonHorizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    fun select(item: Season) {
        selected = item
    }

    /**
     * List indexing throws for an out-of-range pos.
     */
    fun itemAt(pos: Int): Season = currentList[pos]

    fun itemPosition(season: Int): Int {
        return try {
            // indexOfFirst returns -1 when no season matches, and the catch does not change that.
            currentList.indexOfFirst { it.number == season }
        } catch (e: Exception) {
            0
        }
    }

    fun findBySeason(season: Int): Season {
        // first() throws on an empty list.
        return currentList.find { it.number == season } ?: currentList.first()
    }

    inner class ViewHolder(private val binding: ItemSeasonHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context: Context by lazy { binding.root.context }

        fun bind(item: Season) {
            binding.apply {

                // INVISIBLE keeps the divider's space, so rows keep their size as the selection
                // moves.
                divider.visibility = if (selected != item) INVISIBLE else VISIBLE
                tvSeason.text = "${context.getString(R.string.season)} ${item.number}"

                root.setOnClickListener {
                    // Selection is updated before the callback, so the callback sees the new
                    // selected value.
                    select(item)
                    onSelect.invoke(item)
                }
            }
        }
    }
}
