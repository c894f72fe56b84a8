/*
 * Carries the card id, transaction URL and transaction id, all as non-null strings.
 */
package ge.mov.mobile.data.remote.dto.billing.payze.response

data class AddCardResponseData(
    val cardId: String,
    val transactionUrl: String,
    val transactionId:String
)
