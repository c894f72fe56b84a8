/*
 * Holds one subscription's status, TotalMrr figure, contact details and transaction list, each
 * read from a capitalised JSON key.
 */
package ge.mov.mobile.data.remote.dto.billing.payze.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ge.mov.mobile.data.remote.dto.billing.payze.SubscriptionStatus

data class SubscriptionTransactionsResponse (
    @SerializedName("Id") val id: Long,
    @SerializedName("SubscriptionStatus") val subscriptionStatus: SubscriptionStatus,
    @SerializedName("TotalMrr") val totalMrr: Double,
    @SerializedName("Email") val email: String,
    @SerializedName("Phone") val phone: String,
    @SerializedName("Transactions") val transactions: List<SubscriptionTransactionResponse>
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; a Kotlin constructor
     * call starts it at the current epoch milliseconds.
     */
    @Expose(deserialize = false, serialize = false)
    var trialEndsAt = System.currentTimeMillis()
}
