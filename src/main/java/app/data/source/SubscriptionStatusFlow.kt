/*
 * Turns stored subscription status JSON strings into status objects, emitting one result for each
 * incoming string. Each string is first parsed as a generic map to read its type field. That field
 * picks the business or the regular subscription class for the second parse. Missing input and any
 * parse error both produce null, so the downstream collector keeps receiving values instead of the
 * flow failing.
 */
package app.data.source

import app.brarivel.feature.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class SubscriptionStatusFlow(
    private val source: Flow<String?>,
    private val parser: StorageDataSource
) : Flow<FirebaseFunctions.SubscriptionStatusDto?> {
    
    override suspend fun collect(
        collector: FlowCollector<FirebaseFunctions.SubscriptionStatusDto?>
    ) {
        source.collect(StatusCollector(collector, parser))
    }
    
    private class StatusCollector(
        private val collector: FlowCollector<FirebaseFunctions.SubscriptionStatusDto?>,
        private val parser: StorageDataSource
    ) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            val dto = try {
                val json = value
                val gson = parser.gson
                // Null, an empty string or the literal text null skips parsing and yields null.
                if (json != null && json.isNotEmpty() && json != "null") {
                    val type = MapTypeToken().type
                    val map = gson.fromJson<Map<String, Any>>(json, type)
                    // A type of business selects the business class. Any other value, including a
                    // missing type, falls back to the regular subscription class.
                    when (map["type"]) {
                        "business" -> gson.d(FirebaseFunctions.SubscriptionStatusDto.BusinessSubscription::class.java, json)
                        else -> gson.d(FirebaseFunctions.SubscriptionStatusDto.Subscription::class.java, json)
                    }
                } else null
            } catch (e: Exception) {
                val className = FirebaseFunctions.SubscriptionStatusDto::class.simpleName
                Timber.d(e, "Can't parse shared preference key KEY_SUBSCRIPTION_STATUS to $className subscriptionStatus: $value")
                null
            }
            collector.emit(dto)
        }
    }
}
