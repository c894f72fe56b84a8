package ge.mov.mobile

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import ge.mov.mobile.data.remote.dto.LocaleModel
import ge.mov.mobile.ui.new_design.activity.MainActivity2
import ge.mov.mobile.ui.new_design.fragment.HomeFragment
import ge.mov.mobile.ui.new_design.fragment.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/** The start: the Application injected from the real component, then the launcher with its tabs. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() = StubServers.start()
    }

    @Test
    fun applicationIsInjectedAndMainActivityShowsItsTabs() {
        val app = RuntimeEnvironment.getApplication() as Viux
        // Georgian on the first start; a language chosen later survives the next start.
        val user = app.preferenceManager.UserSettings()
        assertTrue(user.isLanguageSet())
        assertEquals(LocaleModel.GEORGIAN, user.language)
        user.language = LocaleModel.ENGLISH
        app.onCreate()
        assertEquals(LocaleModel.ENGLISH, user.language)
        assertEquals(app.workerFactory, app.workManagerConfiguration.workerFactory)

        val activity = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavView)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment
        assertEquals(5, tabs.menu.size())
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)

        tabs.selectedItemId = R.id.navSettings
        shadowOf(Looper.getMainLooper()).idle()
        val settings = host.childFragmentManager.primaryNavigationFragment as SettingsFragment
        assertEquals("7.4.0", settings.binding.tvVersion.text.toString())
    }
}
