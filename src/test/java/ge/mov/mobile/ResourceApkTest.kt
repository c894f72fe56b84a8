package ge.mov.mobile

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceApkTest {
    @Test
    fun readsLibraryResourcesFromTheAaptApk() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Navigate home", context.getString(androidx.appcompat.R.string.abc_action_bar_home_description))
    }
}
