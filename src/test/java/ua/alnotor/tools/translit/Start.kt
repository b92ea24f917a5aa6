/*
 * Launches MainActivity under Robolectric and writes its drawn screen to a PNG file.
 */
package ua.alnotor.tools.translit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start in its host, not a test: launches MainActivity under Robolectric and saves its
 * screen to target/screen.png (`mvn test -Dtest=Start`, see README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling the main looper runs posted work, such as composition and layout, so the window
        // has a size and content before it is drawn.
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        // A decor view with zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
