/*
 * Connects the navigation drawer to the toolbar and to three entry views, each of which closes the
 * drawer and then runs its callback. In init the toggle is registered as a drawer listener before
 * syncState, so the toolbar icon follows later opening and closing and also starts out matching
 * the drawer's current state.
 */
package drawer

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import twitch.angelandroidapps.tracerfonts.R

/**
 * The navigation drawer: a toggle on the toolbar and three entries, which call [first], [second]
 * and [third] in that order and close the drawer.
 */
class DrawerViewHolder(
    activity: AppCompatActivity,
    private val drawerLayout: DrawerLayout,
    toolbar: Toolbar,
    first: () -> Unit,
    second: () -> Unit,
    third: () -> Unit
) {
    private val toggle = ActionBarDrawerToggle(
        activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close
    )

    init {
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        bindEntry(R.id.tv_drawer_first, first)
        bindEntry(R.id.tv_drawer_second, second)
        bindEntry(R.id.tv_drawer_third, third)
    }

    private fun bindEntry(id: Int, onClick: () -> Unit) {
        drawerLayout.findViewById<View>(id).setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
            onClick()
        }
    }

    fun setToggleEnabled(enabled: Boolean) {
        // Turns only the toolbar's drawer icon on or off; the drawer's lock mode is left
        // unchanged.
        toggle.isDrawerIndicatorEnabled = enabled
    }
}
