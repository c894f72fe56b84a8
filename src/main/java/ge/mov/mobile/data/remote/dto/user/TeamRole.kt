package ge.mov.mobile.data.remote.dto.user

import androidx.annotation.StringRes
import ge.mov.mobile.R

/**
 * A team member's role; the team is listed by ascending priority.
 */
enum class TeamRole(val priority: Int, @StringRes val stringRes: Int) {
    OWNER(0, R.string.role_owner),
    ADMIN(1, R.string.role_admin),
    MODERATOR(2, R.string.role_moderator)
}
