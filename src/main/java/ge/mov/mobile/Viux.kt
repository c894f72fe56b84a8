/*
 * Sets up the app process: it injects its own Hilt dependencies, picks a default language,
 * configures Firebase, syncs the signed-in user's role and schedules periodic background work. In
 * onCreate, injection must come first, because preferenceManager and workerFactory are lateinit
 * and are read later in the same method. The Firebase user check is asynchronous, so onCreate
 * returns before the role is written to preferences. WorkManager gets its configuration from
 * getWorkManagerConfiguration, which uses the injected HiltWorkerFactory to build the workers
 * enqueued here.
 */
package ge.mov.mobile

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.firestoreSettings
import com.google.firebase.firestore.ktx.toObject
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.core.util.Role
import ge.mov.mobile.data.remote.dto.LocaleModel
import ge.mov.mobile.data.remote.dto.user.User
import ge.mov.mobile.service.work_manager.ClearDownloadsWorker
import ge.mov.mobile.service.work_manager.ClearViewedMoviesWorker
import ge.mov.mobile.service.work_manager.ReminderWork
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltAndroidApp
class Viux : Application(), Configuration.Provider, GeneratedComponentManagerHolder {
    // What Hilt's generated Application superclass holds: the app's component, built on first use.
    private val componentManager = ApplicationComponentManager {
        // The builder runs once, lazily, and passes this Application as the application context
        // module.
        DaggerViux_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this)).build()
    }

    @Inject
    lateinit var preferenceManager: PreferencesManager

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as Viux_GeneratedInjector).injectViux(this)
        super.onCreate()

        // Georgian is written only when no language is stored yet, so the user's own choice is
        // kept on later launches.
        if (!preferenceManager.UserSettings().isLanguageSet()) {
            preferenceManager.UserSettings().language = LocaleModel.GEORGIAN
        }

        // Firebase must be initialised before Firestore and Auth are used below.
        FirebaseApp.initializeApp(baseContext)

        val settings = firestoreSettings {
            isPersistenceEnabled = false
            isSslEnabled = true
        }

        // Firestore settings have to be assigned before the first Firestore call; changing them
        // after the instance has started throws.
        Firebase.firestore.firestoreSettings = settings
        // Only starts the fetch; the role is updated later on the listener callbacks.
        checkCurrentUser()
        initExoCaching()
        configReminderWorker()
        configClearMoviesWorker()
    }

    private fun configReminderWorker() {
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val workerBuilder =
            PeriodicWorkRequest.Builder(ReminderWork::class.java, 5, TimeUnit.HOURS, 1, TimeUnit.HOURS)

        workerBuilder.apply {
            setConstraints(constraints)
            addTag("Reminder")
        }

        val periodicWork = workerBuilder.build()

        val wm = WorkManager.getInstance(baseContext)

        // KEEP leaves an existing "Reminder" schedule unchanged, so calling this on every launch
        // does not restart the period.
        wm.enqueueUniquePeriodicWork("Reminder", ExistingPeriodicWorkPolicy.KEEP, periodicWork)
    }

    private fun configClearMoviesWorker() {
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val workerBuilder =
            PeriodicWorkRequest.Builder(ClearViewedMoviesWorker::class.java, 1, TimeUnit.DAYS, 12, TimeUnit.HOURS)

        workerBuilder.apply {
            setConstraints(constraints)
            addTag("CVMW")
        }

        val periodicWork = workerBuilder.build()

        val wm = WorkManager.getInstance(baseContext)

        wm.enqueueUniquePeriodicWork("CVMW", ExistingPeriodicWorkPolicy.KEEP, periodicWork)

        // ClearDownloadsWorker.startPeriodic schedules its own work, using the app context.
        ClearDownloadsWorker.startPeriodic(baseContext)
    }

    private fun checkCurrentUser() {
        // With no signed-in user the stored role is cleared; a failed read clears it as well.
        val currentUser = Firebase.auth.currentUser

        if (currentUser != null) {
            Firebase.firestore.collection("users").document(currentUser.uid)
                .get()
                .addOnSuccessListener {
                    val model = it.toObject<User>()
                    // A missing document makes toObject return null, so the role falls back to
                    // Role.USER.
                    preferenceManager.UserSettings().role = model?.role ?: Role.USER
                    // The app version is written only after a successful read of the user
                    // document.
                    updateUserAppVersion(currentUser.uid)
                }.addOnFailureListener {
                    preferenceManager.UserSettings().clearRole()
                }
        } else
            preferenceManager.UserSettings().clearRole()
    }

    private fun updateUserAppVersion(uid: String) {
        // A Firestore update fails when the document does not exist, and the completion result is
        // not checked.
        Firebase.firestore.collection("users").document(uid).update(
            mapOf(
                "AppVersion" to "7.4.0"
            )
        ).addOnCompleteListener { }
    }

    private fun initExoCaching() {}

    /**
     * WorkManager reads this when it is first initialised; the Hilt factory supplies the workers'
     * injected dependencies.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    companion object {
        /**
         * A process-wide value that starts as English, separate from the language stored in
         * preferences.
         */
        var language: LocaleModel = LocaleModel.ENGLISH
    }
}
