/*
 * Turns the stored QuasaVia success time into a Boolean stream that is true while the grant
 * window after that time is open.
 */
package app.subscription

import app.content.strapi.StorageDataSource
import app.content.strapi.observeNullable
import app.injection.DayDurations
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class QuasaViaGrant internal constructor(
    private val storageDataSource: StorageDataSource,
) {

    /**
     * flatMapLatest cancels the minute loop whenever the stored time changes, and
     * distinctUntilChanged drops the repeated true values the loop emits.
     */
    fun observeActive(): Flow<Boolean> = storageDataSource.prefs.observeNullable<Date>(
        "cloud_payment_success_time"
    ).flatMapLatest { grantedAt ->
        flow {
            val grantEnd = grantedAt?.toInstant()?.plusMillis(DayDurations.DAY_MILLISECONDS)
            // Re-checked every minute until the grant has expired.
            while (true) {
                // With no stored time, grantEnd is null and the comparison yields false.
                val isActive = grantEnd?.isAfter(Instant.now()) == true
                emit(isActive)
                if (!isActive) break
                delay(60_000L)
            }
        }
    }.distinctUntilChanged()
}
