/*
 * Stores the app's settings in three private SharedPreferences files and exposes them as typed
 * properties grouped into inner classes. Each file is opened lazily on first access through the
 * injected Context, and the class is a singleton, so one instance serves the app. Getters read
 * through to storage and setters write with apply(), so the inner-class instances hold no state of
 * their own and any number of them can be created. Several values are timestamps that helpers
 * compare with System.currentTimeMillis() at call time: an ad-click window, a region refresh age
 * and a banner-closed period.
 */
package ge.mov.mobile.core.util

import android.content.Context
import ge.mov.mobile.data.remote.dto.LocaleModel
import ge.mov.mobile.data.remote.dto.user.MembershipType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferencesManager @Inject constructor(context: Context) {

    /**
     * lazy defers opening the file until a property first needs it.
     */
    private val appPreferences by lazy {
        context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
    }

    private val userPreferences by lazy {
        context.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE)
    }

    private val firebasePreferences by lazy {
        context.getSharedPreferences("FirebasePreferences", Context.MODE_PRIVATE)
    }

    /**
     * Being inner, it needs an outer instance, created as preferencesManager.FirebaseSettings().
     */
    inner class FirebaseSettings {
        var isPushTokenSent: Boolean
            get() = firebasePreferences.getBoolean("pushTokenSent", false)
            set(value) = firebasePreferences.edit().putBoolean("pushTokenSent", value).apply()

        var pushToken: String?
            get() = firebasePreferences.getString("pushToken", null)
            set(value) = firebasePreferences.edit().putString("pushToken", value).apply()
    }

    inner class UserSettings {
        /**
         * When nothing is stored the getter returns the current time, so an absent value reads as
         * just now.
         */
        var lastAdShownAt: Long
            get() = userPreferences.getLong("last_ad_show_time", System.currentTimeMillis())
            set(value) = userPreferences.edit().putLong("last_ad_show_time", System.currentTimeMillis()).apply()

        /**
         * With no stored click, shouldShowAds sees an elapsed time near zero and treats the user
         * as inside the window.
         */
        var lastAdClickedAt: Long
            get() = userPreferences.getLong("last_ad_click_time", System.currentTimeMillis())
            set(value) = userPreferences.edit().putLong("last_ad_click_time", System.currentTimeMillis()).apply()

        var adClickCount: Int
            get() = userPreferences.getInt("ad_click_count", 0)
            set(value) = userPreferences.edit().putInt("ad_click_count", value).apply()

        fun increaseAdClickCount() {
            // Reads the stored count and writes it back plus one, so two callers running at once
            // can lose an increment.
            adClickCount += 1
        }

        fun resetAdClickCount() {
            adClickCount = 0
        }

        fun shouldShowAds(): Boolean {
            // The click count resets once more than an hour has passed since the last click. Ads show
            // only inside that window and while there have been fewer than 5 clicks.
            if (System.currentTimeMillis() - lastAdClickedAt > 3600L * 1000L) {
                adClickCount = 0
            }
            // Example: a last click 1,800,000 ms ago with 3 clicks gives true, and with 5 clicks
            // false; a click 7,200,000 ms ago resets the count and gives false, and exactly
            // 3,600,000 ms gives false without a reset.
            val isWithinOneHour = (System.currentTimeMillis() - lastAdClickedAt) < 3600L * 1000L
            return isWithinOneHour && (adClickCount < 5)
        }

        var region: String
            get() {
                // "XX" is returned until a region is saved; the elvis only satisfies the nullable
                // return type.
                return userPreferences.getString("region", "XX") ?: "XX"
            }

            set(value) {
                // Stamping the time first makes shouldUpdateRegion false for the next two hours.
                regionSavedAt = System.currentTimeMillis()

                userPreferences.edit().putString("region", value).apply()
            }

        var regionSavedAt: Long
            get() = userPreferences.getLong("region_saved_at", 0)
            set(value) = userPreferences.edit().putLong("region_saved_at", value).apply()

        val shouldUpdateRegion: Boolean
            get() {
                // 2 hours is 7,200,000 ms; with regionSavedAt defaulting to 0, this is true until
                // a region is first saved.
                return (System.currentTimeMillis() - regionSavedAt) >= 2 * 60 * 60 * 1000
            }

        var role: Role
            get() {
                val roleString = userPreferences.getString("user_role", null)
                return if (roleString != null) {
                    // valueOf throws IllegalArgumentException if the stored text is not a Role
                    // constant name.
                    Role.valueOf(roleString)
                } else {
                    Role.USER
                }
            }
            set(value) {
                // Stored by enum name, so renaming a Role constant stops earlier values from
                // reading back.
                userPreferences.edit().putString("user_role", value.name).apply()
            }

        var membershipType: MembershipType
            get() {
                val membershipType = userPreferences.getString("membership", MembershipType.FREE.name)
                return MembershipType.valueOf(membershipType ?: MembershipType.FREE.name)
            }
            set(value) {
                userPreferences.edit().putString("membership", value.name).apply()
            }

        fun clearRole() {
            // With the key removed, role reads back as Role.USER.
            userPreferences.edit().remove("user_role").apply()
        }

        fun setCloseHerpiBanner() {
            userPreferences.edit().putLong("herpi_banner_closed_at", System.currentTimeMillis()).apply()
        }

        fun getUserHasClosedHerpiBanner(): Boolean {
            val timeMillis = userPreferences.getLong("herpi_banner_closed_at",0)
            // 49 days is 4,233,600,000 ms, which overflows Int, hence the Long literals; if the
            // banner was never closed, elapsed time is measured from 0 and the result is false.
            return (System.currentTimeMillis() - timeMillis) <= 49L * 24L * 60L * 60L * 1000L
        }

        var preferredGenres: String?
            get() = userPreferences.getString("preferred_genres", null)
            set(value) = userPreferences.edit().putString("preferred_genres", value).apply()

        fun setPreferredGenres(genres: List<Int>) {
            // Example: [3, 7, 12] becomes "3,7,12", and an empty list stores an empty string.
            var ids = ""
            genres.forEachIndexed { index, it ->
                ids +=  "$it" + if(index == genres.lastIndex) "" else ","
            }
            preferredGenres = ids
        }

        fun getPreferredGenresAsList(): List<Int> {
            val preferredGenres = preferredGenres
            // An empty or absent value gives an empty list; a part that is not an integer makes
            // toInt throw NumberFormatException.
            if(preferredGenres.isNullOrEmpty()) return emptyList()
            return preferredGenres.split(",").map { it.toInt() }
        }

        /**
         * Only the ID key is checked, so a language counts as set even if NAME or CODE is missing.
         */
        fun isLanguageSet() = userPreferences.getString("ID", null) != null

        var language: LocaleModel
            get() {
                val name = userPreferences.getString("NAME", "ქართული") ?: "ქართული"
                val id = userPreferences.getString("ID", "ka") ?: "ka"
                val code = userPreferences.getString("CODE", "GEO") ?: "GEO"
                return LocaleModel(name, id, code)
            }
            set(value) {
                // All three keys go into one editor and are written together by the single
                // apply().
                userPreferences.edit().apply {
                    putString("ID", value.id)
                    putString("CODE", value.code)
                    putString("NAME", value.name)
                }.apply()
            }

        var interval: Long
            get() = userPreferences.getLong("seek_interval", 5000)
            set(value) = userPreferences.edit().putLong("seek_interval", value).apply()
    }

    inner class AppSettings {
        var updateRejectTime: Long
            get() = appPreferences.getLong("update_rejected_at", -1L)
            set(value) = appPreferences.edit().putLong("update_rejected_at", value).apply()

        var appOpenCount: Long
            get() = appPreferences.getLong("app_open_count", 0)
            set(value) = appPreferences.edit().putLong("app_open_count", value).apply()

        var inAppRating: Int
            get() = appPreferences.getInt("in_app_rating", 0)
            set(value) = appPreferences.edit().putInt("in_app_rating", value).apply()

        var inPlayerMediaControlsEnabled: Boolean
            get() = appPreferences.getBoolean("in_player_media_controls", true)
            set(value) = appPreferences.edit().putBoolean("in_player_media_controls", value).apply()

        var player: Constants.Player
            get() {
                // Falls back to TYPE_APPLICATION when unset, and throws if the stored name is not
                // a Constants.Player constant.
                return Constants.Player.valueOf(appPreferences.getString("player", null) ?: Constants.Player.TYPE_APPLICATION.name)
            }
            set(value) = appPreferences.edit().putString("player", value.name).apply()

        var isNewDesign: Boolean
            get() = appPreferences.getBoolean("is_new_design", true)
            set(value) = appPreferences.edit().putBoolean("is_new_design", value).apply()

        var lastReminderWorkTime: Long
            get() = appPreferences.getLong("last_reminder_work_time", 0)
            set(value) = appPreferences.edit().putLong("last_reminder_work_time", value).apply()

        var defaultLanguage: String?
            get() = appPreferences.getString("default_language", null)
            set(value) = appPreferences.edit().putString("default_language", value).apply()

        var defaultQuality: String?
            get() = appPreferences.getString("default_quality", null)
            set(value) = appPreferences.edit().putString("default_quality", value).apply()

        var autoRotation: Boolean
            get() = appPreferences.getBoolean("auto_rotation", false)
            set(value) = appPreferences.edit().putBoolean("auto_rotation", value).apply()

        var brightnessLevel: Float
            get() = appPreferences.getFloat("brightness_level", 0.4f)
            set(value) = appPreferences.edit().putFloat("brightness_level", value).apply()

        val isAutoRotationSet: Boolean
            get() = appPreferences.contains("auto_rotation")
    }
}
