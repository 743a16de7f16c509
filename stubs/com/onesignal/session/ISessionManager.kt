// Stand-in for OneSignal 5.x's session manager (com.onesignal.session.ISessionManager).
package com.onesignal.session

interface ISessionManager {
    fun addOutcome(name: String)
}
