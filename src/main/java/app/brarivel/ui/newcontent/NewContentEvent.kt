/*
 * Side effects sent to the dialog fragment: navigate to a destination, or dismiss.
 */
package app.brarivel.ui.newcontent

import app.content.NavigationAction

sealed class NewContentEvent {
    data class Navigate(val navigationDestination: NavigationAction) : NewContentEvent()
    object Dismiss : NewContentEvent()
}
