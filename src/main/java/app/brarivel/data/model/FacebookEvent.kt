/*
 * A closed set of events, where each object carries a fixed event name string in its event field.
 */
package app.brarivel.data.model

sealed class FacebookEvent(val event: String) {
    object StartTrial: FacebookEvent("StartTrial")

    object InitiateCheckout: FacebookEvent("fb_mobile_initiated_checkout")
}
