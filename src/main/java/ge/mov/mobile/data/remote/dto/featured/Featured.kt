/*
 * Wraps a list of FeaturedModel entries in a single data field.
 */
package ge.mov.mobile.data.remote.dto.featured

data class Featured(val data:List<FeaturedModel>)
