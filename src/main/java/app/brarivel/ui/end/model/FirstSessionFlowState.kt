/*
 * Lists three flow states: idle, reminders shown and subscription shown.
 */
package app.brarivel.ui.end.model

internal enum class FirstSessionFlowState {
    IDLE,
    REMINDERS_SHOWN,
    SUBSCRIPTION_SHOWN,
}
