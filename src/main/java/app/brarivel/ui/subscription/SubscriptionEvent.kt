/*
 * Three subscription events: finish, open the secret discount, report a network error.
 */
package app.brarivel.ui.subscription

enum class SubscriptionEvent {
    FINISH,
    START_SECRET_DISCOUNT,
    NETWORK_ERROR,
}
