/*
 * Drives the main screen, reached by choosing a bundled font on the select screen: the large
 * preview and side list, the edit popup, the flip, rotate, zoom and close overlay controls, the
 * zoom label, the brightness bar, the lock button with its tap and swipe, and sharing a rendered
 * image. Persistence is checked by starting the app again through openMain, and the share tests
 * follow the preview render through to the chooser and the revision reset.
 */
package twitch.angelandroidapps.tracerfonts

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.fonts.settings.FontSettings
import app.fonts.viewmodel.FontViewModel
import com.alexvasilkov.gestures.views.GestureFrameLayout
import com.google.android.gms.ads.AdView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /** Starts the app and chooses the bundled font in list row [row]. */
    private fun openMain(row: Int = 1): MainActivity {
        val activity = startApp()
        // Row 1 by default is DejaVu Serif, since the bundled rows are in name order; the main
        // screen counts as open once tv_main_image exists.
        activity.findViewById<RecyclerView>(R.id.rv_fonts).getChildAt(row).performClick()
        waitFor { activity.findViewById<View>(R.id.tv_main_image) != null }
        return activity
    }

    private fun MainActivity.mainText() = findViewById<TextView>(R.id.tv_main_image)

    private fun MainActivity.isShown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    private fun MainActivity.menu(id: Int) {
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        waitFor { true }
    }

    /**
     * Opens the edit popup from the menu, sets text, alignment and size progress, then presses the
     * OK button found inside the edit popup.
     */
    private fun MainActivity.edit(text: String, alignId: Int, sizeProgress: Int) {
        menu(R.id.action_edit)
        assertTrue(isShown(R.id.mcv_popup_edit_text))
        findViewById<EditText>(R.id.et_input).setText(text)
        findViewById<View>(alignId).performClick()
        findViewById<SeekBar>(R.id.sb_text_size).progress = sizeProgress
        findViewById<View>(R.id.mcv_popup_edit_text).findViewById<View>(R.id.btn_Ok).performClick()
        waitFor { true }
    }

    /**
     * Sends one motion event per step, 20 ms apart from a shared down time, each at the given x
     * and a fixed y of 10, so the steps form a tap or a horizontal swipe.
     */
    private fun View.touch(vararg steps: Pair<Int, Float>) {
        val down = SystemClock.uptimeMillis()
        steps.forEachIndexed { i, (action, x) ->
            dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, action, x, 10f, 0))
        }
    }

    @Test
    fun chosenFontIsShownLargeAndTheSideListSwitchesIt() {
        val activity = openMain()
        assertEquals("DejaVu Serif", activity.mainText().text.toString())
        assertNotNull(activity.mainText().typeface)
        val banner = activity.findViewById<android.view.ViewGroup>(R.id.adView_container).getChildAt(0) as AdView
        assertEquals(activity.getString(R.string.select_font_admob_ad_unit_id_high), banner.adUnitId)
        // The side list is expected to name DejaVu Sans Mono Bold and DejaVu Serif, and tapping
        // its first row switches both the preview and tv_font_name to Mono Bold.
        assertEquals(listOf("DejaVu Sans Mono Bold", "DejaVu Serif"), activity.rowNames(R.id.rv, R.id.tv_item_name))
        activity.findViewById<RecyclerView>(R.id.rv).getChildAt(0).performClick()
        waitFor { activity.mainText().text.toString() == "DejaVu Sans Mono Bold" }
        assertEquals("DejaVu Sans Mono Bold", activity.findViewById<TextView>(R.id.tv_font_name).text.toString())
    }

    @Test
    fun editedTextAlignmentAndSizeAreShownAndKept() {
        val activity = openMain()
        activity.edit("Trace me", R.id.iv_align_left, 49)
        assertFalse(activity.isShown(R.id.mcv_popup_edit_text))
        assertEquals("Trace me", activity.mainText().text.toString())
        // Left alignment keeps vertical centring: the gravity is START with CENTER_VERTICAL.
        assertEquals(Gravity.START or Gravity.CENTER_VERTICAL, activity.mainText().gravity)
        // Size progress 49 is expected to show as a text size of 50.
        assertEquals(50f, activity.mainText().textSize)
        val restarted = openMain()
        assertEquals("Trace me", restarted.mainText().text.toString())
        assertEquals(50f, restarted.mainText().textSize)
        // Empty text falls back to the font's family name.
        restarted.edit("", R.id.iv_align_center, 29)
        assertEquals("DejaVu Serif", restarted.mainText().text.toString())
    }

    @Test
    fun overlayControlsChangeThePreview() {
        val activity = openMain()
        activity.edit("Trace me", R.id.iv_align_center, 29)
        val gestures = activity.findViewById<GestureFrameLayout>(R.id.gesture_main_image)
        activity.findViewById<View>(R.id.iv_image_flip).performClick()
        // Flip mirrors the gesture view horizontally, which reads as scaleX -1.
        waitFor { gestures.scaleX == -1f }
        activity.findViewById<View>(R.id.iv_image_rotate_on).performClick()
        waitFor { activity.isShown(R.id.iv_image_rotate_off) }
        // Turning rotation on shows the off button and disables gestures, and the off button
        // enables them again.
        assertFalse(gestures.controller.settings.isGesturesEnabled)
        activity.findViewById<View>(R.id.iv_image_rotate_off).performClick()
        waitFor { gestures.controller.settings.isGesturesEnabled }
        activity.findViewById<View>(R.id.iv_image_zoom_on).performClick()
        waitFor { activity.isShown(R.id.iv_image_zoom_off) }
        // Zoom on swaps in its off button and disables panning.
        assertFalse(gestures.controller.settings.isPanEnabled)
        activity.findViewById<View>(R.id.iv_image_close).performClick()
        // Close brings the edited text back to the family name.
        waitFor { activity.mainText().text.toString() == "DejaVu Serif" }
    }

    @Test
    fun zoomShowsTheZoomLevel() {
        val activity = openMain()
        val controller = activity.findViewById<GestureFrameLayout>(R.id.gesture_main_image).controller
        // The zoom is set on the gesture state directly and updateState applies it, so the label
        // is expected to read 1.5 with two decimals.
        controller.state.zoomTo(1.5f, 0f, 0f)
        controller.updateState()
        waitFor { activity.findViewById<TextView>(R.id.tv_zoom_level).text.toString() == "Zoom: 1.50" }
    }

    @Test
    fun brightnessBarStartsAtTheSystemBrightnessAndSetsTheWindows() {
        Settings.System.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.System.SCREEN_BRIGHTNESS, 204)
        val activity = openMain()
        val bar = activity.findViewById<View>(R.id.sb_brightness).findViewById<SeekBar>(R.id.seekbar)
        // A system brightness of 204 out of 255 is 80 percent, so the bar starts at 80; progress
        // 40 then sets the window brightness to 40 / 100 = 0.4.
        assertEquals(80, bar.progress)
        bar.progress = 40
        assertEquals(0.4f, activity.window.attributes.screenBrightness)
    }

    @Test
    fun lockHidesTheControlsUntilUnlockOrBack() {
        val activity = openMain()
        val lock = activity.findViewById<View>(R.id.fab_lock_open)
        // A tap, down and up at the same x, locks the screen: toolbar, banner and side list hide
        // and the mask shows.
        lock.touch(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_UP to 10f)
        waitFor { !activity.isShown(R.id.toolbar) && !activity.isShown(R.id.adView_container) && !activity.isShown(R.id.rv) }
        assertTrue(activity.isShown(R.id.view_mask))
        activity.findViewById<View>(R.id.fab_lock_close).performClick()
        waitFor { activity.isShown(R.id.toolbar) && activity.isShown(R.id.adView_container) && activity.isShown(R.id.rv) }
        assertFalse(activity.isShown(R.id.view_mask))
        lock.touch(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_UP to 10f)
        waitFor { activity.isShown(R.id.view_mask) }
        // While locked, back unlocks instead of finishing the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.isShown(R.id.toolbar) && !activity.isShown(R.id.view_mask) }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun swipeMovesTheLockButtonAndTheSideIsKept() {
        val activity = openMain()
        // The swipe moves left from x 300 to 100, which is expected to put the lock button on the
        // left and store that side.
        activity.findViewById<View>(R.id.fab_lock_open)
            .touch(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 100f)
        waitFor { FontSettings.getLockButtonOnLeft(activity) }
        val restarted = openMain()
        val params = restarted.findViewById<View>(R.id.fab_lock_open).layoutParams as CoordinatorLayout.LayoutParams
        // After a restart the button sits at LEFT | BOTTOM and the screen starts unlocked.
        assertEquals(Gravity.LEFT or Gravity.BOTTOM, params.gravity)
        assertFalse(restarted.isShown(R.id.view_mask))
    }

    @Test
    fun shareRendersTheTextAndStartsTheChooser() {
        val activity = openMain()
        val popup = activity.findViewById<View>(R.id.mcv_popup_save_share)
        // Canvas size progress 100 is expected to give a shared image 300 pixels wide.
        popup.findViewById<View>(R.id.sb_preview_canvas_size).findViewById<SeekBar>(R.id.seekbar).progress = 100
        val preview = activity.findViewById<android.widget.ImageView>(R.id.iv_preview)
        // Clearing the preview first lets the wait detect the drawable of the render that the
        // share menu starts.
        preview.setImageDrawable(null)
        activity.menu(R.id.action_share)
        assertTrue(popup.visibility == View.VISIBLE)
        waitFor { preview.drawable != null }
        popup.findViewById<View>(R.id.btn_ok).performClick()
        // OK writes the image to images/shared.png in the cache folder and starts a chooser for a
        // result.
        val shared = File(activity.cacheDir, "images/shared.png")
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals(300, BitmapFactory.decodeFile(shared.path).width)
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The send intent inside the chooser carries the image as a content uri, not as a file
        // path.
        assertEquals("content", send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.scheme)
        // Returning RESULT_OK from the chooser counts as a completed share.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent())
        // The ad shown after a completed share is dismissed at once, and that resets the revision.
        val viewModel = ViewModelProvider(activity).get(FontViewModel::class.java)
        waitFor { viewModel.revision.value == 0 }
    }

    @Test
    fun shareWithNoRenderedPreviewGivesAToast() {
        val activity = openMain()
        val popup = activity.findViewById<View>(R.id.mcv_popup_save_share)
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_share, 0)
        // OK pressed before any render has finished is refused with the bitmap not ready toast.
        popup.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(activity.getString(R.string.prompt_bitmap_not_ready), ShadowToast.getTextOfLatestToast())
        // A render replaced while it runs stores no preview, so OK still has none to share.
        ShadowToast.reset()
        val preview = popup.findViewById<android.widget.ImageView>(R.id.iv_preview)
        // The preview is cleared and rendered again, so the wait knows a render has finished
        // before the canvas size changes.
        preview.setImageDrawable(null)
        activity.menu(R.id.action_share)
        waitFor { preview.drawable != null }
        val canvasSize = popup.findViewById<View>(R.id.sb_preview_canvas_size).findViewById<SeekBar>(R.id.seekbar)
        // Setting the size to 800, letting the main looper run, then setting it to 100 within a
        // few milliseconds starts one render and replaces it with another before the sleep gives
        // them time to finish.
        canvasSize.progress = 800
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(2)
        canvasSize.progress = 100
        Thread.sleep(500)
        popup.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(activity.getString(R.string.prompt_bitmap_not_ready), ShadowToast.getTextOfLatestToast())
    }
}
