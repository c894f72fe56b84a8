/*
 * Holds an app's name, icon and store link, all nullable, and a publishedAt value that defaults to
 * zero.
 */
package ge.mov.mobile.data.remote.dto.user

data class App(
    var name: String? = null,
    var icon: String? = null,
    var playStoreUrl: String? = null,
    var publishedAt: Long = 0
)
