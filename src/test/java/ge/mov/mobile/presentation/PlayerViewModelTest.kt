/*
 * Builds PlayerViewModel from the saved-state arguments for title 9, season 1, episode 1, with a
 * subscription row already saved, then checks the source it resolves. The checks cover the
 * available languages and qualities, the resume time, the neighbouring episodes, a changed
 * configuration that carries over to the next episode, and progress written back through the
 * subscription DAO.
 */
package ge.mov.mobile.presentation

import androidx.lifecycle.SavedStateHandle
import ge.mov.mobile.Viux
import ge.mov.mobile.data.local.entity.MovieSubscriptionEntity
import ge.mov.mobile.data.remote.dto.LocaleModel
import ge.mov.mobile.domain.repository.AppGraph
import ge.mov.mobile.domain.repository.EpisodeRepository_Factory
import ge.mov.mobile.presentation.viewmodel.PlayerViewModel
import ge.mov.mobile.ui.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    private val graph = AppGraph()
    private val episodes = EpisodeRepository_Factory.newInstance(graph.api, graph.db.offlineMovieDao(), graph.db.subscriptionDao())

    @Test
    fun choosesLanguageAndQualityResumesAndMovesToTheNextEpisode() {
        // The global language is set before the view model is built, and ENG is then the language
        // it picks.
        Viux.language = LocaleModel.ENGLISH
        val dao = graph.db.subscriptionDao()
        // The saved time of 42 000 becomes the source's resume time; episode 0 here is how episode
        // 1 is stored.
        runBlocking { dao.save(MovieSubscriptionEntity(id = 9, season = 1, episode = 0, time = 42_000)) }
        // As PlayerActivity.create puts it: "Night Doctor", season 1, episode 1.
        val first = runBlocking { episodes.getEpisodes(9, 1) }!!.data.first()
        val player = PlayerViewModel(dao, episodes, SavedStateHandle(mapOf(
            "id" to 9, "season" to 1, "episode" to 1, "title" to first.title, "files" to ArrayList(first.files),
            "movie_model" to runBlocking { graph.movies.getDetails(9) }
        )))

        waitUntil("source") { player.source.value != null }
        with(player.source.value!!) {
            assertEquals(listOf("ENG", "GEO"), languages)
            assertEquals(listOf("HIGH", "MEDIUM"), qualities)
            assertEquals(42_000L, time)
            assertTrue(isSeries && source!!.endsWith("sample.mp4") && subtitleUrl!!.endsWith(".vtt"))
            // Episode 1 has a next episode, 2, and no previous one.
            assertEquals(2, nextEpisode?.episode)
            assertNull(previousEpisode)
        }
        assertEquals("ENG" to "HIGH", player.language to player.quality)

        val shown = player.source.value
        // The sheet hands the subtitle language as listed.
        player.setConfiguration("GEO", "MEDIUM", "ENG")
        // The check is by identity: reconfiguring must publish a new source object.
        waitUntil("new source") { player.source.value !== shown }
        assertTrue(player.source.value!!.subtitleUrl!!.endsWith(".vtt"))
        player.loadNextEpisode()
        waitUntil("episode 2") { player.source.value?.title == "Episode 2" }
        assertEquals("GEO" to "MEDIUM", player.language to player.quality)
        // Episode 2 sits between 1 and 3, and the language and quality chosen earlier are kept.
        assertEquals(1 to 3, player.source.value!!.previousEpisode?.episode to player.source.value!!.nextEpisode?.episode)

        player.saveProgress(5_000)
        // Progress is saved asynchronously, so the DAO is polled until the time reads 5 000.
        waitUntil("progress saved") { runBlocking { dao.get(9) }?.time == 5_000L }
        // Stored one below the episode shown, as the episode list reads it back.
        assertEquals(1 to 1, runBlocking { dao.get(9) }!!.let { it.season to it.episode })
    }
}
