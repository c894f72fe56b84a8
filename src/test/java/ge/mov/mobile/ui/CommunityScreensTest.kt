/*
 * Tests the community screens under Robolectric. A post is followed through its whole life:
 * written about a title picked through search, liked in the feed, commented on, replied to and
 * deleted. Each step is checked both on screen and in the Firestore posts collection. The team,
 * more-apps and report-problem screens are then checked by the rows they bind and by the intent a
 * tap starts. Started intents are read back with started(), which skips permission requests, and
 * results are handed back with receiveResult, because Robolectric does not deliver them itself.
 */
package ge.mov.mobile.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.ConcatAdapter
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.R
import ge.mov.mobile.data.remote.dto.post.Post
import ge.mov.mobile.data.remote.dto.user.Team
import ge.mov.mobile.ui.new_design.activity.MainActivity2
import ge.mov.mobile.ui.new_design.activity.MoreAppsActivity
import ge.mov.mobile.ui.new_design.activity.OurTeamActivity
import ge.mov.mobile.ui.new_design.activity.ReportProblemActivity
import ge.mov.mobile.ui.new_design.activity.SearchActivity2
import ge.mov.mobile.ui.new_design.activity.discussion.PostDetailsNewActivity
import ge.mov.mobile.ui.new_design.dialog.PostOptionsBottomSheet
import ge.mov.mobile.ui.new_design.fragment.discussion.DiscussionsFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/** The discussions from the launcher's tab, and the team, apps and problem-report screens the settings open. */
@RunWith(RobolectricTestRunner::class)
class CommunityScreensTest {
    /**
     * Starts the servers once, before every test of the class.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun servers() = StubServers.start()
    }

    private val posts = Firebase.firestore.collection("posts")

    @Test
    fun postVoteCommentReplyAndDelete() {
        // The author's id is the one the vote must record.
        val author = newAccount("Author")
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup()
        val feed = main.get().tab<DiscussionsFragment>(R.id.navDiscussions)

        feed.binding.btnCreate.performClick()
        // The create screen is built from the intent the launcher started, so it gets the extras
        // the app set.
        val create = Robolectric.buildActivity(CreatePostActivity::class.java, main.get().started()).setup().get()
        // The post is about a title picked in search.
        create.binding.tvReferToMovie.performClick()
        // The intent is kept so it can be handed back as the request when the search's result is
        // delivered.
        val toSearch = nextScreen<SearchActivity2>(create)
        val search = launch<SearchActivity2>(toSearch)
        search.binding.etSearch.setText("border")
        waitUntil("search result") { search.binding.rvMovies.ids() == listOf(7) }
        search.binding.rvMovies.clickAt(0)
        // Picking a title finishes the search, so waiting for isFinishing ensures its result code
        // and intent are set before they are passed on.
        waitUntil("title picked") { search.isFinishing }
        shadowOf(create).receiveResult(toSearch, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // The nanosecond suffix makes the body unique, so the row lookup finds this run's post and
        // no earlier one.
        val body = "Season 3? ${System.nanoTime()}"
        create.binding.etPostBody.setText(body)
        create.binding.tvPublish.performClick()
        waitUntil("post published") { create.isFinishing }

        // Back on the feed, it reloads with the new post on top; it is liked there, then opened.
        main.pause().resume()
        val row = feed.binding.rvPosts.row(R.id.tvBody, body)
        // The feed's adapter is a ConcatAdapter whose last part is the load-state footer; waiting
        // for the end of pagination means every page is in.
        val footer = (feed.binding.rvPosts.adapter as ConcatAdapter).adapters.last() as LoadStateAdapter<*>
        waitUntil("the feed's end") { footer.loadState.endOfPaginationReached }
        row.findViewById<View>(R.id.Like).performClick()
        row.performClick()
        // The tap on the row started the post screen; the post id is taken from that intent.
        val toPost = main.get().started()
        val postId = toPost.getStringExtra("post_id")!!
        // Polls Firestore until the up-votes are exactly the author's one vote.
        waitUntil("vote saved") { posts.document(postId).get().result!!.toObject(Post::class.java)?.upVotedBy == listOf(author.id) }
        val post = posts.document(postId).get().result!!.toObject(Post::class.java)!!
        // The reference matches title 7 as the search gave it, with 900007 for 7 and a non-empty
        // image.
        assertEquals(listOf<Any>(7, 900007, "The Border", true), with(post) { listOf(refMovieId, adjaraId, refMovieNameEng, refMovieImage.isNotEmpty()) })

        val details = Robolectric.buildActivity(PostDetailsNewActivity::class.java, toPost).setup().get()
        waitUntil("post") { details.binding.tvBody.text.toString() == body && details.binding.tvLikeCount.text.toString() == "1" }
        details.binding.etComment.setText("Yes!")
        details.binding.btnSend.performClick()
        // Tapping the comment row asks for the replies screen, which is built below from that
        // started intent.
        details.binding.rvComments.row(R.id.tvComment, "Yes!").performClick()

        val repliesScreen = Robolectric.buildActivity(RepliesActivity::class.java, details.started()).setup()
        val replies = repliesScreen.get()
        // A click listener on the send button is the sign the screen is ready.
        waitUntil("replies screen") { replies.binding.btnComment.hasOnClickListeners() }
        replies.binding.etWriteComment.setText("Me too")
        replies.binding.btnComment.performClick()
        // Turned while its options are open, the screen comes back without them.
        replies.binding.rvReplies.row(R.id.tvComment, "Me too").performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The long click must open exactly one options dialog before the rotation.
        assertEquals(1, replies.supportFragmentManager.fragments.filterIsInstance<PostOptionsDialog>().size)
        repliesScreen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(repliesScreen.get().supportFragmentManager.fragments.none { it is PostOptionsDialog })

        // The author deletes the post from its "more" options; its comments and replies go with it.
        waitUntil("author's options") { details.binding.tvName.text.toString() == "Author T." && details.binding.btnMore.visibility == View.VISIBLE }
        details.binding.btnMore.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if no options sheet, or more than one, is attached.
        details.supportFragmentManager.fragments.filterIsInstance<PostOptionsBottomSheet>().single().binding.btnDelete.performClick()
        confirmAlert()
        waitUntil("post deleted") { details.isFinishing && posts.document(postId).get().result!!.toObject(Post::class.java) == null }
        // The comments subcollection must be empty too, not only the post document.
        assertTrue(posts.document(postId).collection("comments").get().result!!.isEmpty)
    }

    @Test
    fun ourTeamShowsTheSeededTeamOwnerFirst() {
        val team = Robolectric.buildActivity(OurTeamActivity::class.java).setup().get()
        // Waits until the team has loaded before reading its names.
        team.binding.rvTeam.row(R.id.tvFullName, "Eka M.")
        // The owner must come first, before the other member.
        assertEquals(listOf("Giorgi K.", "Eka M."), team.binding.rvTeam.texts(R.id.tvFullName))
        team.binding.rvTeam.row(R.id.tvFullName, "Giorgi K.").performClick()
        // The profile intent carries the member as a Team parcelable.
        assertEquals("Giorgi", team.started().getParcelableExtra<Team>("member")!!.firstName)
    }

    @Test
    fun moreAppsShowsTheVisibleSeededAppsAndOpensTheStore() {
        val apps = Robolectric.buildActivity(MoreAppsActivity::class.java).setup().get()
        apps.binding.rvApps.row(R.id.tvAppName, "Radio").performClick()
        // Only one seeded app is visible in the list.
        assertEquals(listOf("Radio"), apps.binding.rvApps.texts(R.id.tvAppName))
        val store = apps.started()
        assertEquals(Intent.ACTION_VIEW to "http://127.0.0.1/radio", store.action to store.dataString)
    }

    @Test
    fun reportAProblemSendsAMailWithTheAttachment() {
        val report = Robolectric.buildActivity(ReportProblemActivity::class.java).setup().get()
        report.binding.btnAttach.performClick()
        val picker = report.started()
        // The attach button asks for any image or video through GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT to listOf("image/*", "video/*"), picker.action to picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)?.toList())
        val picked = Uri.parse("content://media/external/images/media/1")
        // Delivers a picked content URI as if the user had chosen a file.
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))
        report.binding.etProblemDescription.setText("Playback stops")
        report.binding.btnSend.performClick()

        val mail = report.started()
        // Mail apps alone are offered (the mailto: selector), with the attachment and leave to read it.
        assertEquals(listOf(Intent.ACTION_SEND_MULTIPLE, "mailto:", true), listOf(mail.action, mail.selector?.dataString, mail.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0))
        // The mail must go to the single support address.
        assertArrayEquals(arrayOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body starts with the typed description and includes the app version line.
        assertTrue(text, text.startsWith("Playback stops") && "App Version: 7.4.0" in text)
        // The attachment travels as the only stream: the URI that was picked.
        assertEquals(listOf(picked), mail.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
