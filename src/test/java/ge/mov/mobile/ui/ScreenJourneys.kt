package ge.mov.mobile.ui

// What the journeys through the browsing, playing and download screens share (beside Screens.kt).

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import ge.mov.mobile.R
import ge.mov.mobile.data.local.db.DBService
import ge.mov.mobile.data.remote.dto.basic.Data
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A phone's screen: on Robolectric's default 320x470 the details page leaves its tabs no height. */
const val PHONE = "w411dp-h891dp"

/** Runs the main looper, and its clock for the screens' delays, until [done] holds. */
fun waitUntil(what: String, done: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(20)
    }
    fail("no $what")
}

/**
 * Each test's app as a device's would start: an empty Room, and its own WorkManager. WorkManager keeps one
 * instance a process, made for the first test's app; this test's app gets its own, as work-testing's
 * initializer does.
 */
fun freshApp() {
    val app = RuntimeEnvironment.getApplication()
    val config = (app as Configuration.Provider).workManagerConfiguration
    val executor = WorkManagerTaskExecutor(config.taskExecutor)
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, executor, WorkDatabase.create(app, executor.serialTaskExecutor, true)))
    io { DBService.getInstance(app).clearAllTables() }
}

/**
 * What WorkManager's in-process scheduler does with enqueued work of [W] whose time and constraints have
 * come: it hands it to WorkManager to run (through the app's worker factory). Under Robolectric the process
 * has no name, so that scheduler takes it for a secondary process and ignores every request.
 */
inline fun <reified W : ListenableWorker> startEnqueued() {
    val work = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
    work.getWorkInfosByTag(W::class.java.name).get().filter { it.state == WorkInfo.State.ENQUEUED }
        .forEach { work.startWork(StartStopToken(WorkGenerationalId(it.id.toString(), 0))) }
}

/** Room and the Firebase stand-ins' blocking calls, off the main thread as Room asks. */
fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

inline fun <reified T : Activity> launch(intent: Intent? = null): T =
    Robolectric.buildActivity(T::class.java, intent).setup().get()

/** The next activity started (from [from] or another screen of the app, as Robolectric keeps one list) that is a [T]. */
inline fun <reified T : Activity> nextScreen(from: Activity): Intent =
    generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name }
        ?: throw AssertionError("${T::class.java.simpleName} not started")

/** The fragment of type [T] once it has its view, looked for in the activity and the navigation host. */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T {
    lateinit var found: T
    waitUntil(T::class.java.simpleName) {
        val nav = supportFragmentManager.findFragmentById(R.id.navFragment) as? NavHostFragment
        (supportFragmentManager.fragments + nav?.childFragmentManager?.fragments.orEmpty())
            .filterIsInstance<T>().lastOrNull()?.takeIf { it.view != null }?.also { found = it } != null
    }
    return found
}

/** What a list shows, whatever its adapter. */
fun RecyclerView.items(): List<Any?> = items(adapter)

private fun items(adapter: RecyclerView.Adapter<*>?): List<Any?> = when (adapter) {
    is ConcatAdapter -> adapter.adapters.flatMap { items(it) }
    is PagingDataAdapter<*, *> -> adapter.snapshot().items
    is ListAdapter<*, *> -> adapter.currentList
    else -> emptyList()
}

fun RecyclerView.ids(): List<Int> = items().map { (it as Data).id }

fun RecyclerView.clickAt(position: Int) =
    waitUntil("item $position") { findViewHolderForAdapterPosition(position)?.itemView?.performClick() == true }
