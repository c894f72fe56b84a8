/*
 * Lists team members with an avatar loaded by Coil, a full name and a localized role string. The
 * click handler is a field set through setOnClickListener. Rows read that field at click time, so
 * it can be set before or after the list is submitted.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.core.extension.inflate
import ge.mov.mobile.data.remote.dto.user.Team
import ge.mov.mobile.databinding.ItemAppTeamBinding

class TeamAdapter : ListAdapter<Team, TeamAdapter.VH>(getDiffUtil()) {

    private var onClick: (Int, Team) -> Unit = { _, _ -> }

    inner class VH(private val binding: ItemAppTeamBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun bind(position: Int, item: Team) {
            val avatarView: ImageView = binding.ivAvatar
            // Queues an asynchronous request into the ImageView. Red is shown while loading and
            // when loading fails.
            val loader = Coil.imageLoader(avatarView.context)
            val request = ImageRequest.Builder(avatarView.context).data(item.avatar).target(avatarView)
            request.error(R.color.red)
            request.placeholder(R.color.red)
            loader.enqueue(request.build())
            binding.tvFullName.text = item.fullName()
            binding.tvRole.text = context.getString(item.role.stringRes)

            // Position is captured at bind time, so the handler gets the position this row had
            // when it was last bound.
            binding.root.setOnClickListener { onClick(position, item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemAppTeamBinding.inflate(inflate(parent), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position)?.let { holder.bind(position, it) }
    }

    /**
     * Replaces the default handler, which does nothing.
     */
    fun setOnClickListener(onClick: (position: Int, item: Team) -> Unit) {
        this.onClick = onClick
    }
}
