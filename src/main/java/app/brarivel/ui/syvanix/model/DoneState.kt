/*
 * Three states for the done control: visible, hidden or disabled.
 */
package app.brarivel.ui.syvanix.model

enum class DoneState {
    VISIBLE,
    HIDDEN,
    DISABLED
}
