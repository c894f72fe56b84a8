package ge.mov.mobile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServers
import java.io.File

/**
 * The program's start (README): the Application from the manifest, then the launcher activity, or the
 * activity named by -Dactivity with the extras of -Dextras (key=text, key:int=1, key:long=1, key:bool=true),
 * with the stand-in servers running. Prints the activity that is up and writes target/screenshot.png.
 * Not a test: surefire runs it only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() = StubServers.start()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = System.getProperty("activity")?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("extras").orEmpty().split(",").filter { "=" in it }.forEach {
            val (key, value) = it.split("=", limit = 2)
            when (key.substringAfter(":", "")) {
                "int" -> intent.putExtra(key.substringBefore(":"), value.toInt())
                "long" -> intent.putExtra(key.substringBefore(":"), value.toLong())
                "bool" -> intent.putExtra(key.substringBefore(":"), value.toBoolean())
                else -> intent.putExtra(key, value)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        repeat(10) {
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
        }
        println("Activity up: ${activity.javaClass.name}")
        shadowOf(activity).nextStartedActivity?.let { println("It started: ${it.component?.className}") }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png")
    }
}
