/*
 * Reports every progress change of the list text size bar to onSize, whether from a drag or from
 * setSize, since fromUser is not checked.
 */
package viewholders

import android.view.View
import android.widget.SeekBar
import twitch.angelandroidapps.tracerfonts.R

/**
 * The seek bar for the list text size.
 */
class TextSizeViewHolder(root: View, onSize: (Int) -> Unit) {
    private val seekBar: SeekBar = root.findViewById(R.id.sb_list_text_size)

    init {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) = onSize(progress)

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    fun setSize(size: Int) {
        // Setting the progress the bar already has does not call onProgressChanged.
        seekBar.progress = size
    }
}
