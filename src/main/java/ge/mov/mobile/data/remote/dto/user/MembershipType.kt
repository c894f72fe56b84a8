package ge.mov.mobile.data.remote.dto.user

enum class MembershipType {
    FREE,
    AdFree,
    STAFF
}

/**
 * Any membership but FREE counts.
 */
fun isMember(membership: MembershipType): Boolean = membership != MembershipType.FREE
