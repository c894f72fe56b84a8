/*
 * User profile data with display helpers and hand-written Parcelable support. writeToParcel writes
 * the fields in constructor order and CREATOR.createFromParcel reads them back in that same order,
 * so adding, removing or reordering a field means editing both. Enums travel as their names,
 * booleans as 1/0 ints, and nullable longs as a presence int followed by the value.
 */
package ge.mov.mobile.data.remote.dto.user

import android.os.Parcel
import android.os.Parcelable
import ge.mov.mobile.core.extension.getBadge
import ge.mov.mobile.core.util.Role
import java.text.SimpleDateFormat
import java.util.Date

data class User(
    var id: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var avatar: String? = null,
    var birthDate: Long? = null,
    var reputation: Int = 0,
    var isVerified: Boolean = false,
    var referral: String? = null,
    var role: Role = Role.USER,
    var createdAt: Long = System.currentTimeMillis(),
    var fcmToken: String? = null,
    var isBanned: Boolean = false,
    var banReason: String = "",
    var lastOpenTime: Long = System.currentTimeMillis(),
    var activeSubscriptionId: Long? = null,
    var membershipType: MembershipType = MembershipType.FREE,
) : Parcelable {
    /**
     * Null parts are interpolated as the text "null", so a user with only a first name gets that
     * name followed by " null".
     */
    fun fullName(): String = "$firstName $lastName"

    // Falls back to the current date when no birth date is set
    fun birth(): String = SimpleDateFormat(
        "dd MMMM, yyyy"
    ).format(Date(birthDate ?: System.currentTimeMillis()))

    fun badge(): Int? = getBadge(reputation, role)

    /**
     * Only STAFF and AdFree count as membership; FREE and any other type give false.
     */
    val hasMembership: Boolean
        get() = membershipType == MembershipType.STAFF || membershipType == MembershipType.AdFree

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Constructor arguments follow the write order exactly; Role.valueOf and
            // MembershipType.valueOf throw IllegalArgumentException if the stored name no longer
            // matches a constant.
            return User(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                Role.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                MembershipType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(avatar)
        // Nullable longs are written with a presence flag first
        if (birthDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(birthDate!!)
        }
        parcel.writeInt(reputation)
        // The reader turns any nonzero int back into true.
        parcel.writeInt(if (isVerified) 1 else 0)
        parcel.writeString(referral)
        parcel.writeString(role.name)
        parcel.writeLong(createdAt)
        parcel.writeString(fcmToken)
        parcel.writeInt(if (isBanned) 1 else 0)
        parcel.writeString(banReason)
        parcel.writeLong(lastOpenTime)
        // The reader checks the flag with != 0 here but == 0 for birthDate; with only 0 or 1
        // written, both read the same way.
        if (activeSubscriptionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(activeSubscriptionId!!)
        }
        parcel.writeString(membershipType.name)
    }
}
