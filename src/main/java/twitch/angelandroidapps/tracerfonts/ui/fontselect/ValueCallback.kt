package twitch.angelandroidapps.tracerfonts.ui.fontselect

// passes on only non-null values
class ValueCallback<T : Any>(private val n: (T) -> Unit) {
    /**
     * Null values are dropped, so handlers never receive null.
     */
    fun invokeNonNull(o: T?) {
        if (o != null) {
            return n(o)
        }
    }
}
