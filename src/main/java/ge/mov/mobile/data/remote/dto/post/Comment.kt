package ge.mov.mobile.data.remote.dto.post

import android.os.Parcelable
import ge.mov.mobile.presentation.viewmodel.PostViewModel
import kotlinx.parcelize.Parcelize

/**
 * A comment or a reply. A movie is referred to by its ids, or attached whole as movieData.
 */
@Parcelize
data class Comment(
    var id: String = "",
    var author: String = "",
    var date: Long = 0,
    var content: String = "",
    var movieId: Int? = null,
    var movieAdjaraId: Int? = null,
    var movieData: PostViewModel.Attachment? = null,
    var upVotedBy: List<String> = emptyList(),
    var deVotedBy: List<String> = emptyList()
) : Parcelable
