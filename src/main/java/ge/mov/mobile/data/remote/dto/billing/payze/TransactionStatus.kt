/*
 * Transaction states that Gson reads from status strings; for example, RefundedPartially becomes
 * PARTIALLY_REFUNDED and Timeout becomes TIMEOUT.
 */
package ge.mov.mobile.data.remote.dto.billing.payze

import com.google.gson.annotations.SerializedName

enum class TransactionStatus {
    @SerializedName("Created") CREATED,
    @SerializedName("Committed") COMMITTED,
    @SerializedName("Refunded") REFUNDED,
    @SerializedName("RefundedPartially") PARTIALLY_REFUNDED,
    @SerializedName("Rejected") REJECTED,
    @SerializedName("CardAdded") CARD_ADDED,
    @SerializedName("Blocked") BLOCKED,
    @SerializedName("Timeout") TIMEOUT
}
