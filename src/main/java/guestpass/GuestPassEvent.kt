/*
 * Events the guest-pass screen reacts to: share a link, or close.
 */
package guestpass

sealed class GuestPassEvent {

    data class SharingLinkEvent(
        val url: String
    ) : GuestPassEvent() {
        override fun toString(): String = "Share(url=$url)"
    }

    data object Close : GuestPassEvent()
}
