/*
 * Drives the font select screen of the started app through its views: the toolbar, banner and
 * bundled list, the three font pages, search, the list text size, the document picker, fonts
 * opened from another app, the info and add controls, and the drawer links. Rows and popups are
 * checked through row and visible, and each step that completes later is awaited with waitFor
 * before its result is checked.
 */
package twitch.angelandroidapps.tracerfonts

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FontSelectScreenTest {

    /**
     * Returns the attached child at that index, which matches the list position only while the
     * list is scrolled to its top.
     */
    private fun MainActivity.row(index: Int): View = findViewById<RecyclerView>(R.id.rv_fonts).getChildAt(index)

    /**
     * INVISIBLE and GONE both count as not visible.
     */
    private fun MainActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun startShowsToolbarBannerAndBundledFonts() {
        val activity = startApp()
        assertEquals("Font Browser", activity.findViewById<Toolbar>(R.id.toolbar).title)
        // The bundled families come in name order, which is also why row 1 is DejaVu Serif in the
        // later tests.
        assertEquals(listOf("DejaVu Sans Mono", "DejaVu Serif"), activity.fontRows())
        val banner = activity.findViewById<android.view.ViewGroup>(R.id.adView_container).getChildAt(0) as AdView
        // On this screen the banner is expected to use the high ad unit id.
        assertEquals(activity.getString(R.string.select_font_admob_ad_unit_id_high), banner.adUnitId)
    }

    @Test
    fun systemPageLoadsWhenItsSwitchIsOn() {
        val activity = startApp()
        val switch = activity.findViewById<CompoundButton>(R.id.sw_system_fonts)
        // The switch is disabled while page 0, the bundled fonts, is shown, and enabled once page
        // 1, the system fonts, is chosen.
        assertFalse(switch.isEnabled)
        activity.findViewById<View>(R.id.rb_font_system).performClick()
        assertTrue(switch.isEnabled)
        switch.isChecked = true
        // This machine has no Android system font folders: the page is empty, and nothing fails.
        waitFor { activity.fontRows().isEmpty() }
        assertFalse(activity.visible(R.id.tv_custom_folder))
    }

    @Test
    fun customPageListsTheFontsFolderAndShowsWhereItIs() {
        val context = RuntimeEnvironment.getApplication()
        File(context.getExternalFilesDir("fonts/"), "Mono.ttf").writeBytes(bundledFont("fonts/dejavu_sans_mono/DejaVuSansMono.ttf"))
        val activity = startApp()
        activity.findViewById<View>(R.id.rb_font_custom).performClick()
        waitFor { activity.fontRows() == listOf("DejaVu Sans Mono") }
        assertTrue(activity.visible(R.id.tv_custom_folder))
        // On page 2, the custom fonts, rows hide their add control and the system switch is
        // disabled again.
        assertEquals(View.GONE, activity.row(0).findViewById<View>(R.id.iv_font_add).visibility)
        assertFalse(activity.findViewById<CompoundButton>(R.id.sw_system_fonts).isEnabled)
    }

    @Test
    fun searchNarrowsTheList() {
        val activity = startApp()
        val search = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        // A leading space and capitals still find DejaVu Serif, and clearing the query brings both
        // bundled families back.
        search.setQuery(" SERIF", false)
        waitFor { activity.fontRows() == listOf("DejaVu Serif") }
        search.setQuery("", false)
        waitFor { activity.fontRows().size == 2 }
    }

    @Test
    fun textSizeBarSizesTheRowsAndIsKept() {
        val activity = startApp()
        // Progress set from code reaches the same listener as a drag, since the text size holder
        // does not check fromUser.
        activity.findViewById<SeekBar>(R.id.sb_list_text_size).progress = 40
        waitFor { activity.row(0).findViewById<TextView>(R.id.tv_family_name).textSize == 40f }
        // A second started app reads the stored size, so the bar comes back at 40.
        val again = startApp()
        assertEquals(40, again.findViewById<SeekBar>(R.id.sb_list_text_size).progress)
    }

    private fun pickFont(activity: MainActivity, uri: android.net.Uri) {
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_select_font, 0)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        assertTrue(request.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.contains("font/*"))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitFor { true }
    }

    @Test
    fun pickedFontOpensInTheMainScreen() {
        val activity = startApp()
        pickFont(activity, contentUri("Picked.ttf", bundledFont()))
        assertTrue(activity.visible(R.id.mcv_popup_custom_font))
        // The popup shows the family read from the file's content, DejaVu Serif, not the name
        // Picked.ttf.
        assertEquals("DejaVu Serif", activity.findViewById<TextView>(R.id.font_name).text.toString())
        activity.findViewById<View>(R.id.btn_open).performClick()
        waitFor { activity.findViewById<View>(R.id.tv_main_image) != null }
        assertEquals("DejaVu Serif", activity.findViewById<TextView>(R.id.tv_main_image).text.toString())
    }

    @Test
    fun savedFontIsCopiedToTheCustomPage() {
        val activity = startApp()
        pickFont(activity, contentUri("Saved.ttf", bundledFont()))
        // With the save box checked, Open copies the file into the fonts folder under its display
        // name, Saved.ttf, before the main screen appears.
        activity.findViewById<CompoundButton>(R.id.cb_save_custom_font).isChecked = true
        activity.findViewById<View>(R.id.btn_open).performClick()
        val copy = File(RuntimeEnvironment.getApplication().getExternalFilesDir("fonts/"), "Saved.ttf")
        assertTrue(copy.exists())
        waitFor { activity.findViewById<View>(R.id.tv_main_image) != null }
        // Back returns to the select screen, where the custom page now lists the copy.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.findViewById<View>(R.id.rb_font_custom).performClick()
        waitFor { activity.fontRows() == listOf("DejaVu Serif") }
    }

    @Test
    fun fileThatIsNotAFontGivesAToast() {
        val activity = startApp()
        pickFont(activity, contentUri("Broken.ttf", "not a font".toByteArray()))
        assertFalse(activity.visible(R.id.mcv_popup_custom_font))
        assertEquals(activity.getString(R.string.prompt_unrecognised_font_type), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pickerClosedWithNoSelectionShowsNothing() {
        val activity = startApp()
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_select_font, 0)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        waitFor { true }
        assertFalse(activity.visible(R.id.mcv_popup_custom_font))
        assertFalse(activity.visible(R.id.popup_mask))
        assertEquals(null, ShadowToast.getLatestToast())
    }

    @Test
    fun fontOpenedFromAnotherAppShowsThePopup() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // newIntent reaches MainActivity.onNewIntent, which hands the VIEW intent to the view
        // model as a font opened from another app would be.
        controller.newIntent(Intent(Intent.ACTION_VIEW, contentUri("Viewed.ttf", bundledFont())))
        waitFor { activity.visible(R.id.mcv_popup_custom_font) }
        assertTrue(activity.visible(R.id.popup_mask))
    }

    @Test
    fun infoShowsTheNoticeAndBackClosesItThenTheApp() {
        val activity = startApp()
        // Row 1 is DejaVu Serif, whose notice mentions Bitstream.
        activity.row(1).findViewById<View>(R.id.iv_font_info).performClick()
        assertTrue(activity.visible(R.id.mcv_popup_font_info))
        assertTrue(activity.findViewById<TextView>(R.id.tv_notice).text.contains("Bitstream"))
        // The first back only closes the info popup; the second, with nothing open, finishes the
        // activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.visible(R.id.mcv_popup_font_info))
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun addPutsTheFamilyOnTheCustomPage() {
        val activity = startApp()
        activity.row(1).findViewById<View>(R.id.iv_font_add).performClick()
        activity.findViewById<View>(R.id.rb_font_custom).performClick()
        waitFor { activity.fontRows() == listOf("DejaVu Serif") }
    }

    @Test
    fun drawerEntriesOpenTheirLinks() {
        val activity = startApp()
        // The test expects the first entry to open link_item_b, the second link_item_a and the
        // third link_item_c.
        val links = listOf(R.id.tv_drawer_first to R.string.link_item_b, R.id.tv_drawer_second to R.string.link_item_a,
            R.id.tv_drawer_third to R.string.link_item_c)
        for ((entry, link) in links) {
            activity.findViewById<View>(entry).performClick()
            // nextStartedActivity takes each started intent off the queue, so every pass checks
            // the intent its own click started.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(activity.getString(link), started.dataString)
        }
    }
}
