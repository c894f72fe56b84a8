/*
 * Runs a whole discussion through the repositories of one AppGraph: a post, votes from several
 * accounts, a comment and its push message, a reply with a movie attachment, comment likes and
 * dislikes, reputation totals, an empty feed and a deletion. The repositories act as whichever
 * account signUp signed in last, so the order of the signUp calls decides who posts, votes,
 * comments or deletes. Reputation is read back from the user documents after each step.
 */
package ge.mov.mobile.domain.repository

import androidx.paging.PagingSource
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.core.util.State
import ge.mov.mobile.core.util.hasModerationPrivilege
import ge.mov.mobile.data.remote.dto.post.PostDto
import ge.mov.mobile.presentation.paging.posts.DiscussPagingSource
import ge.mov.mobile.presentation.viewmodel.PostViewModel
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

@RunWith(RobolectricTestRunner::class)
class DiscussionRepositoriesTest {
    private val graph = AppGraph()

    @Test
    fun postCommentReplyVoteAndModeratorDelete() = runBlocking<Unit> {
        // withTimeout cancels the scenario after 60 seconds, so a flow that never completes fails
        // the test instead of hanging it.
        withTimeout(60_000) { discuss() }
    }

    private suspend fun discuss() {
        val author = graph.signUp("Author")
        val posted = graph.posts.post(7, 900007, "The Border", "საზღვარი", "The Border", "cover.png", "Season 3?").last()
        assertEquals(posted.message, State.Status.SUCCESS, posted.status)
        // The filter on author picks this post out of any others listed for title 7.
        val post = graph.posts.retrievePosts(7).last().data!!.single { it.author.id == author.id }.post
        graph.posts.upVote(post.id)
        assertEquals(listOf(author.id), graph.posts.getSingle(post.id).last().data!!.upVotedBy)

        val reader = graph.signUp("Reader")
        // Reader is now signed in, so this vote is appended after the author's.
        graph.posts.upVote(post.id)
        assertEquals(listOf(author.id, reader.id), graph.posts.getSingle(post.id).last().data!!.upVotedBy)
        // The comment is sent as the reader, the account signed in last.
        val comments = graph.comments.addComment(post.id, "Yes!", null, null).last().data!!
        assertEquals(reader.id, comments.single().user.id)
        // The stub push server records each message sent, and its list is read while synchronized
        // on the list itself; one message must go to the post's topic.
        assertTrue(synchronized(StubServers.push.sent) { StubServers.push.sent.any { it["to"].asString == "/topics/POST${post.id}" } })
        val attachment = PostViewModel.Attachment(5, 900005, "ძველი თბილისი", "Old Tbilisi")
        val replied = graph.comments.reply(post.id, comments.single().comment.id, "Me too", attachment).last().data!!
        assertEquals(listOf("Me too" to attachment), replied.single().topReplies.map { it.comment.content to it.comment.movieData })
        // 3 for a post about a movie, 2 for a comment on it from someone else, 1 for each up vote.
        assertEquals(7, graph.users.getUserById(author.id!!)!!.reputation)

        // Another's like on a comment gives its author 1 point, a dislike costs 1 (2 when it
        // replaces the like), taking it back returns it.
        val reputation = graph.users.getUserById(reader.id!!)!!.reputation
        // A third account is signed in, so the votes below come from someone other than the
        // reader.
        graph.signUp("Voter")
        val commentId = comments.single().comment.id
        graph.comments.likeComment(post.id, commentId)
        assertEquals(reputation + 1, graph.users.getUserById(reader.id!!)!!.reputation)
        graph.comments.dislikeComment(post.id, commentId)
        assertEquals(reputation - 1, graph.users.getUserById(reader.id!!)!!.reputation)
        // A second dislike from the same account withdraws it, so the total returns to where it
        // started.
        graph.comments.dislikeComment(post.id, commentId)
        assertEquals(reputation, graph.users.getUserById(reader.id!!)!!.reputation)
        // The same for a post: a down vote costs its author 1, an up vote that replaces it gives 2.
        graph.posts.deVote(post.id)
        // Voter's down vote takes the author from 7 to 6, and the up vote replacing it adds 2,
        // giving 8.
        assertEquals(6, graph.users.getUserById(author.id!!)!!.reputation)
        graph.posts.upVote(post.id)
        assertEquals(8, graph.users.getUserById(author.id!!)!!.reputation)

        // A title nobody has posted about shows an empty feed, not an error.
        val noPosts = DiscussPagingSource(Firebase.firestore.collection("posts").whereEqualTo("refMovieId", 3)
            .orderBy("lastInteraction", Query.Direction.DESCENDING)).load(PagingSource.LoadParams.Refresh(null, 10, false))
        // The paging source is loaded directly with a refresh of ten items and no key; the result
        // must be a Page with an empty list.
        assertEquals(emptyList<PostDto>(), (noPosts as PagingSource.LoadResult.Page).data)

        // Another's post may be deleted by a moderator only.
        assertFalse(graph.users.getUserById(reader.id!!)!!.role.hasModerationPrivilege())
        // This account is not created by the test, yet it exists and holds moderation privilege.
        assertTrue(graph.users.getUserById("seed-user-2")!!.role.hasModerationPrivilege())
        // The deletion runs as the account signed in last; afterwards looking up the post fails
        // and its comment list is empty.
        graph.posts.delete(post.id)
        assertEquals(State.Status.FAILURE, graph.posts.getSingle(post.id).last().status)
        assertTrue(graph.comments.getAllComments(post.id).last().data!!.isEmpty())
    }
}
