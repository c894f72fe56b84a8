/*
 * Renders the footer row of a paged movie list. Each view holder wires its retry button once, in
 * init, to the lambda given to the adapter. Bind then shows either the loading spinner and text or
 * the error message and retry button, never both groups.
 */
package ge.mov.mobile.presentation.paging.movies.load_state

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.databinding.PagingFooterBinding

class MovieLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<MovieLoadStateAdapter.VH>() {

    inner class VH(private val binding: PagingFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.retry.setOnClickListener {
                retry.invoke()
            }
        }

        fun bind(item: LoadState) {
            binding.loadingMore.isVisible = item is LoadState.Loading
            binding.loadingText.isVisible = item is LoadState.Loading

            // By default LoadStateAdapter shows a row only for Loading or Error, so in practice
            // this branch is the error case.
            binding.errorMessage.isVisible = item !is LoadState.Loading
            binding.retry.isVisible = item !is LoadState.Loading

        }
    }


    override fun onBindViewHolder(holder: VH, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH {
        val binding = PagingFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }
}
