package ge.mov.mobile.presentation.viewmodel

/**
 * Orders audio languages Georgian, English, Russian, then any other alphabetically.
 */
class LanguageComparator : Comparator<String> {
    private val known = listOf("GEO", "ENG", "RUS")

    override fun compare(a: String, b: String): Int =
        compareValuesBy(a, b, { rank(it) }, { it.uppercase() })

    private fun rank(lang: String): Int = known.indexOf(lang.uppercase()).let { if (it < 0) known.size else it }
}
