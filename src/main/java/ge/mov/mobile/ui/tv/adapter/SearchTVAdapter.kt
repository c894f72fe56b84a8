/*
 * Shows paged search results on a TV screen as focusable cards, using the same bind flow as
 * MovieTVPagingAdapter. The differences are that it loads the _510 cover, greys unfocused titles
 * with lighter_gray, and gives no card initial focus. Paging fills the list through getDiffUtil,
 * and the click and focus callbacks are no-ops until set.
 */
package ge.mov.mobile.ui.tv.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.color
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.core.extension.setImage
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.databinding.ItemSearchTvBinding

class SearchTVAdapter(
) : PagingDataAdapter<Data, SearchTVAdapter.VH>(getDiffUtil()) {
    /**
     * The click listener reads this property at click time, so replacing it through
     * setOnClickListener reaches cards already on screen.
     */
    private var onClick: (Data) -> Unit = {}
    private var onFocusChanged: (Data) -> Unit = {}

    fun setOnClickListener(onClick: (Data) -> Unit) {
        this.onClick = onClick
    }

    fun setOnFocusChangeListener(onFocusChanged: (Data) -> Unit) {
        this.onFocusChanged = onFocusChanged
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Placeholder positions give a null item, and their holders are not rebound until the data
        // arrives.
        getItem(position)?.let { holder.bind(it) }
    }


    inner class VH(private val binding: ItemSearchTvBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context: Context = binding.root.context

        init {
            // The overlay stays disabled until its card gains focus.
            binding.ivCoverForeground.isEnabled = false
        }

        fun bind(item: Data) {
            binding.apply {

                isGeo.visibility = if (item.isGeo) View.VISIBLE else View.GONE
                // Missing covers or cover data hand null to setImage.
                ivCover.setImage(item.covers?.data?._510)
                tvTitle.text = item.name
                root.setOnClickListener {
                    onClick(item)
                }
                // Focus switches the title to white and reports the item, while blur switches it
                // back to lighter_gray.
                root.setOnFocusChangeListener { view, isFocused ->
                    binding.ivCoverForeground.isEnabled = isFocused

                    if (isFocused) {
                        tvTitle.setTextColor(context.color(R.color.exo_white))
                        view.requestFocus()
                        onFocusChanged(item)
                    } else {
                        tvTitle.setTextColor(context.color(R.color.lighter_gray))
                        view.clearFocus()
                    }
                }

            }

        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemSearchTvBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
