/*
 * Maps the radio group to font pages 0 to 2 by the position of the checked button's id in
 * buttonIds, and maps a page set from code back to its button.
 */
package viewholders

import android.view.View
import android.widget.RadioGroup
import twitch.angelandroidapps.tracerfonts.R

/**
 * Three choices: bundled, system and custom fonts, pages 0, 1 and 2.
 */
class FontTypeViewHolder(root: View, onType: (Int) -> Unit) {
    private val group: RadioGroup = root.findViewById(R.id.rg_font_type)
    private val buttonIds = intArrayOf(R.id.rb_font_bundled, R.id.rb_font_system, R.id.rb_font_custom)

    init {
        group.setOnCheckedChangeListener { _, checkedId ->
            val type = buttonIds.indexOf(checkedId)
            // A cleared group reports id -1, which indexOf does not find, so no page is sent.
            if (type >= 0) onType(type)
        }
    }

    fun setSelectedType(type: Int) {
        // check fires the change listener unless that button is already checked, so a new type set
        // here also reaches onType.
        if (type in buttonIds.indices) group.check(buttonIds[type])
    }
}
