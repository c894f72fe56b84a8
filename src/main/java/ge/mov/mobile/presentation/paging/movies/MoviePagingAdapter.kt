/*
 * Shows paged movie data as cards in a RecyclerView and passes taps to a MovieClickListener. Each
 * holder inflates its own MovieItemBinding and sets its click and focus listeners once in init,
 * while binding only fills in text, poster and the geo badge. On TV, cards start with a shadow and
 * a dimmed title, and focus swaps these.
 */
package ge.mov.mobile.presentation.paging.movies

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import ge.mov.mobile.R
import ge.mov.mobile.Viux
import ge.mov.mobile.core.extension.color
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.core.extension.loadWithProgressBar
import ge.mov.mobile.core.util.Const
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.databinding.MovieItemBinding

class MoviePagingAdapter(private val listener: MovieClickListener): PagingDataAdapter<Data, MoviePagingAdapter.VH>(
    getDiffUtil()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(MovieItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // getItem returns null for placeholders while a page loads, so those rows are not bound.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class VH(private val binding: MovieItemBinding):RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(i: Data){
            binding.apply {
                name.text = i.getNameByLanguage(Viux.language.code)
                poster.loadWithProgressBar(progress,i.posters?.data?._240)

                isGeo.isVisible = i.isGeo
            }
        }

        init {
            binding.root.setOnClickListener {
                // The position is read at click time because holders are reused; NO_POSITION means
                // the row is being removed or not yet laid out.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                    getItem(absoluteAdapterPosition)?.let{data->
                        listener.onItemClick(data)
                    }
            }
            // A shadow plus a dimmed title is the unfocused TV look; on other devices the title
            // starts white.
            binding.posterShadow.isVisible = Const.isTV
            if(Const.isTV) binding.name.setTextColor(context.color(R.color.mov_white_50))
            else binding.name.setTextColor(context.color(R.color.exo_white))
            // Focusing a card hides its shadow and whitens its title; losing focus restores both.
            binding.root.setOnFocusChangeListener { v, hasFocus ->
                binding.posterShadow.isVisible = !hasFocus
                if (hasFocus){
                    v.requestFocus()
                    binding.name.setTextColor(context.color(R.color.exo_white))
                }else {
                    v.clearFocus()
                    binding.name.setTextColor(context.color(R.color.mov_white_50))
                }
            }
        }
    }
    interface MovieClickListener{
        fun onItemClick(movie: Data)
    }
}
