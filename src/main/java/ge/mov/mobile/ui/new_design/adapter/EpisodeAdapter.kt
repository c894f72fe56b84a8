/*
 * Shows a list of episodes as rows, each with a cover, a label and a play button, and marks one
 * episode as highlighted. The highlight is stored as an episode number, not a position. Every
 * lookup goes through findByEpisode, which falls back to the first item when no episode has that
 * number. Row clicks go to the callback registered through onClick, and until one is set they do
 * nothing.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.color
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.core.extension.setImage
import ge.mov.mobile.data.remote.dto.Series.Episode
import ge.mov.mobile.databinding.ItemEpisode20Binding

class EpisodeAdapter : ListAdapter<Episode, EpisodeAdapter.VH>(getDiffUtil()) {

    private var onClick: (Episode) -> Unit = {}

    fun onClick(callback: (Episode) -> Unit) {
        onClick = callback
    }

    /**
     * Episode number of the highlighted row. It changes only through highlight and highlightAt,
     * and both go through the setter so the affected rows are redrawn.
     */
    var highlightedEpisode: Int = 0
        /**
         * Both indices are looked up before the field changes, so the old row loses its tint and
         * the new row gains it. On an empty list only the field is set.
         */
        private set(value) {
            if (currentList.isEmpty()) {
                field = value
                return
            }
            val prev = currentList.indexOf(findByEpisode(field))
            val next = currentList.indexOf(findByEpisode(value))
            field = value
            notifyItemChanged(prev)
            notifyItemChanged(next)
        }

    inner class VH(val binding: ItemEpisode20Binding) : RecyclerView.ViewHolder(binding.root) {
        private val context: Context by lazy { binding.root.context }

        init {
            binding.root.setOnClickListener {
                // The position is read at click time, and NO_POSITION is skipped because the row
                // may be in the middle of removal or not yet laid out.
                val pos = absoluteAdapterPosition
                if (pos != RecyclerView.NO_POSITION)
                    getItem(pos)?.let { onClick(it) }
            }
        }

        fun bind(item: Episode) {
            // A positive episode number gets the bold numbered label, while zero or less shows a
            // fixed literal instead.
            val episode = item.episode > 0

            binding.tvAvailableLanguages.visibility = View.GONE

            binding.ivCover.setImage(getCover(item))

            binding.tvEpisode.text = if (episode)
                Html.fromHtml(
                    "<b>${context.getString(R.string.episode)} ${item.episode}:</b> ${item.title}"
                )
            else "ფილმი"

            binding.tvIMDB.text = item.availableLanguagesInString()

            // Only the row whose episode equals highlightedEpisode is tinted red, and every other
            // row is gray.
            binding.btnPlay.setColorFilter(
                context.color(if (item.episode == highlightedEpisode) R.color.red else R.color.lighter_gray)
            )
        }
    }

    fun indexOf(episode: Episode) = currentList.indexOf(episode)

    fun itemAt(position: Int) = currentList[position]

    fun highlight(episode: Int) {
        this.highlightedEpisode = episode
    }

    fun highlightAt(pos: Int) {
        if (currentList.isNotEmpty())
            // Stores the episode number of the item at pos, so pos must lie within the list.
            this.highlightedEpisode = findByEpisode(currentList[pos].episode).episode
    }

    /**
     * Returns the first item with this number, or else the first item of the list. On an empty
     * list first() throws, which is why its callers check for emptiness first. Example: with
     * episodes 1, 2 and 3, asking for 7 yields episode 1.
     */
    fun findByEpisode(episode: Int) =
        currentList.find { it.episode == episode } ?: currentList.first()

    fun indexByEpisode(episode: Int) =
        currentList.indexOf(findByEpisode(episode))

    /**
     * Returns 0 on an empty list, so the result is a real index only when items exist.
     */
    fun highlightedIndex(): Int =
        if (currentList.isNotEmpty())
            currentList.indexOf(findByEpisode(highlightedEpisode))
        else 0

    private fun getCover(item: Episode) =
        if (item.covers._367 == "") item.poster else item.covers._367

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VH(
        ItemEpisode20Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }
}
