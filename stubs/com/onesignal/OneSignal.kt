// Stand-in for the OneSignal push SDK 5.x (com.onesignal:OneSignal, not served by the registry).
// No push service is reachable here: the device user gets a local OneSignal id kept in the app's
// preferences, login binds an external id to it, tags and outcomes are accepted, and no
// notification ever arrives, so click listeners are only kept.
package com.onesignal

import android.content.Context
import android.content.SharedPreferences
import com.onesignal.notifications.INotificationClickListener
import com.onesignal.notifications.INotificationsManager
import com.onesignal.session.ISessionManager
import com.onesignal.user.IUserManager
import com.onesignal.user.state.IUserStateObserver
import com.onesignal.user.state.UserChangedState
import com.onesignal.user.state.UserState
import com.onesignal.user.subscriptions.IPushSubscription
import com.onesignal.user.subscriptions.IPushSubscriptionObserver
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object OneSignal {
    private var prefs: SharedPreferences? = null

    @JvmStatic
    fun initWithContext(context: Context) {
        if (prefs != null) return
        val preferences = context.applicationContext.getSharedPreferences("OneSignal", Context.MODE_PRIVATE)
        prefs = preferences
        val onesignalId = preferences.getString("onesignalId", null) ?: newId("onesignalId")
        UserManager.state = UserState(onesignalId, preferences.getString("externalId", null) ?: "")
        PushSubscription.id = preferences.getString("subscriptionId", null) ?: newId("subscriptionId")
    }

    /** Binds the external id; a different external id than the current one starts a new OneSignal user. */
    @JvmStatic
    fun login(externalId: String) {
        val current = UserManager.state
        if (current.externalId == externalId) return
        val onesignalId = if (current.externalId.isEmpty()) current.onesignalId else newId("onesignalId")
        prefs?.edit()?.putString("externalId", externalId)?.apply()
        UserManager.change(UserState(onesignalId, externalId))
    }

    @JvmStatic
    val User: IUserManager get() = UserManager

    @JvmStatic
    val Notifications: INotificationsManager get() = NotificationsManager

    @JvmStatic
    val Session: ISessionManager get() = SessionManager

    private fun newId(key: String): String {
        val id = UUID.randomUUID().toString()
        prefs?.edit()?.putString(key, id)?.apply()
        return id
    }

    private object UserManager : IUserManager {
        var state = UserState("", "")
        private val observers = CopyOnWriteArrayList<IUserStateObserver>()
        private val tags = HashMap<String, String>()

        override val onesignalId: String get() = state.onesignalId
        override val externalId: String get() = state.externalId
        override val pushSubscription: IPushSubscription get() = PushSubscription

        override fun addObserver(observer: IUserStateObserver) {
            observers.add(observer)
        }

        override fun addTag(key: String, value: String) {
            synchronized(tags) { tags[key] = value }
        }

        fun change(newState: UserState) {
            state = newState
            observers.forEach { it.onUserStateChange(UserChangedState(newState)) }
        }
    }

    /** Without a push service there is no token, so the subscription stays opted out. */
    private object PushSubscription : IPushSubscription {
        override var id: String = ""
        override val token: String get() = ""
        override val optedIn: Boolean get() = false
        private val observers = CopyOnWriteArrayList<IPushSubscriptionObserver>()

        override fun addObserver(observer: IPushSubscriptionObserver) {
            observers.add(observer)
        }
    }

    private object NotificationsManager : INotificationsManager {
        private val clickListeners = CopyOnWriteArrayList<INotificationClickListener>()

        override fun addClickListener(listener: INotificationClickListener) {
            clickListeners.add(listener)
        }
    }

    private object SessionManager : ISessionManager {
        private val outcomes = HashMap<String, Int>()

        override fun addOutcome(name: String) {
            synchronized(outcomes) { outcomes[name] = (outcomes[name] ?: 0) + 1 }
        }
    }
}
