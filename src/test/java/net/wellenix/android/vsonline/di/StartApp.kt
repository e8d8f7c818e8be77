package net.wellenix.android.vsonline.di

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.cloud.CloudStandIn

/**
 * The README's start command: runs the app from its launcher with the cloud stand-in on localhost, prints the
 * screen it reaches with its visible texts and saves a PNG of it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val cloud = CloudStandIn()
        injectedApp().useCloudStandIn(cloud)
        try {
            val intent = routeFromSplash()
            // The route only names the target class, so the class is loaded by name and built with
            // the same intent, which keeps the intent's extras.
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent)
                .setup().get()
            // Two seconds of looper time let the started screen finish loading before it is read
            // and drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val root = screen.window.decorView
            println("Screen: ${screen.javaClass.simpleName}")
            texts(root).forEach { println("  $it") }
            // The bitmap takes the decor view's laid-out size. createBitmap throws if either side
            // is zero, and NATIVE graphics mode is what makes draw produce real pixels.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory, and its target directory must already
            // exist, because outputStream does not create it.
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved target/start-screen.png")
        } finally {
            cloud.stop()
        }
    }

    /**
     * Collects non-blank texts depth-first in child order. Any view that is not shown is skipped
     * together with its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
