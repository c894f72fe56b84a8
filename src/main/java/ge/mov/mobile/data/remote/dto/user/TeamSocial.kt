/*
 * Holds a team member's social link as an icon and a url, both nullable, and @Parcelize makes it
 * parcelable.
 */
package ge.mov.mobile.data.remote.dto.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamSocial(
    var icon: String? = null,
    var url: String? = null
) : Parcelable
