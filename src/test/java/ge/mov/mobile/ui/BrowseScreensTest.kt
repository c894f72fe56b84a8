/*
 * Drives the phone's browsing screens end to end under Robolectric, as a user would. Each test
 * launches a real activity, polls the main looper with waitUntil until the lists are filled from
 * the servers, then taps rows, chips and buttons. It checks either the ids a list shows or the
 * extras of the intent a tap started. The servers start once for the class. Each test starts from
 * freshApp, with Room cleared and its own WorkManager, and ends signed out, so one test's data,
 * work and account never reach the next.
 */
package ge.mov.mobile.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.R
import ge.mov.mobile.Viux
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.data.local.entity.RecommendedMovieEntity
import ge.mov.mobile.data.remote.dto.Series.PersonModel
import ge.mov.mobile.data.remote.dto.featured.FeaturedModel
import ge.mov.mobile.data.remote.dto.movie.Season
import ge.mov.mobile.service.work_manager.RecommendedMovieProviderWorker
import ge.mov.mobile.ui.new_design.activity.MainActivity2
import ge.mov.mobile.ui.new_design.activity.MovieDetailsNewActivity
import ge.mov.mobile.ui.new_design.activity.PersonDetailsActivity
import ge.mov.mobile.ui.new_design.activity.PlayerActivity
import ge.mov.mobile.ui.new_design.activity.SearchActivity2
import ge.mov.mobile.ui.new_design.activity.recommended.RecommendationSelectGenresActivity
import ge.mov.mobile.ui.new_design.activity.recommended.RecommendedMoviesActivity
import ge.mov.mobile.ui.new_design.activity.recommended.RecommendedMoviesIntroductionActivity
import ge.mov.mobile.ui.new_design.adapter.CategoryAdapter
import ge.mov.mobile.ui.new_design.dialog.OptionsBottomSheet
import ge.mov.mobile.ui.new_design.dialog.FilterBottomSheet
import ge.mov.mobile.ui.new_design.dialog.SortByBottomSheet
import ge.mov.mobile.ui.new_design.fragment.HomeFragment
import ge.mov.mobile.ui.new_design.fragment.MoviesFragment
import ge.mov.mobile.ui.new_design.fragment.SavedFragment
import ge.mov.mobile.ui.new_design.fragment.details.MovieCastFragment
import ge.mov.mobile.ui.new_design.fragment.details.MovieFilesFragment
import ge.mov.mobile.ui.new_design.fragment.details.SimilarMoviesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** The phone's browsing screens, from the launcher's tabs to details, over the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class BrowseScreensTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() = StubServers.start()
    }

    /**
     * Serves as the Context for the intents built here and for reading the saved preferences in
     * the recommendations test.
     */
    private val app = RuntimeEnvironment.getApplication() as Viux

    /**
     * Clears Room and gives this test its own WorkManager, so rows saved or work enqueued by an
     * earlier test do not show up here.
     */
    @Before
    fun start() = freshApp()

    /**
     * Sign-in state lasts as long as the process, so without this an account made by one test
     * would still be signed in for the next.
     */
    @After
    fun signOut() = Firebase.auth.signOut()

    /**
     * The second extra is always 900000 plus the id, so id 7 gives 900007; the home and post
     * checks expect exactly this pairing.
     */
    private fun details(id: Int) = launch<MovieDetailsNewActivity>(
        Intent(app, MovieDetailsNewActivity::class.java).putExtra("id", id).putExtra("adjara_id", 900000 + id)
    )

    @Test
    fun homeFillsItsRowsAndOpensATitle() {
        val main = launch<MainActivity2>()
        val home = main.fragment<HomeFragment>().binding
        // Only the series row is waited on, yet the other rows are asserted at once, so they must
        // already be filled when the series row has 3 items.
        waitUntil("home rows") { home.rvSeries.items().size == 3 }
        // The slider is compared as a set, so its order is not checked; the rows below are
        // compared as lists, where order matters.
        assertEquals(setOf(1, 2, 6, 7), home.rvSlider.items().map { (it as FeaturedModel).id }.toSet())
        assertEquals(listOf(6, 3, 1, 2, 4, 5), home.rvNewMovies.ids())
        assertEquals(listOf(5, 2, 1, 4, 3, 6), home.rvPopularMovies.ids())
        assertEquals(listOf(7, 8, 9), home.rvSeries.ids())

        // The third series in the list 7, 8, 9 is id 9, so the details intent must carry 9 and
        // 900009.
        home.rvSeries.clickAt(2)
        val toDetails = nextScreen<MovieDetailsNewActivity>(main)
        assertEquals(9 to 900009, toDetails.getIntExtra("id", -1) to toDetails.getIntExtra("adjara_id", -1))

        // "See more" of the series row opens the Movies tab on series; the Home tab brings the home back.
        home.btnSeeMoreSeries.performClick()
        waitUntil("series in the Movies tab") { main.fragment<MoviesFragment>().binding.rvMovies.ids().toSet() == setOf(7, 8, 9) }
        // tab selects the bottom item and returns the navigation host's primary fragment; it is
        // typed as Any only to allow the is check.
        assertTrue(main.tab<Any>(R.id.navHome) is HomeFragment)
    }

    @Test
    fun moviesTabFiltersByGenreChipAndSortsFromTheSheet() {
        // The controller is kept, rather than using launch, because the test recreates the
        // activity at the end.
        val screen = Robolectric.buildActivity(MainActivity2::class.java).setup()
        val main = screen.get()
        val movies = main.tab<MoviesFragment>(R.id.navMovies).binding
        // Movies in Georgian (the default language), newest upload first.
        waitUntil("catalogue") { movies.rvMovies.ids() == listOf(1, 2, 4, 5) && movies.rvCategories.items().size == 5 }

        // Position 2 is Drama, whose genre id 2 is checked below; of movies 1, 2, 4, 5 only 2 and
        // 5 remain, still newest first.
        movies.rvCategories.clickAt(2) // All, Action, Drama, ...
        waitUntil("dramas") { movies.rvMovies.ids() == listOf(2, 5) }

        movies.llSort.performClick()
        main.fragment<SortByBottomSheet>().requireView().findViewById<View>(R.id.sortByIMDB).performClick()
        // Sorting by rating reverses the two dramas to 5 then 2.
        waitUntil("dramas by rating") { movies.rvMovies.ids() == listOf(5, 2) }

        // The chosen genre stays chosen and highlighted for series; tapping it again shows them all.
        val genres = movies.rvCategories.adapter as CategoryAdapter
        movies.tvSeries.performClick()
        // The slides ignore the genre and show all three series, while the list keeps the drama
        // filter and shows only 7 and 9.
        waitUntil("drama series") { movies.rvSlides.ids().toSet() == setOf(7, 8, 9) && movies.rvMovies.ids().toSet() == setOf(7, 9) }
        assertEquals(2, genres.selected.id)
        // Tapping the already chosen chip clears the choice, which the adapter reports as id -1.
        movies.rvCategories.clickAt(2)
        waitUntil("all series") { movies.rvMovies.ids().toSet() == setOf(7, 8, 9) }
        assertEquals(-1, genres.selected.id)

        // Turned while the filter and sort sheets are open, the screen comes back without them.
        movies.btnFilter.performClick()
        movies.llSort.performClick()
        // Waits until the filter sheet has its view, so the recreate below really happens while it
        // is shown.
        main.fragment<FilterBottomSheet>()
        screen.recreate()
        // Lets the recreated activity restore and attach any saved fragments before the check,
        // otherwise sheets that came back would not be seen yet.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is FilterBottomSheet || it is SortByBottomSheet })
    }

    @Test
    fun searchFindsAPersonAndOpensTheirFilms() {
        val search = launch<SearchActivity2>()
        // Setting the text starts the search without pressing a button; the single hit, 101, is a
        // person rather than a title.
        search.binding.etSearch.setText("beridze")
        waitUntil("search result") { search.binding.rvMovies.items().isNotEmpty() }
        assertEquals(listOf(101), search.binding.rvMovies.ids())

        search.binding.rvMovies.clickAt(0)
        // The person screen is built from the exact intent the search started, so its extras are
        // the ones the app put there.
        val person = launch<PersonDetailsActivity>(nextScreen<PersonDetailsActivity>(search))
        waitUntil("filmography") { person.binding.rvPersonMovies.items().isNotEmpty() }
        assertEquals(setOf(1, 2, 7), person.binding.rvPersonMovies.ids().toSet())
    }

    @Test
    fun detailsShowFilesSimilarAndCastAndPlayAnEpisode() {
        val page = details(7)
        // The English name appearing is the signal that the details loaded; the file, similar and
        // cast tabs are read only after it.
        waitUntil("details") { page.binding.tvMovieNameEnglish.text.toString() == "The Border" }
        val files = page.fragment<MovieFilesFragment>().binding
        // Three episodes show for the season in view, while the season list holds seasons 1 and 2.
        waitUntil("episodes") { files.rvSeries.items().size == 3 }
        assertEquals(listOf(1, 2), files.rvSeasons.items().map { (it as Season).number })
        assertEquals(setOf(1, 2, 3, 4, 5, 9), page.fragment<SimilarMoviesFragment>().binding.rvSimilarMovies.ids().toSet())
        assertEquals(setOf(101, 104), page.fragment<MovieCastFragment>().binding.rvCast.items().map { (it as PersonModel).id }.toSet())

        files.rvSeries.clickAt(0)
        val toPlayer = nextScreen<PlayerActivity>(page)
        // Tapping the first episode of series 7 starts the player with id 7, season 1 and episode
        // 1.
        assertEquals(listOf(7, 1, 1), listOf("id", "season", "episode").map { toPlayer.getIntExtra(it, -1) })
        assertEquals("Episode 1", toPlayer.getStringExtra("title"))
    }

    @Test
    fun savedTabListsWatchLaterAndFavourites() {
        // Saving needs a signed-in user, so a new account is made first.
        newAccount("Saver")
        val page = details(7)
        waitUntil("details") { page.binding.tvMovieNameEnglish.text.toString() == "The Border" }
        // Each option closes the sheet, so the loop reopens it; waiting until the old sheet has no
        // view stops fragment() from returning the closing sheet again.
        for (option in listOf(R.id.saveForLater, R.id.saveToFavorites)) {
            page.binding.btnMore.performClick()
            val sheet = page.fragment<OptionsBottomSheet>()
            sheet.requireView().findViewById<View>(option).performClick()
            waitUntil("sheet closed") { sheet.view == null }
        }

        // A new launcher is started, and the saved tab must show title 7 in both lists read from
        // the account.
        val main = launch<MainActivity2>()
        val saved = main.tab<SavedFragment>(R.id.navSaved).binding
        waitUntil("watch later") { saved.rvSaved.ids() == listOf(7) }
        saved.Favourites.performClick()
        waitUntil("favourites") { saved.rvFavorites.ids() == listOf(7) }
    }

    @Test
    fun recommendationsFromChosenGenres() {
        val intro = launch<RecommendedMoviesIntroductionActivity>()
        intro.binding.btnStart.performClick()
        val genres = launch<RecommendationSelectGenresActivity>(nextScreen<RecommendationSelectGenresActivity>(intro))
        waitUntil("genres") { genres.binding.rvGenres.items().size == 4 }
        // Position 1 is Drama, stored as genre id 2 in the preferences checked below.
        genres.binding.rvGenres.clickAt(1) // Drama
        genres.binding.btnContinue.performClick()
        // Robolectric's scheduler ignores requests, so the enqueued recommendation work is started
        // here by hand.
        startEnqueued<RecommendedMovieProviderWorker>()
        assertEquals(listOf(2), PreferencesManager(app).UserSettings().getPreferredGenresAsList())

        val recommended = launch<RecommendedMoviesActivity>(nextScreen<RecommendedMoviesActivity>(genres))
        waitUntil("recommendations") { recommended.binding.rvMovies.items().isNotEmpty() }
        val ids = recommended.binding.rvMovies.items().map { (it as RecommendedMovieEntity).id }
        // Only membership is checked, not the count or order; the message shows the ids if it
        // fails.
        assertTrue("$ids", ids.all { it in setOf(2, 3, 5, 7, 9) })
    }
}
