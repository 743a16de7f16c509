// Stand-in for the Facebook SDK's app events (com.facebook.appevents, not served): events and
// purchases are accepted and nothing is sent.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency

class AppEventsLogger private constructor() {
    /**
     * These methods drop their arguments, while the SDK's logger queues events and sends them to
     * Facebook.
     */
    fun logEvent(eventName: String) {}

    fun logEvent(eventName: String, parameters: Bundle?) {}

    fun logEvent(eventName: String, valueToSum: Double, parameters: Bundle?) {}

    fun logPurchase(purchaseAmount: BigDecimal, currency: Currency) {}

    fun logPurchase(purchaseAmount: BigDecimal, currency: Currency, parameters: Bundle?) {}

    fun flush() {}

    companion object {
        @Volatile
        private var userId: String? = null

        @JvmStatic
        fun newLogger(context: Context): AppEventsLogger = AppEventsLogger()

        @JvmStatic
        fun setUserID(userID: String?) {
            userId = userID
        }
    }
}

object AppEventsConstants {
    const val EVENT_PARAM_CURRENCY = "fb_currency"
    const val EVENT_PARAM_CONTENT_ID = "fb_content_id"
}
