/*
 * Shows a list of App entries, each row with its name, a formatted publish date and an icon loaded
 * through Coil, and sends row taps to one callback. Lists arrive through ListAdapter's submitList
 * and are diffed with the shared getDiffUtil helper; onCreateViewHolder inflates a row and
 * onBindViewHolder fills it through VH.bind.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.core.extension.toDate
import ge.mov.mobile.data.remote.dto.user.App
import ge.mov.mobile.databinding.ItemMoreAppsBinding

class AppsAdapter : ListAdapter<App, AppsAdapter.VH>(getDiffUtil()) {

  /**
   * Starts as a no-op, so taps are ignored until onClick is called; the row listener reads this
   * field at tap time, so a callback set later also reaches rows that are already bound.
   */
  private var onClick: (App) -> Unit = {}

  fun onClick(onClick: (App) -> Unit) {
    this.onClick = onClick
  }

  inner class VH(private val binding: ItemMoreAppsBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: App) {
      binding.tvAppName.text = item.name
      binding.tvPublishedAt.text = item.publishedAt.toDate()
      val view: ImageView = binding.ivAppIcon
      val loader = Coil.imageLoader(view.context)
      val request = ImageRequest.Builder(view.context)
        .data(item.icon ?: "")
        .target(view)
        .placeholder(R.color.red)
        .error(R.color.red)
        .build()
      loader.enqueue(request)

      binding.root.setOnClickListener {
        onClick.invoke(item)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
    return VH(
      ItemMoreAppsBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
    )
  }

  override fun onBindViewHolder(holder: VH, position: Int) {
    val item = getItem(position) ?: return
    holder.bind(item)
  }
}
