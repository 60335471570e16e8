package app.fonts2

import adapters.ItemAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import angelandroidapps.utils.AnimUtils
import app.fonts.model.FontFile
import twitch.angelandroidapps.tracerfonts.R

/**
 * Helper class to show the main recycler font panel
 *
 */
class RecyclerPanel(
    /** The parent view */
    parent: View,
    onItemOpen: (FontFile) -> Unit
) {

    /** The recycler view showing the items. */
    private var recyclerView = parent.findViewById<RecyclerView>(R.id.rv)

    /** The adapter, set to handle recycler view data */
    private val adapter = ItemAdapter(onItemOpen)

    /**
     * The adapter is attached once and its item list is replaced later through setItems().
     */
    init {
        recyclerView.adapter = adapter
    }

    /**
     * Hide the list (if [hideList] is true, sliding it out to the right), or
     * show it (if [hideList] is false, sliding it in from the right).
     */
    fun animateListVisibility(hideList: Boolean) {
        // Hiding slides the list out to the right; showing slides it back in from the right.
        if (hideList)
            AnimUtils.animSlideOutFromRight(recyclerView)
        else
            AnimUtils.animSlideInFromRight(recyclerView)
    }

    /** Use the given font [values] as the recycler view contents. */
    fun setItems(values: Collection<FontFile>) {
        // The collection is passed straight to the adapter.
        adapter.setItems(values)
    }
}
