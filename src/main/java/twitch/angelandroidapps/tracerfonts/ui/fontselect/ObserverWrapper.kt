package twitch.angelandroidapps.tracerfonts.ui.fontselect

import androidx.lifecycle.Observer

// observer that forwards each value to a function
internal class ObserverWrapper<T>(val function: (T) -> Unit) : Observer<T> {

    /**
     * Forwards every value unchanged, null included.
     */
    override fun onChanged(value: T) = function(value)
}
