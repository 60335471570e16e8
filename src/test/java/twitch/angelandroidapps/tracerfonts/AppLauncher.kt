/*
 * Builds the main activity under Robolectric, waits until the font list has rows, prints the
 * toolbar title and each shown family name, then draws the whole window into a bitmap and saves it
 * as a PNG under target.
 */
package twitch.angelandroidapps.tracerfonts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Starts the app with Robolectric as its host; run by the README's start command, not by the tests. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_fonts)
        waitFor { list.childCount > 0 }
        println("Toolbar: " + activity.findViewById<Toolbar>(R.id.toolbar).title)
        // Only rows the RecyclerView has laid out are children, so rows off screen are not
        // printed.
        for (i in 0 until list.childCount) {
            println("Font: " + list.getChildAt(i).findViewById<TextView>(R.id.tv_family_name).text)
        }
        val window = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, and native graphics mode makes the
        // drawn pixels real.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/start-screen.png")
    }
}
