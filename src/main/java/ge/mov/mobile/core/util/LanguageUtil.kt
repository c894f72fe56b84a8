/*
 * Loads the saved language into a companion field shared by the whole process, so each new
 * instance overwrites language with the result of Utils.loadLanguage.
 */
package ge.mov.mobile.core.util

import android.content.Context
import ge.mov.mobile.data.remote.dto.LocaleModel

class LanguageUtil(private val context: Context) {

    companion object {
        var language: LocaleModel? = null
    }

    init {
        language = Utils.loadLanguage(context)
    }
}
