/*
 * Plain value holder for one billing product: its price and currency, recurrence fields, free
 * trial, failed-retry count and status.
 */
package ge.mov.mobile.data.remote.dto.billing.payze.response

data class ProductResponse(
    val id: Long,
    val name: String,
    val description: String,
    val imageUrl: String,
    val price: Double,
    val currency: String,
    val occurrenceType: String,
    val occurrenceNumber: Int,
    val occurrenceDuration: Int,
    val freeTrial: Int,
    val numberOfFailedRetry: Int,
    val status: String
)
