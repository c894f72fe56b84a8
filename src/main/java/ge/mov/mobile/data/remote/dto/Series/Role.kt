package ge.mov.mobile.data.remote.dto.Series

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * type is the person's part (e.g. "actor"), character the name shown under the person.
 */
@Parcelize
data class Role(
    val type: String = "",
    val character: String = ""
) : Parcelable
