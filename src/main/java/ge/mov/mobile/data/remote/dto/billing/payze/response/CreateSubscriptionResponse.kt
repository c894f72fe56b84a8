/*
 * Wraps the subscription id and URL under one non-null data field.
 */
package ge.mov.mobile.data.remote.dto.billing.payze.response

data class CreateSubscriptionResponse(
    val data: CreateSubscriptionDataResponse
)
