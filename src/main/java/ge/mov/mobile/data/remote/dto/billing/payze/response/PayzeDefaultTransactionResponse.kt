/*
 * Wraps a transaction's details in a single non-null response field.
 */
package ge.mov.mobile.data.remote.dto.billing.payze.response

data class PayzeDefaultTransactionResponse(
    val response: PayzeDefaultTransactionResponseData
)
