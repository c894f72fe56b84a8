/*
 * Reads and stores the app language through a new PreferencesManager on each call, so callers need
 * only a Context.
 */
package ge.mov.mobile.core.util

import android.content.Context
import ge.mov.mobile.data.remote.dto.LocaleModel

object Utils {
    fun loadLanguage(context: Context): LocaleModel = PreferencesManager(context).UserSettings().language

    fun saveLanguage(context: Context, model: LocaleModel) {
        PreferencesManager(context).UserSettings().language = model
    }
}
