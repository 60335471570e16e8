package viewholders

import android.view.View
import android.widget.TextView
import app.fonts.CustomFontManager
import twitch.angelandroidapps.tracerfonts.R

/**
 * Shows where the custom fonts folder is, on the custom page.
 */
class CustomFontViewHolder(root: View) {
    private val label: TextView = root.findViewById(R.id.tv_custom_folder)

    init {
        label.text = CustomFontManager.INSTANCE.getCustomFolderLabel(root.context)
    }

    fun setVisible(visible: Boolean) {
        label.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
