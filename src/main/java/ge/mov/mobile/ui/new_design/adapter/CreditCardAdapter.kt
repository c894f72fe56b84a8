/*
 * Shows saved payment cards in a RecyclerView and tracks one selected card. VH.bind reads
 * isSelectMode and selected to choose which of the delete button, select button or selected label
 * a row shows. Assigning selected redraws affected rows, and clicks reach callbacks registered
 * through onDeleteClick and onSelect.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.data.remote.dto.billing.payze.CardType
import ge.mov.mobile.data.remote.dto.billing.payze.firestore_dto.Card
import ge.mov.mobile.databinding.ItemCreditCardBinding

class CreditCardAdapter(
    private val isSelectMode: Boolean = false
) : ListAdapter<Card, CreditCardAdapter.VH>(getDiffUtil()) {

    var selected: Card? = null
        set(value) {
            // Both indices are looked up before field changes, so the previously selected row and
            // the new one are redrawn; a card not in currentList gives -1.
            val index = currentList.indexOf(field)
            val selectedIndex = currentList.indexOf(value)
            field = value

            notifyItemChanged(index)
            notifyItemChanged(selectedIndex)
        }

    private var onDelete: (Card) -> Unit = {}
    private var onSelected: (Card) -> Unit = {}

    fun onDeleteClick(onDelete: (Card) -> Unit) {
        this.onDelete = onDelete
    }

    fun onSelect(onSelected: (Card) -> Unit) {
        this.onSelected = onSelected
    }

    inner class VH(private val binding: ItemCreditCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(card: Card) {
            val isSelected = selected == card

            with(binding) {
                // A selected row shows only the label; otherwise select mode shows the select
                // button and normal mode the delete button.
                btnDeleteCard.isVisible = !isSelectMode && !isSelected
                btnSelectCard.isVisible = isSelectMode && !isSelected
                labelCardIsSelected.isVisible = isSelected

                ivCardType.setImageResource((card.cardType ?: CardType.MASTERCARD).logoRes)
                tvCardMask.text = "**** ${card.cardMask.takeLast(4)}"
                // Example: expiresAt "2512" is shown as "12 / 25".
                tvCardCreationDate.text = "VALID THRU: ${card.expiresAt.takeLast(2)} / ${card.expiresAt.take(2)}"

                // The lambdas read the adapter's callback fields at click time, so callbacks
                // registered after binding still apply.
                btnDeleteCard.setOnClickListener { onDelete(card) }
                btnSelectCard.setOnClickListener { onSelected(card) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemCreditCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position)?.also { holder.bind(it) }
    }
}
