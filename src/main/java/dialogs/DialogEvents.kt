package dialogs

/**
 * Callbacks of the app's alert dialogs: Callback runs when a dialog button is pressed.
 */
object DialogEvents {
    fun interface Callback {
        fun onClick()
    }
}
