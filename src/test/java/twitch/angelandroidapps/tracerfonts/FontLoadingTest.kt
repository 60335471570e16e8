/*
 * Checks, under Robolectric, how fonts are gathered from the bundled assets and the app's external
 * fonts folder, how custom families are added, deleted and imported, that view model settings
 * reach a new instance, and which analytics events selection and sharing log.
 */
package twitch.angelandroidapps.tracerfonts

import app.fonts.AssetFontLoader
import app.fonts.CustomFontManager
import app.fonts.viewmodel.FontViewModel
import app.ttf.FontParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FontLoadingTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun filesOfOneFamilyAreMerged() {
        // The two bundled DejaVu Sans Mono files are expected to merge into one family.
        val mono = AssetFontLoader.INSTANCE.loadAssetFonts(context).first { it.familyName == "DejaVu Sans Mono" }
        assertEquals(2, mono.fontFiles.size)
    }

    @Test
    fun customFontsAreTheFolderPlusTheAddedFamiliesEachOnce() {
        val folder = context.getExternalFilesDir("fonts/")!!
        // Serif.ttf gets the default bundled font, which the expected list shows as DejaVu Serif,
        // while Broken.ttf holds bytes that cannot parse.
        File(folder, "Serif.ttf").writeBytes(bundledFont())
        File(folder, "Broken.ttf").writeBytes("not a font".toByteArray())
        val mono = AssetFontLoader.INSTANCE.loadAssetFonts(context).first { it.familyName == "DejaVu Sans Mono" }
        CustomFontManager.INSTANCE.addFamily(mono)
        CustomFontManager.INSTANCE.addFamily(mono)
        val fonts = CustomFontManager.INSTANCE.loadFonts(context)
        // The family added twice appears once, in name order with the folder's parsed font.
        assertEquals(listOf("DejaVu Sans Mono", "DejaVu Serif"), fonts.map { it.familyName })
        // The folder's note file is no font and is left out, and a file that does not parse is skipped.
        assertTrue(File(folder, "Add_fonts_here.txt").exists())
    }

    @Test
    fun deletingAFamilyDeletesEachOfItsFiles() {
        val folder = context.getExternalFilesDir("fonts/")!!
        val regular = File(folder, "Mono.ttf").apply { writeBytes(bundledFont("fonts/dejavu_sans_mono/DejaVuSansMono.ttf")) }
        val bold = File(folder, "MonoBold.ttf").apply { writeBytes(bundledFont("fonts/dejavu_sans_mono/DejaVuSansMono-Bold.ttf")) }
        // Both files of one family load as a single family, so single() fails unless they were
        // merged.
        val family = CustomFontManager.INSTANCE.loadCustomFonts(context).single()
        CustomFontManager.INSTANCE.deleteFamilyFiles(family)
        assertFalse(regular.exists() || bold.exists())
    }

    @Test
    fun importRefusesAFileThatIsNotAFont() {
        // Both a body that is no font and a real font under a .txt name are refused with null, so
        // the name counts as well as the content.
        assertNull(CustomFontManager.INSTANCE.saveToCache(context, contentUri("Broken.ttf", "not a font".toByteArray())))
        assertNull(CustomFontManager.INSTANCE.saveToCache(context, contentUri("Serif.txt", bundledFont())))
    }

    @Test
    fun settingsSurviveANewViewModel() {
        // Each view model is built straight from the context, so the second one can see the values
        // only through stored settings.
        val first = FontViewModel(context)
        first.setRotateEnabled(false)
        first.setZoomEnabled(false)
        first.setListTextSize(33)
        first.setLockButtonOnLeft(true)
        first.applyFontSettings("Kept", 44, 2)
        val second = FontViewModel(context)
        assertEquals(false, second.rotateEnabled.value)
        assertEquals(false, second.zoomEnabled.value)
        assertEquals(33, second.listTextSize.value)
        assertEquals(true, second.lockButtonOnLeft.value)
        assertEquals("Kept", second.displayText.value)
        assertEquals(44, second.textSize.value)
        assertEquals(2, second.textAlignment.value)
    }

    @Test
    fun selectionIsLoggedOnceAndEveryShareIsLogged() {
        val viewModel = FontViewModel(context)
        viewModel.selectFontFile(FontParser.parseFile("src/main/assets/fonts/dejavu_serif/DejaVuSerif.ttf"))
        // Previewing turns on twice, yet the select event is expected only once, while each of the
        // two shares logs its own event.
        viewModel.setPreviewing(true)
        viewModel.setPreviewing(false)
        viewModel.setPreviewing(true)
        viewModel.shareFont()
        viewModel.shareFont()
        val events = org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertEquals(1, events.count { it.contains("font: select") && it.contains("DejaVu Serif") })
        assertEquals(2, events.count { it.contains("select_content") && it.contains("font: share") })
    }
}
