package twitch.angelandroidapps.tracerfonts

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.fonts.viewmodel.FontViewModel

/**
 * Hosts the font select and main screens in one navigation graph. A font file opened from another
 * app reaches the font select screen through FontViewModel.setIntent.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var viewModel: FontViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        viewModel = ViewModelProvider(this).get(FontViewModel::class.java)
        viewModel.setIntent(intent)
        // The brightness bar starts at the system brightness (0 to 255).
        viewModel.setBrightness(
            Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.setIntent(intent)
    }

    fun openItemA() = openLink(R.string.link_item_a)

    fun openItemB() = openLink(R.string.link_item_b)

    fun openItemC() = openLink(R.string.link_item_c)

    private fun openLink(linkRes: Int) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(linkRes))))
    }

    /** Sets the window's screen brightness to [value] percent (the brightness bar). */
    fun setScreenBrightness(value: Int) {
        window.attributes = window.attributes.apply { screenBrightness = value / 100f }
    }
}
