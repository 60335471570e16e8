package app.fonts2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import angelandroidapps.utils.AnimUtils
import angelandroidapps.viewholders.SeekbarViewHolder
import app.fonts.model.FontFile
import twitch.angelandroidapps.tracerfonts.R

/**
 * Helper class to handle the main screen's edit mode overlay view.
 */
class EditOverlay(
    /** The parent view */
    parent: View,
    /** Function called when the user clicks the close button */
    onCloseImageClicked: () -> Unit,
    /** Function called when the user clicks the flip button */
    onFlipImageClicked: () -> Unit,
    /** Function will be called to rotate image to enable or disable rotation image. */
    onRotateImageClicked: (Boolean) -> Unit,
    /** Function will be called to zoom image to enable or disable zoom image. */
    onZoomImageClicked: (Boolean) -> Unit,
    /** Function will be called when brightness progress is changed. */
    onBrightnessProgressChanged: (Int) -> Unit
) {

    /* Is edit mode enabled? */
    private var editMode = false
    /* Is rotation enabled? */
    private var rotateEnabled = true
    /* Is zoom enabled? */
    private var zoomEnabled = true
    /* The temporary subtitle text currently shown */
    private var currentText = ""

    /* Close button */
    private val closeButton: ImageView = parent.findViewById(R.id.iv_image_close)
    /* Flip button */
    private val flipButton: ImageView = parent.findViewById(R.id.iv_image_flip)
    /* Rotate is enabled button */
    private val rotateOnButton: ImageView = parent.findViewById(R.id.iv_image_rotate_on)
    /* Rotate is disabled button */
    private val rotateOffButton: ImageView = parent.findViewById(R.id.iv_image_rotate_off)
    /* Zoom is enabled button */
    private val zoomOnButton: ImageView = parent.findViewById(R.id.iv_image_zoom_on)
    /* Zoom is disabled button */
    private val zoomOffButton: ImageView = parent.findViewById(R.id.iv_image_zoom_off)
    /* Label showing the current zoom setting */
    private val zoomLevelText: TextView = parent.findViewById(R.id.tv_zoom_level)
    /* The view containing the image edit subtitle */
    private val editTextLayout: View = parent.findViewById(R.id.layout_edit_text)
    /* Binder for font properties in the edit mode subtitle */
    private val fontStyler = FontNameViewHolder(editTextLayout)
    /* The view containing the image brightness seekbar */
    private val brightnessView: View = parent.findViewById(R.id.sb_brightness)
    /* Binder for brightness seekbar */
    private val brightnessSeekbar = SeekbarViewHolder(
        brightnessView,
        R.string.label_brightness,
        0,
        0,
        100,
        R.drawable.ic_brightness
    ) { progress -> onBrightnessProgressChanged(progress) }

    /**
     * Every handler plays the same tip animation on the tapped view before forwarding to its
     * callback.
     */
    init {
        closeButton.setOnClickListener { closeClicked(onCloseImageClicked, it) }
        flipButton.setOnClickListener { flipClicked(onFlipImageClicked, it) }
        rotateOnButton.setOnClickListener { rotateOnClicked(onRotateImageClicked, it) }
        rotateOffButton.setOnClickListener { rotateOffClicked(onRotateImageClicked, it) }
        zoomOnButton.setOnClickListener { zoomOnClicked(onZoomImageClicked, it) }
        zoomOffButton.setOnClickListener { zoomOffClicked(onZoomImageClicked, it) }
    }

    /**
     * Respond to the given image [view] clicked. Show a short animation and then run the
     * [onClicked] function.
     */
    private fun closeClicked(onClicked: () -> Unit, view: View) {
        AnimUtils.tipRotateCcw(view).start()
        onClicked()
    }

    /**
     * Respond to the given image [view] clicked. Show a short animation and then run the
     * [onClicked] function.
     */
    private fun flipClicked(onClicked: () -> Unit, view: View) {
        AnimUtils.tipRotateCcw(view).start()
        onClicked()
    }

    /**
     * The "on" button is only shown while rotation is enabled, so tapping it asks the parent to
     * disable rotation (false).
     */
    private fun rotateOnClicked(onRotateImageClicked: (Boolean) -> Unit, view: View) {
        AnimUtils.tipRotateCcw(view).start()
        onRotateImageClicked(false)
    }

    /**
     * The "off" button is only shown while rotation is disabled, so tapping it asks to enable
     * rotation (true).
     */
    private fun rotateOffClicked(onRotateImageClicked: (Boolean) -> Unit, view: View) {
        AnimUtils.tipRotateCcw(view).start()
        onRotateImageClicked(true)
    }

    /**
     * Same inversion as rotation: the visible "on" button requests zoom disabled.
     */
    private fun zoomOnClicked(onZoomImageClicked: (Boolean) -> Unit, view: View) {
        AnimUtils.tipRotateCcw(view).start()
        onZoomImageClicked(false)
    }

    /**
     * The visible "off" button requests zoom enabled.
     */
    private fun zoomOffClicked(onZoomImageClicked: (Boolean) -> Unit, view: View) {
        AnimUtils.tipRotateCcw(view).start()
        onZoomImageClicked(true)
    }

    /** Called from delayed timer when any on-screen subtitle has timed out. */
    private fun onTextTimeout() {
        updateLayout()
    }

    /** Update the state of all buttons depending on the [currentText] (subtitle) and other settings. */
    private fun updateLayout() {
        // Overlay buttons are shown only while a non-blank subtitle is current and edit mode is
        // off; otherwise they all slide out.
        if (currentText.isBlank() || editMode) {

            AnimUtils.animSlideOutFromLeft(zoomLevelText)
            AnimUtils.animSlideOutFromRight(closeButton)
            AnimUtils.animSlideOutFromRight(flipButton)

            // Only the button matching the current state is animated, and its partner is forced
            // GONE, so at most one of the on/off pair is visible.
            if (rotateEnabled) {
                AnimUtils.animSlideOutFromRight(rotateOnButton)
                rotateOffButton.visibility = View.GONE
            } else {
                AnimUtils.animSlideOutFromRight(rotateOffButton)
                rotateOnButton.visibility = View.GONE
            }

            if (zoomEnabled) {
                AnimUtils.animSlideOutFromRight(zoomOnButton)
                zoomOffButton.visibility = View.GONE
            } else {
                AnimUtils.animSlideOutFromRight(zoomOffButton)
                zoomOnButton.visibility = View.GONE
            }
        } else {
            AnimUtils.animSlideInFromLeft(zoomLevelText)
            AnimUtils.animSlideInFromRight(closeButton)
            AnimUtils.animSlideInFromRight(flipButton)

            if (rotateEnabled) {
                AnimUtils.animSlideInFromRight(rotateOnButton)
                rotateOffButton.visibility = View.GONE
            } else {
                AnimUtils.animSlideInFromRight(rotateOffButton)
                rotateOnButton.visibility = View.GONE
            }

            if (zoomEnabled) {
                AnimUtils.animSlideInFromRight(zoomOnButton)
                zoomOffButton.visibility = View.GONE
            } else {
                AnimUtils.animSlideInFromRight(zoomOffButton)
                zoomOnButton.visibility = View.GONE
            }
        }

    }

    /** Set whether edit mode is on (true), which hides all the overlays, or off (false). Called by parent. */
    fun setEditMode(isEditModeEnabled: Boolean) {
        // Store the flag before updateLayout(), which reads editMode to pick slide in or out.
        editMode = isEditModeEnabled
        updateLayout()
        // The brightness seekbar and subtitle follow only the edit-mode flag, not currentText.
        if (isEditModeEnabled) {
            AnimUtils.animSlideOutFromLeft(brightnessView)
            AnimUtils.animSlideOutFromLeft(editTextLayout)
        } else {
            AnimUtils.animSlideInFromLeft(brightnessView)
            AnimUtils.animSlideInFromLeft(editTextLayout)
        }
    }

    /** Set the brightness seekbar to the given [value]. */
    fun setBrightness(value: Int) {
        brightnessSeekbar.progress = value
    }

    /**
     * Keep the given [text]: the overlay buttons show while it is non-blank. The layout is
     * refreshed again after a short delay.
     */
    fun showTemporaryText(text: String) {
        currentText = text
        updateLayout()
        // Posting on a view runs the timeout on the UI thread. Each call posts a new callback and
        // earlier ones are not removed, so quick repeated calls refresh the layout once per call,
        // each 1000 ms after its own call.
        closeButton.postDelayed({ onTextTimeout() }, 1000)
    }

    /** Called to set the current [font] subtitle. */
    fun setFont(font: FontFile) {
        fontStyler.bindFont(font)
    }

    /**
     * Set [isEnabled] to whether rotation is enabled.
     */
    fun setRotateEnabled(isEnabled: Boolean) {
        rotateEnabled = isEnabled

        // While the overlay is showing, swap the pair at once without sliding. Otherwise hide
        // both, leaving updateLayout() to bring in the right one later.
        if (!editMode && !currentText.isBlank()) {
            if (isEnabled) {
                rotateOffButton.visibility = View.GONE
                rotateOnButton.visibility = View.VISIBLE
                AnimUtils.tipRotateCcw(rotateOnButton).start()
            } else {
                rotateOffButton.visibility = View.VISIBLE
                rotateOnButton.visibility = View.GONE
                AnimUtils.tipRotateCcw(rotateOffButton).start()
            }
        } else {
            rotateOffButton.visibility = View.GONE
            rotateOnButton.visibility = View.GONE
        }
    }

    /**
     * Update the zoom label, with the new [zoomLevel] as a fraction. A zoom level of 0 or less
     * clears the label.
     */
    fun setZoomLevel(zoomLevel: Float) {
        // For example 1.5f is formatted as "1.50" and inserted into label_zoom_level. The default
        // locale may use a comma separator.
        if (zoomLevel > 0) {
            zoomLevelText.text =
                zoomLevelText.context.getString(R.string.label_zoom_level, "%.2f".format(zoomLevel))
        } else {
            zoomLevelText.text = ""
        }
    }

    /**
     * Set [isEnabled] to whether zoom is currently enabled...
     */
    fun setZoomEnabled(isEnabled: Boolean) {
        zoomEnabled = isEnabled
        // Mirrors setRotateEnabled: swap the pair directly only while the overlay is showing.
        if (!editMode && !currentText.isBlank()) {
            if (isEnabled) {
                zoomOffButton.visibility = View.GONE
                zoomOnButton.visibility = View.VISIBLE
                AnimUtils.tipRotateCcw(zoomOnButton).start()
            } else {
                zoomOffButton.visibility = View.VISIBLE
                zoomOnButton.visibility = View.GONE
                AnimUtils.tipRotateCcw(zoomOffButton).start()
            }

        } else {
            zoomOffButton.visibility = View.GONE
            zoomOnButton.visibility = View.GONE
        }
    }
}
