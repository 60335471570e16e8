/*
 * Shows font rows from a list that setItems replaces whole. Each bound row shows its font's name,
 * and a tap passes that font to the constructor's callback.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fonts.model.FontFile
import twitch.angelandroidapps.tracerfonts.R

/**
 * The main screen's side list: a row shows a font's name, and tapping it opens that font.
 */
class ItemAdapter(private val onItemOpen: (FontFile) -> Unit) :
    RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

    private var items: List<FontFile> = emptyList()

    fun setItems(values: Collection<FontFile>) {
        // The list is a snapshot, so later changes to the caller's collection show up only after
        // another setItems. notifyDataSetChanged then rebinds all rows.
        items = values.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_font_name, parent, false)
    )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val font = items[position]
        holder.name.text = font.name
        // The listener is set on every bind, so a recycled row opens the font now bound to it.
        holder.itemView.setOnClickListener { onItemOpen(font) }
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_item_name)
    }
}
