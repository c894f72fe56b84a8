/*
 * Shows one team member's details from a Team parcelable passed in the launching intent under
 * "member": avatar, name, role and a grid of social-link icons. setup fills the views and hands
 * the member's social list to an anonymous ListAdapter, whose VH holders load each icon with Coil.
 * A tap on a cell reads the same intent extra again, takes the social entry at the tapped position
 * and opens its URL. That lookup relies on the adapter's list and the extra's social list keeping
 * the same order.
 */
package ge.mov.mobile.ui.new_design.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.data.remote.dto.user.Team
import ge.mov.mobile.data.remote.dto.user.TeamSocial
import ge.mov.mobile.databinding.ActivityOurTeamMemberDetailsBinding
import ge.mov.mobile.databinding.DeveloperInfoItemBinding
import ge.mov.mobile.presentation.viewmodel.OurTeamViewModel
import ge.mov.mobile.ui.new_design.autoFitColumns

@AndroidEntryPoint
class OurTeamMemberDetailsActivity : Hilt_OurTeamMemberDetailsActivity<ActivityOurTeamMemberDetailsBinding>() {

    private val viewModel: OurTeamViewModel by viewModels()

    override val bindingFactory: (LayoutInflater) -> ActivityOurTeamMemberDetailsBinding =
        ActivityOurTeamMemberDetailsBinding::inflate

    override fun setup(savedInstanceState: Bundle?) {
        binding.btnBack.setOnClickListener { finish() }
        // The extra may be absent, so member can be null; every later use goes through ?. and
        // leaves the fields blank instead of crashing.
        val member = intent.getParcelableExtra<Team>("member")
        val avatar: ImageView = binding.avatar
        Coil.imageLoader(avatar.context).enqueue(
            ImageRequest.Builder(avatar.context).data(member?.avatar ?: "").target(avatar).build()
        )
        binding.tvName.text = member?.fullName()
        // The role maps to a string resource id; a null member, role or resource id gives empty
        // text.
        binding.tvRole.text = member?.role?.stringRes?.let { getString(it) } ?: ""
        binding.rvSocial.adapter = object : ListAdapter<TeamSocial, VH>(getDiffUtil()) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                val binding = DeveloperInfoItemBinding.inflate(
                    LayoutInflater.from(this@OurTeamMemberDetailsActivity),
                    parent,
                    false
                )
                return VH(binding)
            }

            override fun onBindViewHolder(holder: VH, position: Int) {
                getItem(position)?.let { holder.bind(it) }
            }
        }.also { adapter ->
            adapter.submitList(member?.social)
        }
        binding.rvSocial.autoFitColumns(54f + 18f)
    }

    /**
     * An inner class, so the holder can read the activity's intent and call startActivity.
     */
    inner class VH(private val itemBinding: DeveloperInfoItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // The listener is set once per holder, so it resolves the item from adapterPosition at
            // click time rather than capturing a bound item.
            itemBinding.root.setOnClickListener {
                val member = intent.getParcelableExtra<Team>("member")
                member?.social?.let { social ->
                    val link = social.getOrNull(adapterPosition)
                    if (link != null) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = link.url?.let { Uri.parse(it) }
                        // With no app to handle the link, the exception is swallowed and the tap
                        // has no effect.
                        try { startActivity(intent) } catch (e: ActivityNotFoundException) { }
                    }
                }
            }
        }

        fun bind(item: TeamSocial) {
            val icon: ImageView = itemBinding.icon
            Coil.imageLoader(icon.context).enqueue(
                ImageRequest.Builder(icon.context).data(item.icon ?: "").target(icon).build()
            )
        }
    }
}
