/*
 * Forwards the system fonts switch's checked state to onChecked; setChecked goes through the same
 * listener, so a state set from code is also reported when it changes.
 */
package viewholders

import android.view.View
import android.widget.CompoundButton
import twitch.angelandroidapps.tracerfonts.R

/**
 * The switch that loads the system fonts.
 */
class SystemFontViewHolder(root: View, onChecked: (Boolean) -> Unit) {
    private val switch: CompoundButton = root.findViewById(R.id.sw_system_fonts)

    init {
        switch.setOnCheckedChangeListener { _, isChecked -> onChecked(isChecked) }
    }

    fun setEnabled(enabled: Boolean) {
        switch.isEnabled = enabled
    }

    fun setChecked(checked: Boolean) {
        switch.isChecked = checked
    }
}
