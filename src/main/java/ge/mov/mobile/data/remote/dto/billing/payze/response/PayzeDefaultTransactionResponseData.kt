/*
 * Holds one transaction's card, amount, commission, refund and status details, typed with the
 * imported CardType, Currency and TransactionStatus.
 */
package ge.mov.mobile.data.remote.dto.billing.payze.response

import ge.mov.mobile.data.remote.dto.billing.payze.CardType
import ge.mov.mobile.data.remote.dto.billing.payze.Currency
import ge.mov.mobile.data.remote.dto.billing.payze.TransactionStatus

data class PayzeDefaultTransactionResponseData(
    val cardMask: String,
    val amount: Double,
    val resultCode: String,
    val cardHolder: String?,
    val transactionId: String,
    val finalAmount: Double,
    val currency: Currency,
    val commission: Double,
    val refundable: Boolean,
    val refunded: Double,
    val hasSplit: Boolean,
    val cardBrand: CardType,
    val status: TransactionStatus,
    val rejectionReason: String?,
    val createDate: String,
    val expirationDate: String
)
