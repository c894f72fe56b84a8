/*
 * Runs the phone screens end to end under Robolectric against StubServers. The tests cover online
 * playback and its saved progress, downloading a film or a chosen episode and playing it offline,
 * and the urgent update path from the launcher to the package installer. Each test taps views,
 * waits on conditions with waitUntil and checks results in two places: the app's database, read
 * inside io, and the intents each screen starts. The servers start once for the class; the
 * activity-context property is set with them and cleared after the last test.
 */
package ge.mov.mobile.ui

import android.content.Intent
import android.view.View
import ge.mov.mobile.R
import ge.mov.mobile.Viux
import ge.mov.mobile.core.util.Constants
import ge.mov.mobile.data.local.db.DBService
import ge.mov.mobile.domain.repository.AppGraph
import ge.mov.mobile.service.work_manager.DownloadMovieWorker
import ge.mov.mobile.ui.new_design.activity.DownloadsActivity
import ge.mov.mobile.ui.new_design.activity.MainActivity2
import ge.mov.mobile.ui.new_design.activity.MovieDetailsNewActivity
import ge.mov.mobile.ui.new_design.activity.OfflinePlayerActivity
import ge.mov.mobile.ui.new_design.activity.PlayerActivity
import ge.mov.mobile.ui.new_design.dialog.DownloadMovieBottomSheet
import ge.mov.mobile.ui.new_design.fragment.details.MovieFilesFragment
import ge.mov.mobile.ui.tv.fragment.BottomMovieOptionsTVFragment
import java.io.File
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** Playing, downloading for offline and the forced update, on the phone screens over the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class WatchScreensTest {
    companion object {
        /** The players read their display's size, which Robolectric gives only to activity contexts. */
        private const val ACTIVITY_CONTEXTS = "robolectric.createActivityContexts"

        @BeforeClass @JvmStatic
        fun servers() {
            StubServers.start()
            // Set once here, so it is in force for every activity the tests below build.
            System.setProperty(ACTIVITY_CONTEXTS, "true")
        }

        @AfterClass @JvmStatic
        fun plainContexts() {
            // Cleared so that test classes run later in the same JVM get Robolectric's default
            // contexts again.
            System.clearProperty(ACTIVITY_CONTEXTS)
        }
    }

    /**
     * Fails with a ClassCastException if the test application is not Viux, whose preferenceManager
     * the device-player test writes.
     */
    private val app = RuntimeEnvironment.getApplication() as Viux
    private val db = DBService.getInstance(app)
    /**
     * A getter, so the movies server's address is read on each use; downloaded and installed files
     * are compared byte for byte with this file.
     */
    private val sample get() = URL("${StubServers.movies.url}media/sample.mp4")

    @Before
    fun start() = freshApp()

    @Test
    fun playerPlaysAnEpisodeAndSavesItsProgressForContinueWatching() {
        // As the episode list starts it: "Night Doctor", season 1, episode 1.
        val graph = AppGraph()
        // Title 9, season 1: the player is given the first file entry and the title's details,
        // both fetched inside io before launch.
        val first = io { graph.api.getMovieFile(9, 1).body()!!.data.first() }
        val player = launch<PlayerActivity>(PlayerActivity.create(app, 9, 1, first, listOf(), io { graph.movies.getDetails(9) }))
        // The first source of the first file in that entry is the URI the player must load.
        waitUntil("episode 1 playing") { player.exoPlayer?.currentMediaItem?.localConfiguration?.uri?.toString() == first.files.first().files.first().src }

        // The saved row is awaited after this click, not after launch.
        player.findViewById<View>(R.id.btnNextEpisode).performClick()
        waitUntil("progress saved") { io { db.subscriptionDao().get(9) } != null }
        // Stored one below the episode left, as the episode list reads it back.
        assertEquals(1 to 0, io { db.subscriptionDao().get(9) }!!.let { it.season to it.episode })
    }

    @Test
    fun downloadedMovieIsListedAndPlaysOffline() {
        // The page counts as loaded once the English name served for title 1 shows.
        val page = launch<MovieDetailsNewActivity>(Intent(app, MovieDetailsNewActivity::class.java).putExtra("id", 1).putExtra("adjara_id", 900001))
        waitUntil("details") { page.binding.tvMovieNameEnglish.text.toString() == "City Shadows" }
        page.binding.btnDownload.performClick()
        val sheet = page.fragment<DownloadMovieBottomSheet>()
        // A non-null url means the sheet has its download choices, so Save has something to
        // enqueue.
        waitUntil("download choices") { sheet.viewModel.url != null }
        sheet.binding.btnSave.performClick()
        // Save enqueues the worker; this starts it, so the file is on disk before the downloads
        // list opens.
        startEnqueued<DownloadMovieWorker>()

        val downloads = launch<DownloadsActivity>()
        waitUntil("download listed") { downloads.binding.rvAdapter.items().isNotEmpty() }
        downloads.binding.rvAdapter.clickAt(0)
        // The downloads list hands the file path to the player in the filePath extra, and its
        // bytes must equal the served sample.
        val toPlayer = nextScreen<OfflinePlayerActivity>(downloads)
        val file = File(toPlayer.getStringExtra("filePath")!!)
        assertArrayEquals(sample.readBytes(), file.readBytes())

        val offline = launch<OfflinePlayerActivity>(toPlayer)
        assertEquals("file:///${file.path}", offline.exoPlayer?.currentMediaItem?.localConfiguration?.uri.toString())
    }

    @Test
    @Config(qualifiers = PHONE)
    fun theEpisodeChosenIsTheOneOfferedToTheDevicePlayerAndDownloaded() {
        app.preferenceManager.AppSettings().player = Constants.Player.TYPE_DEVICE
        val page = launch<MovieDetailsNewActivity>(Intent(app, MovieDetailsNewActivity::class.java).putExtra("id", 7).putExtra("adjara_id", 900007))
        waitUntil("details") { page.binding.tvMovieNameEnglish.text.toString() == "The Border" }
        val files = page.fragment<MovieFilesFragment>().binding
        waitUntil("episodes") { files.rvSeries.items().size == 3 }
        files.rvSeries.scrollToPosition(2)
        // Zero-based: position 2 is the third episode, which the options fragment reports as
        // currentEpisode 3.
        files.rvSeries.clickAt(2)
        val options = page.fragment<BottomMovieOptionsTVFragment>()
        waitUntil("episode chosen") { options.viewModel.currentEpisode != null }
        assertEquals(3, options.viewModel.currentEpisode)

        page.binding.btnDownload.performClick()
        val sheet = page.fragment<DownloadMovieBottomSheet>()
        // All three are awaited so that the tap lands on a laid-out list while season 1's data is
        // already loaded.
        waitUntil("seasons") { sheet.binding.layoutForSeries.isShown && sheet.binding.rvSeasons.adapter?.itemCount == 2 && sheet.viewModel.data.value?.isSuccess == true }
        // Position 1 is season 2; position 2 below is episode 3, the same episode picked in the
        // files list.
        sheet.binding.rvSeasons.clickAt(1)
        waitUntil("season 2") { sheet.viewModel.data.value?.run { isSuccess && season == 2 } == true }
        waitUntil("season 2 episodes") { sheet.binding.rvEpisodes.adapter?.itemCount == 3 }
        sheet.binding.rvEpisodes.scrollToPosition(2)
        sheet.binding.rvEpisodes.clickAt(2)
        waitUntil("episode 3") { sheet.viewModel.data.value?.run { isSuccess && episode == 3 } == true }
        sheet.binding.btnSave.performClick()
        startEnqueued<DownloadMovieWorker>()
        // Exactly one download row, for season 2 episode 3, compared as (season, episode) pairs.
        waitUntil("season 2 episode 3 downloaded") { io { db.offlineMovieDao().getAbsolutelyAll() }.map { it.season to it.episode } == listOf(2 to 3) }
    }

    @Test
    fun urgentUpdateReplacesTheLauncherAndHandsTheDownloadToTheInstaller() {
        // The config path in use, put back in finally so later tests read the original settings
        // even when an assertion here fails.
        val settings = System.getProperty("remoteconfig.file")
        val urgent = File.createTempFile("remote_config", ".json").apply {
            deleteOnExit()
            // A copy of that config with version code 194, the urgent flag on and the sample as
            // the file to fetch.
            writeText(JSONObject(File(settings).readText()).put("android_latest_version_code", 194)
                .put("android_is_urgent_update", true).put("android_latest_version_file_url", sample.toString()).toString())
        }
        System.setProperty("remoteconfig.file", urgent.path)
        try {
            val main = launch<MainActivity2>()
            waitUntil("update gate") { main.isFinishing }
            val toUpdate = nextScreen<UpdateActivity>(main)
            assertEquals(sample.toString(), toUpdate.getStringExtra("update_url"))

            val update = launch<UpdateActivity>(toUpdate)
            lateinit var install: Intent
            waitUntil("installer") {
                // Takes started intents until an ACTION_VIEW one appears; generateSequence stops
                // at the first null, and any intents passed over are consumed.
                generateSequence { shadowOf(update).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { install = it } != null
            }
            assertEquals("application/vnd.android.package-archive", install.type)
            // The APK must be offered as a content URI under the app's FileProvider authority; the
            // data string doubles as the failure message.
            assertTrue(install.data.toString(), install.data.toString().startsWith("content://ge.mov.mobile.fileprovider/"))
            // The downloaded file is viux.apk in the cache directory, holding the sample's bytes.
            assertArrayEquals(sample.readBytes(), File(update.cacheDir, "viux.apk").readBytes())
        } finally {
            System.setProperty("remoteconfig.file", settings)
        }
    }
}
