/*
 * Walks the TV flow end to end under Robolectric against StubServers. TvActivity forwards to
 * MainTvActivity, and the first item of its series row opens MovieTVActivity for title 7. There
 * the save toggle is checked against the database and the play button opens the episode picker,
 * whose own play button starts WatchTVActivity on a stream from the movies server. Each screen is
 * built from the intent the previous one started, read off its Robolectric shadow, so the test
 * follows the app's own navigation rather than opening screens directly.
 */
package ge.mov.mobile.ui.tv

import android.content.Intent
import android.view.View
import android.widget.TextView
import ge.mov.mobile.R
import ge.mov.mobile.TvActivity
import ge.mov.mobile.data.local.db.DBService
import ge.mov.mobile.ui.clickAt
import ge.mov.mobile.ui.freshApp
import ge.mov.mobile.ui.io
import ge.mov.mobile.ui.waitUntil
import ge.mov.mobile.ui.tv.activity.MovieTVActivity
import ge.mov.mobile.ui.tv.activity.WatchTVActivity
import ge.mov.mobile.ui.tv.fragment.BottomMovieOptionsTVFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/** The TV job: from the TV box entry to the TV home's series row to the title's page, the episode picker and the player. */
@RunWith(RobolectricTestRunner::class)
class TvJourneyTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() = StubServers.start()
    }

    @Test
    fun homeToMovieToPlayer() {
        freshApp()
        // TvActivity is set up and then left; only the intent it started is kept, and that intent
        // must name MainTvActivity.
        val toHome = shadowOf(Robolectric.buildActivity(TvActivity::class.java).setup().get()).nextStartedActivity
        assertEquals(MainTvActivity::class.java.name, toHome.component?.className)
        val home = Robolectric.buildActivity(MainTvActivity::class.java, toHome).setup().get()
        // More than one item means the series row has loaded; its first item is expected to be
        // title 7.
        waitUntil("series row") { (home.binding.rvSeries.adapter?.itemCount ?: 0) > 1 }
        home.binding.rvSeries.clickAt(0)
        val toMovie = shadowOf(home).nextStartedActivity
        assertEquals(MovieTVActivity::class.java.name, toMovie.component?.className)
        // The default of -1 makes a missing id fail this check.
        assertEquals(7, toMovie.getIntExtra("id", -1))

        val movie = Robolectric.buildActivity(MovieTVActivity::class.java, toMovie).setup().get()
        waitUntil("details") { movie.binding.tvTitleEng.text.toString() == "The Border" }
        // The heart saves the title, and a second press unsaves it.
        val saved = DBService.getInstance(movie).movieDao()
        movie.binding.ivSave.performClick()
        waitUntil("title saved") { io { saved.getAllMovies() }.map { it.id } == listOf(7) }
        movie.binding.ivSave.performClick()
        waitUntil("title unsaved") { io { saved.getAllMovies() }.isEmpty() }
        movie.binding.ivPlay.performClick()
        lateinit var picker: BottomMovieOptionsTVFragment
        // The picker counts as open once a BottomMovieOptionsTVFragment has its view; picker is
        // assigned inside the wait for use by the lines below.
        waitUntil("picker") {
            movie.supportFragmentManager.fragments.filterIsInstance<BottomMovieOptionsTVFragment>().firstOrNull()
                ?.also { picker = it }?.view != null
        }
        // Unwatched, the picker starts on the first season; the user picks it again.
        waitUntil("season 1 episodes") { picker.viewModel.episodes.value != null }
        assertEquals(1, picker.viewModel.currentSeason)
        picker.binding.rvSelectSeason.clickAt(0)
        assertEquals(1, picker.viewModel.currentSeason)
        // Play is pressed only after the picker holds a stream url.
        waitUntil("stream url") { picker.viewModel.url != null }
        picker.binding.btnPlay.performClick()

        val toPlayer: Intent = shadowOf(movie).nextStartedActivity
        assertEquals(WatchTVActivity::class.java.name, toPlayer.component?.className)
        val src = toPlayer.getStringExtra("src")!!
        // The stream must come from the movies server; src doubles as the failure message.
        assertTrue(src, src.startsWith(StubServers.movies.url))

        val player = Robolectric.buildActivity(WatchTVActivity::class.java, toPlayer).setup().get()
        // The player's current item must carry that same src as its URI.
        waitUntil("playing $src") { player.binding.videoView.player?.currentMediaItem?.localConfiguration?.uri.toString() == src }
        // The title names the season and episode playing, and follows the next-episode button.
        val title = player.binding.videoView.findViewById<TextView>(R.id.tvTitle)
        waitUntil("title of S1 E1") { title.text.toString() == "S1 E1: Episode 1" }
        player.binding.videoView.findViewById<View>(R.id.btnNextEpisode).performClick()
        waitUntil("title of S1 E2") { title.text.toString() == "S1 E2: Episode 2" }
    }
}
