/*
 * Renders the paging footer. It shows a spinner with a loading text while the next page loads, or
 * an error text with a retry button when loading fails. Retry taps are handed to onRetry, so the
 * caller decides what to reload.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.databinding.LoadStateBinding

class LoadStateAdapter(private val onRetry: () -> Unit) :
    androidx.paging.LoadStateAdapter<LoadStateAdapter.VH>() {

    inner class VH(private val binding: LoadStateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(state: LoadState) {
            // Each pair of views is shown only for its own state and only while
            // endOfPaginationReached is false, so NotLoading hides all four.
            binding.progressbar.isVisible = state is LoadState.Loading && !state.endOfPaginationReached
            binding.tvLoading.isVisible = state is LoadState.Loading && !state.endOfPaginationReached
            binding.tvError.isVisible = state is LoadState.Error && !state.endOfPaginationReached
            binding.btnRetry.isVisible = state is LoadState.Error && !state.endOfPaginationReached
            binding.btnRetry.setOnClickListener { onRetry() }
        }
    }

    override fun onBindViewHolder(holder: VH, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        VH(LoadStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
