/*
 * Lists subscription transactions in a RecyclerView and diffs new lists with the shared
 * getDiffUtil callback. Each row shows the transaction id, the creation date and the price, and
 * rows have no click handling.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.data.remote.dto.billing.payze.response.SubscriptionTransactionResponse
import ge.mov.mobile.databinding.ItemTransactionBinding

class TransactionAdapter :
    ListAdapter<SubscriptionTransactionResponse, TransactionAdapter.VH>(getDiffUtil()) {

    inner class VH(private val binding: ItemTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: SubscriptionTransactionResponse) {
            with(binding) {
                tvTransactionId.text = item.transactionId
                // The date is shown in its plain toString form rather than a locale-aware format.
                tvTransactionDate.text = item.createDate.toString()
                // The leading minus marks the amount as a charge, so price 9.99 with currency USD
                // renders as -9.99 USD.
                tvTransactionPrice.text = "-${item.price} ${item.currency}"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemTransactionBinding.inflate(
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
