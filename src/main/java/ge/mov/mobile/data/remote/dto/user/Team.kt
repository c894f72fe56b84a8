/*
 * Holds one team member's name, avatar, role and social links, with the role MODERATOR unless set,
 * and @Parcelize makes it parcelable; fullName joins the two names with a space.
 */
package ge.mov.mobile.data.remote.dto.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Team(
    var firstName: String? = null,
    var lastName: String? = null,
    var avatar: String? = null,
    var role: TeamRole = TeamRole.MODERATOR,
    var social: List<TeamSocial> = emptyList()
) : Parcelable {
    fun fullName(): String = "$firstName $lastName"
}
