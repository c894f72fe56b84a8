/*
 * Wraps the add-card result in a single non-null response field.
 */
package ge.mov.mobile.data.remote.dto.billing.payze.response

data class AddCardResponse(
    val response: AddCardResponseData
)
