// Stand-in for OneSignal 5.x's user state types (com.onesignal.user.state).
package com.onesignal.user.state

class UserState(val onesignalId: String, val externalId: String)

class UserChangedState(val current: UserState)

fun interface IUserStateObserver {
    fun onUserStateChange(state: UserChangedState)
}
