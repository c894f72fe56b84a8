/*
 * Launches the real application under Robolectric against the stub servers, which are started once
 * for the class, and checks the start-up work and the launcher's tabs. The first test checks the
 * first-start language, that a later choice survives another onCreate, that WorkManager uses the
 * injected worker factory, and the five tabs with the settings tab's version text. The second test
 * primes preferences and ad flags to the opposite of what start-up should produce, then launches
 * and waits for the remote results to overwrite them. Each test signs out afterwards, so the next
 * one starts without a user.
 */
package ge.mov.mobile

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.core.AdsManager
import ge.mov.mobile.data.remote.dto.LocaleModel
import ge.mov.mobile.data.remote.dto.user.MembershipType
import ge.mov.mobile.ui.new_design.activity.MainActivity2
import ge.mov.mobile.ui.new_design.fragment.HomeFragment
import ge.mov.mobile.ui.new_design.fragment.SettingsFragment
import ge.mov.mobile.ui.newAccount
import ge.mov.mobile.ui.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.StubServers

/** The start: the Application injected from the real component, then the launcher with its tabs. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() = StubServers.start()
    }

    @After
    fun signOut() = Firebase.auth.signOut()

    @Test
    fun applicationIsInjectedAndMainActivityShowsItsTabs() {
        val app = RuntimeEnvironment.getApplication() as Viux
        // Georgian on the first start; a language chosen later survives the next start.
        val user = app.preferenceManager.UserSettings()
        assertTrue(user.isLanguageSet())
        assertEquals(LocaleModel.GEORGIAN, user.language)
        user.language = LocaleModel.ENGLISH
        // A second onCreate acts as the next start, and English staying set shows that start-up
        // writes Georgian only when no language is stored.
        app.onCreate()
        assertEquals(LocaleModel.ENGLISH, user.language)
        assertEquals(app.workerFactory, app.workManagerConfiguration.workerFactory)

        val activity = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavView)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment
        assertEquals(5, tabs.menu.size())
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)

        tabs.selectedItemId = R.id.navSettings
        // Idling the main looper lets the navigation to the settings tab finish before its
        // fragment is read.
        shadowOf(Looper.getMainLooper()).idle()
        val settings = host.childFragmentManager.primaryNavigationFragment as SettingsFragment
        assertEquals("7.4.0", settings.binding.tvVersion.text.toString())
    }

    @Test
    fun startAsksForARatingOnTheTenthOpenAndLoadsTheMembershipAndAdSettings() {
        val prefs = (RuntimeEnvironment.getApplication() as Viux).preferenceManager
        val user = newAccount("Lapsed")
        Firebase.firestore.collection("users").document(user.id!!).update(mapOf("activeSubscriptionId" to 1L)).result
        // The membership is AdFree locally while Firestore points at subscription 1, so reaching
        // FREE shows that the membership was checked and not simply kept.
        prefs.UserSettings().membershipType = MembershipType.AdFree
        // Nine earlier opens make this launch the tenth, so start-up raises the count to 10 and
        // shows the rating dialog.
        prefs.AppSettings().appOpenCount = 9
        AdsManager.isAdsEnabled = true
        AdsManager.showAdsOnOpenCount = 0

        Robolectric.buildActivity(MainActivity2::class.java).setup()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertEquals(10L, prefs.AppSettings().appOpenCount)
        // The stand-ins: the card subscription is not paid, and the remote config turns ads off.
        waitUntil("membership and ad settings") {
            prefs.UserSettings().membershipType == MembershipType.FREE && !AdsManager.isAdsEnabled && AdsManager.showAdsOnOpenCount == 3
        }
    }
}
