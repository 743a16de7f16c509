/*
 * Events the guest pass view model sends for its screen to handle.
 */
package app.ui.compose

sealed class GuestPassEvent {

    data class Share(val url: String) : GuestPassEvent()
    data object Close : GuestPassEvent()
}
