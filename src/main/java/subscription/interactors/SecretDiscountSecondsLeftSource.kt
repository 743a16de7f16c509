/*
 * Produces a countdown of seconds left in a 120-second window starting at the stored
 * secret_discount_found_date. The stored instant is combined with a one-second ticker, so the
 * value is recomputed every tick and whenever the date changes. SecondsLeftCollector clamps
 * negatives to zero and distinctUntilChanged drops repeats, so after expiry a single 0 appears.
 * Null means no date is stored.
 */
package subscription.interactors

import app.content.strapi.StorageDataSource
import app.brarivel.common.sharedpreferences.observePreferenceChanges
import app.brarivel.common.tickerFlow
import app.util.ext.getInstant
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.time.Duration.Companion.seconds

class SecretDiscountSecondsLeftSource(
    private val storage: StorageDataSource
) {

    fun observeSecondsLeft(): Flow<Long?> {
        val storageFlow = storage.prefs
            .observePreferenceChanges("secret_discount_found_date") { getInstant("secret_discount_found_date") }
        val tickerFlow = tickerFlow(1.seconds.inWholeMilliseconds)
        return SecondsLeftFlow(storageFlow, tickerFlow).distinctUntilChanged()
    }

    private class SecondsLeftFlow(
        private val storage: Flow<Instant?>,
        private val ticker: Flow<Unit>
    ) : Flow<Long?> {

        override suspend fun collect(collector: FlowCollector<Long?>) {
            // combine emits only after both the date flow and the ticker have produced a value.
            storage.combine(ticker) { start, _ ->
                if (start == null) return@combine null
                val end = Instant.now()
                val duration = Duration.between(start, end)
                // Duration.seconds drops the fraction, so 30.7 s elapsed gives 120 - 30 = 90;
                // after 120 s the result goes negative.
                return@combine 120L - duration.seconds
            }.collect(SecondsLeftCollector(collector))

        }
    }

    private class SecondsLeftCollector(
        private val collector: FlowCollector<Long?>
    ) : FlowCollector<Long?> {

        override suspend fun emit(value: Long?) {
            // Null passes through unchanged; negative counts become 0.
            collector.emit(value?.coerceAtLeast(0))
        }
    }
}
