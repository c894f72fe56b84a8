package ge.mov.mobile.data.remote.dto.billing.payze.firestore_dto

/**
 * Default trialEndsAt follows the passed date: 604,800,000 ms = 7 × 86,400,000.
 */
data class SubscriptionData(
    var id: Long = -1,
    var userId: String? = null,
    var isActive: Boolean = false,
    var cardHash: String? = null,
    var productId: Long = -1,
    var date: Long = System.currentTimeMillis(),

    // Trial lasts one week from the subscription date
    var trialEndsAt: Long = date + 604_800_000
)
