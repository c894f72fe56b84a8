package ge.mov.mobile.data.remote.dto.user

enum class MembershipType {
    FREE,
    AdFree,
    STAFF;

    /** The card-payment product that buys this membership. */
    fun product(): Long = 1
}

/**
 * Any membership but FREE counts.
 */
fun isMember(membership: MembershipType): Boolean = membership != MembershipType.FREE
