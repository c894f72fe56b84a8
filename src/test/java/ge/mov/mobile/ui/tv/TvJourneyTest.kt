package ge.mov.mobile.ui.tv

import android.content.Intent
import ge.mov.mobile.TvActivity
import ge.mov.mobile.ui.clickAt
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
        val toHome = shadowOf(Robolectric.buildActivity(TvActivity::class.java).setup().get()).nextStartedActivity
        assertEquals(MainTvActivity::class.java.name, toHome.component?.className)
        val home = Robolectric.buildActivity(MainTvActivity::class.java, toHome).setup().get()
        waitUntil("series row") { (home.binding.rvSeries.adapter?.itemCount ?: 0) > 1 }
        home.binding.rvSeries.clickAt(0)
        val toMovie = shadowOf(home).nextStartedActivity
        assertEquals(MovieTVActivity::class.java.name, toMovie.component?.className)
        assertEquals(7, toMovie.getIntExtra("id", -1))

        val movie = Robolectric.buildActivity(MovieTVActivity::class.java, toMovie).setup().get()
        waitUntil("details") { movie.binding.tvTitleEng.text.toString() == "The Border" }
        movie.binding.ivPlay.performClick()
        lateinit var picker: BottomMovieOptionsTVFragment
        waitUntil("picker") {
            movie.supportFragmentManager.fragments.filterIsInstance<BottomMovieOptionsTVFragment>().firstOrNull()
                ?.also { picker = it }?.view != null
        }
        // Unwatched, the picker starts on season 0; then the user picks season 1.
        waitUntil("season 0 episodes") { picker.viewModel.episodes.value != null }
        picker.binding.rvSelectSeason.clickAt(0)
        assertEquals(1, picker.viewModel.currentSeason)
        waitUntil("stream url") { picker.viewModel.url != null }
        picker.binding.btnPlay.performClick()

        val toPlayer: Intent = shadowOf(movie).nextStartedActivity
        assertEquals(WatchTVActivity::class.java.name, toPlayer.component?.className)
        val src = toPlayer.getStringExtra("src")!!
        assertTrue(src, src.startsWith(StubServers.movies.url))

        val player = Robolectric.buildActivity(WatchTVActivity::class.java, toPlayer).setup().get()
        waitUntil("playing $src") { player.binding.videoView.player?.currentMediaItem?.localConfiguration?.uri.toString() == src }
    }
}
