/*
 * Subscription states that Gson parses from their serialized names.
 */
package ge.mov.mobile.data.remote.dto.billing.payze

import com.google.gson.annotations.SerializedName

enum class SubscriptionStatus {
    @SerializedName("InTrial") TRIAL,
    @SerializedName("Active") ACTIVE,
    @SerializedName("Canceled") CANCELLED
}

/**
 * A trial counts as active, so only CANCELLED returns false.
 */
fun SubscriptionStatus.isActive() = this == SubscriptionStatus.ACTIVE || this == SubscriptionStatus.TRIAL
