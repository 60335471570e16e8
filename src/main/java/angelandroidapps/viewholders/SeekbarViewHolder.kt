package angelandroidapps.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import twitch.angelandroidapps.tracerfonts.R

/**
 * A labelled seek bar from [min] to [max] inside [view] (layout view_seekbar), with an optional
 * icon. The label string [labelRes] takes the value; every change of the value reaches
 * [onProgress].
 */
class SeekbarViewHolder(
    view: View,
    private val labelRes: Int,
    initialProgress: Int,
    private val min: Int,
    max: Int,
    iconRes: Int = 0,
    onProgress: (Int) -> Unit
) {
    private val label: TextView = view.findViewById(R.id.tv_seekbar_label)
    private val seekBar: SeekBar = view.findViewById(R.id.seekbar)

    var progress: Int
        get() = seekBar.progress + min
        set(value) {
            seekBar.progress = value - min
        }

    init {
        val icon: ImageView = view.findViewById(R.id.iv_seekbar_icon)
        if (iconRes != 0) icon.setImageResource(iconRes) else icon.visibility = View.GONE
        seekBar.max = max - min
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, value: Int, fromUser: Boolean) {
                showLabel()
                onProgress(progress)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        progress = initialProgress
        showLabel()
    }

    private fun showLabel() {
        label.text = label.context.getString(labelRes, progress)
    }
}
