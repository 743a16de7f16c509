/*
 * Produces a countdown of seconds left in the secret discount window, starting from the stored
 * found date. A preference flow of that date is combined with a one-second ticker to recompute the
 * remainder. The result is wrapped in SecondsLeftFlow so that it never goes below zero.
 */
package subscription

import app.common.getInstantPref
import app.common2.tickerFlow
import app.content.strapi.StorageDataSource
import flows.BillingFlows
import java.time.Duration
import java.time.Instant
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import preferences.observePreference

class SecretDiscountSecondsLeft(
    val storageDataSource: StorageDataSource
) {
    fun observeSecondsLeft(): Flow<Long?> {
        val discountStartFlow = observePreference(
            storageDataSource.prefs,
            "secret_discount_found_date"
        ) { prefs, key -> getInstantPref(prefs, key) }
        // combine recomputes whenever either the stored date or the ticker emits, so the count
        // refreshes about every second; e.g. found 30 s ago gives 120 - 30 = 90.
        val secondsLeftFlow = combine(
            discountStartFlow,
            tickerFlow(1.seconds)
        ) { startTimeObj, _ ->
            if (startTimeObj == null) {
                // No stored found date means no discount, emitted as null rather than zero.
                null
            } else {
                // The discount lasts two minutes from the moment it was found
                val offset = 2.minutes
                (offset.inWholeSeconds) - Duration.between(startTimeObj, Instant.now()).seconds
            }
        }
        return BillingFlows.toFlow(SecondsLeftFlow(secondsLeftFlow))
    }

    /**
     * Clamps negative counts to 0 and passes null through, so a discount found 150 s ago reads 0
     * instead of -30.
     */
    class SecondsLeftFlow(val upstream: Flow<Long?>) : Flow<Long?> {

        override suspend fun collect(collector: FlowCollector<Long?>) {
            val wrapper = object : FlowCollector<Long?> {
                override suspend fun emit(value: Long?) {
                    val adjusted = when {
                        value == null -> null
                        value < 0 -> 0L
                        else -> value
                    }
                    collector.emit(adjusted)
                }
            }
            upstream.collect(wrapper)
        }
    }
}
