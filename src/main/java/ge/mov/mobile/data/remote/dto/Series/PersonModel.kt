/*
 * A person with three names, a poster and a role wrapped in PersonRole, parcelled through
 * @Parcelize.
 */
package ge.mov.mobile.data.remote.dto.Series

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonModel(
    val id: Int = 0,
    val originalName: String = "",
    val primaryName: String = "",
    val secondaryName: String = "",
    val poster: String = "",
    val personRole: PersonRole = PersonRole()
) : Parcelable
