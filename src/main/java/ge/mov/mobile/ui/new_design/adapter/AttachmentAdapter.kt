/*
 * Shows attachment Uris as images loaded by Coil, with one callback for tapping a row and another
 * for tapping its close button. The close callback only reports the Uri and this adapter never
 * edits its own list, so the hosting screen has to submit a new list to remove an item.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.databinding.ItemAttachmentBinding

class AttachmentAdapter : ListAdapter<Uri, AttachmentAdapter.VH>(getDiffUtil()) {

  /**
   * Both listeners default to no-ops and are read when a tap happens, so they can be set before or
   * after rows are bound.
   */
  private var onClickListener: (Uri) -> Unit = {}
  private var onCancelClickListener: (Uri) -> Unit = {}

  fun setOnClickListener(onClick: (Uri) -> Unit) {
    onClickListener = onClick
  }

  fun setOnCancelClickListener(onCancelClick: (Uri) -> Unit) {
    onCancelClickListener = onCancelClick
  }

  inner class VH(private val binding: ItemAttachmentBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Uri) {
      val view: ImageView = binding.iv
      Coil.imageLoader(view.context)
        .enqueue(ImageRequest.Builder(view.context).data(item).target(view).build())
      binding.root.setOnClickListener {
        onClickListener(item)
      }
      binding.btnClose.setOnClickListener {
        onCancelClickListener(item)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
    return VH(
      ItemAttachmentBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
    )
  }

  override fun onBindViewHolder(holder: VH, position: Int) {
    val item = getItem(position) ?: return
    holder.bind(item)
  }
}
