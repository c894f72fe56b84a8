/*
 * Gives each user role a string resource for its title and a background color, both through
 * abstract methods that every constant overrides. Extension predicates group the roles into
 * privilege levels.
 */
package ge.mov.mobile.core.util

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.color

@Suppress("PropertyName")
enum class Role {
    USER {
        @ColorInt
        override fun bgColor(context: Context): Int {
            return context.color(R.color.blue)
        }

        @StringRes
        override fun titleRes(): Int {
            return R.string.role_user
        }
    },
    ADMIN {
        @ColorInt
        override fun bgColor(context: Context): Int {
            return context.color(R.color.mov_green)
        }

        @StringRes
        override fun titleRes(): Int {
            return R.string.role_admin
        }
    },
    MODERATOR {
        @ColorInt
        override fun bgColor(context: Context): Int {
            // MODERATOR uses the same blue as USER, so color alone does not tell the two apart.
            return context.color(R.color.blue)
        }

        @StringRes
        override fun titleRes(): Int {
            return R.string.role_moderator
        }
    },
    OWNER {
        @ColorInt
        override fun bgColor(context: Context): Int {
            return context.color(R.color.orange)
        }

        @StringRes
        override fun titleRes(): Int {
            return R.string.role_owner
        }
    },;

    @StringRes
    abstract fun titleRes(): Int

    @ColorInt
    abstract fun bgColor(context: Context): Int

    /**
     * The title is looked up at call time, so it follows the context's current locale.
     */
    fun toRoleName(context: Context): String = context.getString(titleRes())
}

/**
 * Only ADMIN and OWNER pass this check.
 */
fun Role.hasAdminPrivilege(): Boolean = isAdmin() || isOwner()
/**
 * This allows the admin roles plus MODERATOR, so USER is the only role that fails both privilege
 * checks.
 */
fun Role.hasModerationPrivilege(): Boolean = isOwner() || isAdmin() || isModerator()
fun Role.isOwner(): Boolean = this == Role.OWNER
fun Role.isAdmin(): Boolean = this == Role.ADMIN
fun Role.isModerator(): Boolean = this == Role.MODERATOR
fun Role.isUser(): Boolean = this == Role.USER
