/*
 * Wraps a list of people under a data key; the list is empty when missing.
 */
package ge.mov.mobile.data.remote.dto.Series

data class Persons(
    val data: List<PersonModel> = emptyList()
)
