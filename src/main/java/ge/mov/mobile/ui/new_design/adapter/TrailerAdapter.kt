/*
 * Shows a list of trailers as RecyclerView rows and diffs new lists with the shared getDiffUtil
 * callback. Each row paints a flat gray cover, a fixed trailer label and the trailer name. A tap
 * on a row goes to the callback set with onClick.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.data.remote.dto.movie.Trailer
import ge.mov.mobile.databinding.ItemEpisode20Binding

class TrailerAdapter : ListAdapter<Trailer, TrailerAdapter.VH>(getDiffUtil()) {

    /**
     * Starts as a no-op, so taps are ignored until onClick is called. The row listener reads this
     * field when the tap happens, so a callback set later also applies to rows that are already
     * bound.
     */
    private var onClick: (Trailer) -> Unit = {}

    fun onClick(onClick: (Trailer) -> Unit) {
        this.onClick = onClick
    }

    inner class VH(private val binding: ItemEpisode20Binding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        @SuppressLint("SetTextI18n")
        fun bind(item: Trailer) {
            // Trailers have no cover, so the placeholder color is loaded instead
            val view: ImageView = binding.ivCover
            val loader: ImageLoader = Coil.imageLoader(view.context)
            val builder = ImageRequest.Builder(view.context)
                .data(R.color.light_gray)
                .target(view)
            // The error drawable is the same color, so a failed load still leaves the cover gray.
            builder.error(R.color.light_gray)
            loader.enqueue(builder.build())
            binding.tvEpisode.setText(context.getString(R.string.trailer))
            binding.tvIMDB.setText(item.name)
            binding.root.setOnClickListener { onClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemEpisode20Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position)?.let(holder::bind)
    }
}
