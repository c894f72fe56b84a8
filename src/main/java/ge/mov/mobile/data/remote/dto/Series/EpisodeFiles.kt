/*
 * Wraps a list of episodes under a data key; the list is empty when missing.
 */
package ge.mov.mobile.data.remote.dto.Series

data class EpisodeFiles(
    val data: List<Episode> = emptyList()
)
