package app.fonts.settings

import android.content.Context
import android.content.SharedPreferences

/**
 * The stored font browser settings, kept in SharedPreferences. The names follow FontViewModel:
 * flag is the lock button side, italic and underline turn rotation and zoom on, letter spacing is
 * the list text size, font name the custom text, word spacing its size and line spacing its
 * alignment.
 */
object FontSettings {
    private const val PREFS = "font_settings"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getFlag(context: Context) = prefs(context).getBoolean("flag", false)

    fun setFlag(context: Context, value: Boolean) = prefs(context).edit().putBoolean("flag", value).apply()

    fun getItalic(context: Context) = prefs(context).getBoolean("italic", true)

    fun setItalic(context: Context, value: Boolean) = prefs(context).edit().putBoolean("italic", value).apply()

    fun getUnderline(context: Context) = prefs(context).getBoolean("underline", true)

    fun setUnderline(context: Context, value: Boolean) = prefs(context).edit().putBoolean("underline", value).apply()

    fun getLetterSpacing(context: Context) = prefs(context).getInt("letter_spacing", 24)

    fun setLetterSpacing(context: Context, value: Int) = prefs(context).edit().putInt("letter_spacing", value).apply()

    fun getFontName(context: Context): String = prefs(context).getString("font_name", "") ?: ""

    fun setFontName(context: Context, value: String) = prefs(context).edit().putString("font_name", value).apply()

    fun getWordSpacing(context: Context) = prefs(context).getInt("word_spacing", 30)

    fun setWordSpacing(context: Context, value: Int) = prefs(context).edit().putInt("word_spacing", value).apply()

    fun getLineSpacing(context: Context) = prefs(context).getInt("line_spacing", 1)

    fun setLineSpacing(context: Context, value: Int) = prefs(context).edit().putInt("line_spacing", value).apply()
}
