package ge.mov.mobile.data.remote.dto

/**
 * id is the locale's language tag, code the API's language code.
 */
data class LocaleModel(
    val name: String,
    val id: String,
    val code: String
) {
    companion object {
        val GEORGIAN = LocaleModel("ქართული", "ka", "GEO")
        val ENGLISH = LocaleModel("English", "en", "ENG")
    }
}
