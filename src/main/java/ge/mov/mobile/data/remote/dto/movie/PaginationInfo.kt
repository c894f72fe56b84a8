/*
 * Holds paging metadata; SerializedName maps the snake_case JSON keys current_page, per_page and
 * total_pages onto camelCase properties.
 */
package ge.mov.mobile.data.remote.dto.movie

import com.google.gson.annotations.SerializedName

data class PaginationInfo(
    val count: Int,
    @SerializedName("current_page")
    val currentPage: Int,
    val links: Link,
    @SerializedName("per_page")
    val perPage: Int,
    val total: Int,
    @SerializedName("total_pages")
    val totalPages: Int
)
