package twitch.angelandroidapps.tracerfonts.ui.fontselect

// passes on only non-null values
class ValueCallback<T : Any>(private val onValue: (T) -> Unit) {
    /**
     * Null values are dropped, so handlers never receive null.
     */
    fun invokeNonNull(value: T?) {
        if (value != null) {
            return onValue(value)
        }
    }
}
