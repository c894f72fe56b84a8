/*
 * Holds one subscription transaction; Gson fills each property from the capitalised JSON key in
 * its annotation, and createDate stays a raw string.
 */
package ge.mov.mobile.data.remote.dto.billing.payze.response

import com.google.gson.annotations.SerializedName

data class SubscriptionTransactionResponse (
    @SerializedName("TransactionId") val transactionId: String,
    @SerializedName("Status") val status: String,
    @SerializedName("CreateDate") val createDate: String,
    @SerializedName("Price") val price: Double,
    @SerializedName("Currency") val currency: String
)
