package ge.mov.mobile.presentation.viewmodel

import ge.mov.mobile.Viux

/**
 * Puts the app's own language first and keeps the others in their given order.
 */
class AppLanguageFirstComparator : Comparator<String> {
    override fun compare(a: String, b: String): Int =
        compareValuesBy(a, b) { !it.equals(Viux.language.code, ignoreCase = true) }
}
