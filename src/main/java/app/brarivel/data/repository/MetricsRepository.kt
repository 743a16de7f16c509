/*
 * Sends analytics events to Amplitude and to Facebook App Events, and logs Facebook purchases with
 * their amount and currency.
 */
package app.brarivel.data.repository

import android.content.Context
import app.brarivel.data.model.AmplitudeEvent
import app.brarivel.data.model.FacebookEvent
import com.amplitude.api.Amplitude
import com.facebook.appevents.AppEventsLogger
import org.json.JSONObject
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MetricsRepository @Inject constructor(
    context: Context
) {

    /**
     * Created on first Facebook use, so tracking only Amplitude events never builds this logger.
     */
    private val fbLogger by lazy { AppEventsLogger.newLogger(context) }

    fun trackEvent(event: AmplitudeEvent) {
        val jsonValues = JSONObject()
        // putOpt skips null keys and values, and a null values map logs the event with an empty
        // property object.
        event.values?.entries?.forEach { jsonValues.putOpt(it.key, it.value) }
        Amplitude.getInstance().logEvent(event.name, jsonValues)
    }

    fun trackEvent(event: FacebookEvent) {
        fbLogger.logEvent(event.event)
    }

    fun trackFbPurchase(amount: BigDecimal, currency: Currency) {
        fbLogger.logPurchase(amount, currency)
    }
}
