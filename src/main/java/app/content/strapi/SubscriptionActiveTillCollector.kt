/*
 * Converts nullable millisecond values to Date before passing them downstream, and emits null for
 * null or negative input.
 */
package app.content.strapi

import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

internal class SubscriptionActiveTillCollector(
    private val downstream: FlowCollector<Date?>,
) : FlowCollector<Long?> {

        override suspend fun emit(value: Long?) {
            // Zero counts as valid and yields Date(0), the epoch.
            downstream.emit(if (value != null && value >= 0L) Date(value) else null)
        }
    }
