// Stand-in for OneSignal 5.x's user manager (com.onesignal.user.IUserManager).
package com.onesignal.user

import com.onesignal.user.state.IUserStateObserver
import com.onesignal.user.subscriptions.IPushSubscription

interface IUserManager {
    val onesignalId: String
    val externalId: String
    val pushSubscription: IPushSubscription

    fun addObserver(observer: IUserStateObserver)

    fun addTag(key: String, value: String)
}
