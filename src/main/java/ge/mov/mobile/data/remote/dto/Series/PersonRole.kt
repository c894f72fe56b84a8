/*
 * Wraps a person's Role under a data key, matching the JSON's nesting.
 */
package ge.mov.mobile.data.remote.dto.Series

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonRole(
    val data: Role = Role()
) : Parcelable
