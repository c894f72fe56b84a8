/*
 * Holds a numeric id with a transaction URL that may be null.
 */
package ge.mov.mobile.data.remote.dto.billing.payze.response

data class CreateSubscriptionDataResponse(
    val id: Long,
    val transactionUrl: String?
)
