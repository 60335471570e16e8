/*
 * Checks, without Robolectric, the font parser on a bundled TTF and on bad input, and how
 * FontFamily matches search text, picks its path and orders itself in a sorted set.
 */
package twitch.angelandroidapps.tracerfonts

import app.fonts.model.FontFamily
import app.fonts.model.FontFile
import app.ttf.FontParser
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.util.TreeSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class FontModelTest {
    private val serif = "src/main/assets/fonts/dejavu_serif/DejaVuSerif.ttf"

    /**
     * Builds a FontFile whose family set holds one name, with the full name "<family> Book", an
     * empty third value and a path that defaults to /<family>.ttf.
     */
    private fun font(family: String, path: String = "/$family.ttf") = FontFile(sortedSetOf(family), "$family Book", "", path)

    @Test
    fun parserReadsTheNamesOfARealFont() {
        val font = FontParser.parseFile(serif)
        assertEquals("DejaVu Serif", font.familyNames.first())
        assertEquals("DejaVu Serif", font.fullName)
        assertTrue(font.notice.contains("Bitstream"))
        assertEquals(serif, font.filePath)
    }

    @Test
    fun parserRefusesWhatIsNotAFont() {
        assertThrows(IOException::class.java) { FontParser.parseStream(ByteArrayInputStream("not a font".toByteArray()), "x.ttf") }
        // A real font cut to its first 200 bytes must fail with IOException just as text that is
        // no font does.
        val truncated = File(serif).readBytes().copyOf(200)
        assertThrows(IOException::class.java) { FontParser.parseStream(ByteArrayInputStream(truncated), "cut.ttf") }
    }

    @Test
    fun familyMatchesItsNameIgnoringCaseAndStandsForItsFirstFile() {
        val family = FontFamily("DejaVu Serif", font("DejaVu Serif", "/first.ttf"))
        family.addFontFile(font("DejaVu Serif", "/second.ttf"))
        assertTrue(family.matches("serif"))
        assertTrue(family.matches("SERIF"))
        // Matching ignores case and accepts part of the name, and an empty query matches every
        // family.
        assertTrue(family.matches(""))
        assertFalse(family.matches("mono"))
        assertEquals("/first.ttf", family.path)
        assertEquals(2, family.fontFiles.size)
    }

    @Test
    fun familiesAreOrderedAndUniqueByName() {
        val set = TreeSet<FontFamily>()
        set.add(FontFamily("Zeta", font("Zeta")))
        set.add(FontFamily("Alpha", font("Alpha")))
        // The second Alpha, with another path, counts as equal by name and is not added.
        set.add(FontFamily("Alpha", font("Alpha", "/other.ttf")))
        assertEquals(listOf("Alpha", "Zeta"), set.map { it.familyName })
    }
}
