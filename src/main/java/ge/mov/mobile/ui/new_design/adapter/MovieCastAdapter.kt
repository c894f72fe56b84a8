/*
 * Shows cast members, each with an avatar, original name and character, in a RecyclerView fed by a
 * ListAdapter that diffs submitted lists. Each bind fills one row, hides the divider for the last
 * entry of the current list, and routes row taps to one shared callback.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.core.extension.setImage
import ge.mov.mobile.data.remote.dto.Series.PersonModel
import ge.mov.mobile.databinding.ItemCast20Binding

class MovieCastAdapter : ListAdapter<PersonModel, MovieCastAdapter.ViewHolder>(getDiffUtil()) {

    /**
     * Starts as a no-op, so taps do nothing until setOnClickListener is called. Rows read this
     * field when tapped, so a listener set later also applies to rows already bound.
     */
    private var onClick : (PersonModel)->Unit = {}

    fun setOnClickListener(listener : (PersonModel)->Unit) {
        onClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCast20Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    inner class ViewHolder(private val binding : ItemCast20Binding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item : PersonModel) {
            binding.apply {
                ivAvatar.setImage(item.poster)
                tvFullName.text = item.originalName
                tvRole.text = item.personRole.data.character
                // The last item keeps its space but hides the divider
                divider.visibility = if (currentList.last() == item) View.INVISIBLE else View.VISIBLE
                root.setOnClickListener {
                    onClick(item)
                }
            }
        }
    }
}
