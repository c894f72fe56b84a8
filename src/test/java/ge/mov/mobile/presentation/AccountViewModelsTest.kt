/*
 * Drives two view models over one AppGraph, polling their LiveData with waitUntil because their
 * work finishes asynchronously. The post test creates a post through the repository, then loads it
 * and comments, replies and votes through PostViewModel. The subscription test checks that an
 * attempt to subscribe without a saved card leaves the membership free, both in preferences and on
 * the user document.
 */
package ge.mov.mobile.presentation

import ge.mov.mobile.core.di.module.AppModule
import ge.mov.mobile.core.util.Role
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.user.MembershipType
import ge.mov.mobile.domain.repository.AppGraph
import ge.mov.mobile.domain.repository.FCMRepository_Factory
import ge.mov.mobile.domain.repository.ReplyRepository_Factory
import ge.mov.mobile.presentation.viewmodel.PostViewModel
import ge.mov.mobile.presentation.viewmodel.SubscriptionStatusViewModel
import ge.mov.mobile.ui.waitUntil
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountViewModelsTest {
    private val graph = AppGraph()

    @Test
    fun postScreenLoadsCommentsRepliesAndVotes() {
        val author = graph.signUp("Author")
        runBlocking { graph.posts.post(7, 900007, "The Border", "საზღვარი", "The Border", "cover.png", "Season 3?").last() }
        val postId = runBlocking { graph.posts.retrievePosts(7).last() }.data!!.single { it.author.id == author.id }.post.id
        // AppGraph keeps its fcm and reply repositories private, so the view model's reply
        // repository is built here over a new client.
        val fcm = FCMRepository_Factory.newInstance(AppModule.provideFcmNotificationApi(AppModule.provideOkhttpClient(graph.context)))
        val screen = PostViewModel(graph.posts, graph.comments, ReplyRepository_Factory.newInstance(graph.users, fcm), graph.users)

        screen.load(postId)
        waitUntil("post and comments") { screen.post.value.data?.id == postId && screen.comments.value.status == State.Status.SUCCESS }
        // The author signed up as a plain user.
        assertEquals(Role.USER, screen.authority)

        screen.comment(postId, "Yes!", null)
        waitUntil("comment") { screen.comments.value.data?.size == 1 }
        // With a comment chosen to reply to, the same send files a reply under it.
        screen.replyingToCommentId = screen.comments.value.data!!.single().comment.id
        screen.comment(postId, "Me too", null)
        waitUntil("reply") { screen.comments.value.data?.singleOrNull()?.topReplies?.map { it.comment.content } == listOf("Me too") }

        screen.upVote(postId)
        // The author is the only account signed up, so the vote list holds just that id.
        waitUntil("vote") { screen.post.value.data?.upVotedBy == listOf(author.id) }
    }

    @Test
    fun subscriptionScreenStaysUnpaid() {
        val user = graph.signUp("Viewer")
        val screen = SubscriptionStatusViewModel(graph.billing, graph.users)
        // Nothing is asked of the view model before this point, so both values are filled by its
        // own loading.
        waitUntil("profile and cards") { screen.profile.value != null && screen.creditCards.value != null }
        assertFalse(screen.profile.value!!.hasMembership)
        assertTrue(screen.creditCards.value!!.isEmpty())

        // No card with this token was saved, and subscribe returns a job that the wait below
        // checks for completion.
        val attempt = screen.subscribe("card-token")
        waitUntil("subscription attempt") { attempt.isCompleted && screen.isTransactionsLoading.value == false }
        assertNull(screen.subscription.value)
        assertEquals(MembershipType.FREE, graph.prefs.UserSettings().membershipType)
        // The user document records no active subscription.
        assertNull(runBlocking { graph.users.getUserById(user.id!!) }!!.activeSubscriptionId)
    }
}
