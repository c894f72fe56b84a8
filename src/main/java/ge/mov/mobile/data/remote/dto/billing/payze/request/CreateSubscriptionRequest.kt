/*
 * Request body with a product id, card token and email, all required.
 */
package ge.mov.mobile.data.remote.dto.billing.payze.request

data class CreateSubscriptionRequest(
    val productId: Long,
    val cardToken: String,
    val email: String
)
