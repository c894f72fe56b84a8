/*
 * Binds featured titles to slider pages. Each page shows both names, an IMDB score label and a
 * cover image, and a tap anywhere on the page goes to onClick. Items are compared with the shared
 * getDiffUtil helper.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.core.extension.setImage
import ge.mov.mobile.data.remote.dto.featured.FeaturedModel
import ge.mov.mobile.databinding.ItemSliderNewBinding

class SliderAdapter(
    private val onClick: (FeaturedModel) -> Unit
) : ListAdapter<FeaturedModel, SliderAdapter.VH>(getDiffUtil()) {

    inner class VH(private val binding: ItemSliderNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FeaturedModel) {
            binding.tvTitleGeo.text = item.primaryName
            binding.tvTitleEng.text = item.secondaryName
            // Produces text such as "IMDB 7.5" by appending the score to a fixed prefix.
            binding.tvIMDB.text = StringBuilder().append("IMDB ").append(item.rating.imdb.score).toString()
            // Loads the cover variant named _510 into the page through the setImage extension.
            binding.ivSlide.setImage(item.covers.data._510)
            binding.root.setOnClickListener { onClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemSliderNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position)?.let(holder::bind)
    }
}
