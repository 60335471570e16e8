package app.fonts.settings

import android.content.Context
import android.content.SharedPreferences

/**
 * The stored font browser settings, kept in SharedPreferences. The stored keys keep their first
 * names: flag is the lock button side, italic and underline turn rotation and zoom on, letter
 * spacing is the list text size, font name the custom text, word spacing its size and line spacing
 * its alignment.
 */
object FontSettings {
    private const val PREFS = "font_settings"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getLockButtonOnLeft(context: Context) = prefs(context).getBoolean("flag", false)

    fun setLockButtonOnLeft(context: Context, value: Boolean) = prefs(context).edit().putBoolean("flag", value).apply()

    fun getRotateEnabled(context: Context) = prefs(context).getBoolean("italic", true)

    fun setRotateEnabled(context: Context, value: Boolean) = prefs(context).edit().putBoolean("italic", value).apply()

    fun getZoomEnabled(context: Context) = prefs(context).getBoolean("underline", true)

    fun setZoomEnabled(context: Context, value: Boolean) = prefs(context).edit().putBoolean("underline", value).apply()

    fun getListTextSize(context: Context) = prefs(context).getInt("letter_spacing", 24)

    fun setListTextSize(context: Context, value: Int) = prefs(context).edit().putInt("letter_spacing", value).apply()

    fun getDisplayText(context: Context): String = prefs(context).getString("font_name", "") ?: ""

    fun setDisplayText(context: Context, value: String) = prefs(context).edit().putString("font_name", value).apply()

    fun getTextSize(context: Context) = prefs(context).getInt("word_spacing", 30)

    fun setTextSize(context: Context, value: Int) = prefs(context).edit().putInt("word_spacing", value).apply()

    fun getTextAlignment(context: Context) = prefs(context).getInt("line_spacing", 1)

    fun setTextAlignment(context: Context, value: Int) = prefs(context).edit().putInt("line_spacing", value).apply()
}
