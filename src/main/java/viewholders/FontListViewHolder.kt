package viewholders

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fonts.model.FontFamily
import app.fonts.model.FontFile
import app.typeface.TypefaceLoader
import twitch.angelandroidapps.tracerfonts.R

/**
 * The font list of the font select screen. A row shows the family's name in its own typeface at
 * the list text size; tapping it selects the font, its info control shows the notice and its add
 * control adds the family to the custom page (page 2, where the add control is hidden).
 */
class FontListViewHolder(
    root: View,
    private val onFont: (FontFile) -> Unit,
    private val onInfo: (FontFamily) -> Unit,
    private val onAdd: (FontFamily) -> Unit
) {
    private val adapter = FontAdapter()
    private var fonts: List<FontFile> = emptyList()
    private var fontType = 0
    private var textSize = 24
    /** Each font's typeface, read from its file once per list of fonts rather than on every bind. */
    private val typefaces = HashMap<String, Typeface?>()

    init {
        root.findViewById<RecyclerView>(R.id.rv_fonts).adapter = adapter
    }

    fun setFonts(values: Collection<FontFile>) {
        fonts = values.toList()
        typefaces.clear()
        refresh()
    }

    fun setFontType(type: Int) {
        fontType = type
        refresh()
    }

    fun setTextSize(size: Int) {
        textSize = size
        refresh()
    }

    fun refresh() = adapter.notifyDataSetChanged()

    private inner class FontAdapter : RecyclerView.Adapter<FontRow>() {
        override fun getItemCount() = fonts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FontRow(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_font, parent, false)
        )

        override fun onBindViewHolder(holder: FontRow, position: Int) {
            val font = fonts[position]
            val family = font as FontFamily
            holder.name.text = family.familyName
            holder.name.typeface = typefaces.getOrPut(font.path) {
                TypefaceLoader.INSTANCE.load(holder.name.context, font.path)
            }
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            holder.itemView.setOnClickListener { onFont(font) }
            holder.info.setOnClickListener { onInfo(family) }
            holder.add.setOnClickListener { onAdd(family) }
            holder.add.visibility = if (fontType == 2) View.GONE else View.VISIBLE
        }
    }

    private class FontRow(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_family_name)
        val info: ImageView = view.findViewById(R.id.iv_font_info)
        val add: ImageView = view.findViewById(R.id.iv_font_add)
    }
}
