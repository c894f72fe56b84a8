/*
 * Inflates the committed FragmentHomeBinding under Robolectric and checks that its root is a
 * FrameLayout and that two of its fields hold the views with matching ids.
 */
package ge.mov.mobile.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import ge.mov.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The harness reads the aapt resource APK: a committed binding inflates its layout and binds every view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentHomeBindingTest {
    @Test
    fun inflatesTheHomeLayoutAndBindsItsViews() {
        // The context is wrapped in Theme_App so that theme attributes used by the layout resolve
        // during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
        val binding = FragmentHomeBinding.inflate(LayoutInflater.from(context))
        assertTrue(binding.root is FrameLayout)
        // Each field must hold the view with its own id, one id written with an underscore and one
        // in camel case.
        assertEquals(R.id.rv_slider, binding.rvSlider.id)
        assertEquals(R.id.rvContinueWatching, binding.rvContinueWatching.id)
    }
}
