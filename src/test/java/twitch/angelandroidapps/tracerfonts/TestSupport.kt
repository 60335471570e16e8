package twitch.angelandroidapps.tracerfonts

import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, and its clock, until [done] holds: background loads post their results there. */
fun waitFor(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("Timed out")
}

/**
 * The tests share one JVM, but each has its own Application and folders: these library statics
 * would keep the first test's.
 */
fun resetHostStatics() {
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        .let { (it.get(null) as MutableMap<*, *>).clear() }
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }
        .set(null, null)
}

/** Starts the app as its launcher does and waits for the bundled fonts. */
fun startApp(): MainActivity {
    resetHostStatics()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitFor { activity.findViewById<RecyclerView>(R.id.rv_fonts).childCount > 0 }
    return activity
}

/** The names in the rows of the list [listId] (its items are laid out first). */
fun MainActivity.rowNames(listId: Int, nameId: Int): List<String> {
    waitFor { true }
    val list = findViewById<RecyclerView>(listId)
    return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(nameId).text.toString() }
}

fun MainActivity.fontRows() = rowNames(R.id.rv_fonts, R.id.tv_family_name)

fun bundledFont(name: String = "fonts/dejavu_serif/DejaVuSerif.ttf"): ByteArray =
    RuntimeEnvironment.getApplication().assets.open(name).use { it.readBytes() }

/** A content URI of the app's FileProvider for a file named [name] holding [bytes]. */
fun contentUri(name: String, bytes: ByteArray): Uri {
    resetHostStatics()
    val context = RuntimeEnvironment.getApplication()
    val file = File(context.cacheDir, "images/$name")
    file.parentFile!!.mkdirs()
    file.writeBytes(bytes)
    return FileProvider.getUriForFile(context, context.getString(R.string.provider_authority), file)
}
