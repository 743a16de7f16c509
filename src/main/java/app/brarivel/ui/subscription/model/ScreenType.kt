/*
 * Lists three screen variants; SubscriptionV2FirstActivity sends V2_1 as its "type" extra.
 */
package app.brarivel.ui.subscription.model

enum class ScreenType {
    NORMAL,
    V2_1,
    V2_2,
}
