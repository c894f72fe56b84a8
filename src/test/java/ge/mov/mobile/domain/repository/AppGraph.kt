/*
 * Builds the app's repositories for JVM tests through the generated factories and AppModule
 * providers, so tests use the same construction as the app. All repositories here share one OkHttp
 * client, one preferences manager and one in-memory Room database, so state written through one
 * repository is visible through another. Field order matters: the stub servers start before the
 * client exists, and users and fcm are built before the repositories that take them. loadAll
 * collects a paged LiveData synchronously by idling the main looper and touching the last item so
 * that each next page is requested.
 */
package ge.mov.mobile.domain.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.room.Room
import ge.mov.mobile.core.di.module.AppModule
import ge.mov.mobile.core.di.module.Payze
import ge.mov.mobile.data.local.db.AppDatabase
import ge.mov.mobile.data.remote.dto.user.User
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/**
 * The repositories as the app's graph builds them (its modules and committed factories), over the
 * stand-in servers, the Firestore and sign-in stand-ins and an in-memory Room.
 */
class AppGraph {
    val context = RuntimeEnvironment.getApplication()
    val prefs = AppModule.providePreferenceManager(context)
    /**
     * StubServers.start() runs only for its effect; let discards its result, so the client is
     * built after the servers are up.
     */
    private val client = StubServers.start().let { AppModule.provideOkhttpClient(context) }
    val api = AppModule.getMoviesApi(AppModule.getRetrofit(client))
    /**
     * allowMainThreadQueries lets tests call DAOs straight from the test thread, and the database
     * lasts only as long as this graph instance.
     */
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * This factory takes providers rather than values, so each dependency is passed as a lambda
     * and get() builds the repository.
     */
    val users: UserRepository = UserRepository_Factory({ StorageRepository() }, { prefs }).get()
    private val fcm = FCMRepository_Factory.newInstance(AppModule.provideFcmNotificationApi(client))
    private val replies = ReplyRepository_Factory.newInstance(users, fcm)
    val comments: CommentRepository = CommentRepository_Factory.newInstance(users, fcm, replies)
    val posts: PostRepository = PostRepository_Factory.newInstance(users)
    /**
     * The two trailing arguments both hand over the same preferences manager.
     */
    val main: MainRepository = MainRepository_Factory(
        { api }, { db.movieDao() }, { db.subscriptionDao() }, { AppModule.getIPAddressAPI(client) }, { prefs }, { prefs }
    ).get()
    val movies: MovieRepository = MovieRepository_Factory.newInstance(api, db.movieDao(), db.subscriptionDao(), db.reminderDao())
    val catalogue: AllMovieRepository = AllMovieRepository_Factory.newInstance(api)
    val auth: AuthRepository = AuthRepository_Factory.newInstance(prefs)
    val billing: BillingRepository = BillingRepository_Factory.newInstance(Payze.providePayzeApi(context), prefs, users)

    /** A new account, signed in, with its users/{uid} document. */
    fun signUp(name: String): User = runBlocking {
        // The address carries System.nanoTime(), so repeated sign-ups in one run never reuse an
        // e-mail; last() waits for the flow to finish, and data!! fails the test when sign-up
        // yields no user.
        auth.signUp("$name.${System.nanoTime()}@localhost", PASSWORD, name, "T.", null).last().data!!
    }

    companion object {
        const val PASSWORD = "secret1"
    }
}

/** Every item the pager gives, page after page, as a scrolled list asks for them. */
fun <T : Any> LiveData<PagingData<T>>.loadAll(): List<T> {
    // Items count as the same, and as unchanged, when they are equal; the list callback does
    // nothing because only the differ's snapshot is read.
    val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }, object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    })
    var states: CombinedLoadStates? = null
    // Holds the latest combined load state, checked on every pass to see whether appending has
    // reached the end.
    differ.addLoadStateListener { states = it }
    val scope = MainScope()
    // Each emitted PagingData is submitted on the main scope, which only makes progress when the
    // looper is idled below.
    observeForever { scope.launch { differ.submitData(it) } }
    // There are at most 500 passes of about 10 ms each, so the limit is roughly five seconds plus
    // idle time before the call fails with the last states seen.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        // Returns the items once append reports the end, cancelling the scope so that later
        // emissions are not submitted.
        if (states?.append?.endOfPaginationReached == true) return differ.snapshot().items.also { scope.cancel() }
        // Reading the last loaded item tells the differ the list was scrolled to its end, which
        // prompts the next page.
        if (differ.itemCount > 0) differ.getItem(differ.itemCount - 1)
        Thread.sleep(10)
    }
    error("The pages did not load: $states")
}
