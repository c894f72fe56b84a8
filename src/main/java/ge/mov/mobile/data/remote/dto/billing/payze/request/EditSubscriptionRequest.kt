/*
 * Request body naming a subscription by id, with its card hash, status and email.
 */
package ge.mov.mobile.data.remote.dto.billing.payze.request

data class EditSubscriptionRequest(
    val id: Long,
    val cardHash: String,
    val status: String,
    val email: String
)
