// Stand-in for OneSignal 5.x's push subscription types (com.onesignal.user.subscriptions).
package com.onesignal.user.subscriptions

interface IPushSubscription {
    val id: String
    val token: String
    val optedIn: Boolean

    fun addObserver(observer: IPushSubscriptionObserver)
}

class PushSubscriptionState(val id: String, val token: String, val optedIn: Boolean)

class PushSubscriptionChangedState(val previous: PushSubscriptionState, val current: PushSubscriptionState)

fun interface IPushSubscriptionObserver {
    fun onPushSubscriptionChange(state: PushSubscriptionChangedState)
}
