/*
 * Turns a stream of stored subscription-status JSON strings into parsed subscription DTOs, one
 * output per input. Collecting it collects the storage flow through a private collector, which
 * decodes each string with the data source's Gson and forwards the result. Nothing is read or
 * parsed until collection starts.
 */
package app.content.strapi

import app.brarivel.feature.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class SubscriptionStatusFlow(
    private val storage: Flow<String?>,
    private val storageDataSource: StorageDataSource
) : Flow<FirebaseFunctions.SubscriptionStatusDto?> {

    override suspend fun collect(collector: FlowCollector<FirebaseFunctions.SubscriptionStatusDto?>) {
        storage.collect(SubscriptionStatusCollector(collector, storageDataSource))
    }

    private class SubscriptionStatusCollector(
        private val collector: FlowCollector<FirebaseFunctions.SubscriptionStatusDto?>,
        private val storageDataSource: StorageDataSource
    ) : FlowCollector<String?> {

        override suspend fun emit(value: String?) {
            val subscriptionStatus = value
            val gson = storageDataSource.gson

            // Null, empty and the literal text "null" all mean no subscription and skip parsing.
            val subscriptionStatusDto = if (
                subscriptionStatus.isNullOrEmpty() || subscriptionStatus == "null"
            ) {
                null
            } else {
                try {
                    // Parses into a generic map only to read the type field, then parses the same
                    // string again into the concrete class.
                    val map: Map<String, Any?> = gson.fromJson(subscriptionStatus, MapTypeToken().type)

                    if (map["type"] == "business") {
                        gson.fromJson(
                            subscriptionStatus,
                            FirebaseFunctions.SubscriptionStatusDto.BusinessSubscription::class.java
                        )
                    } else {
                        // Any type other than "business", including a missing one, selects the
                        // regular Subscription class.
                        gson.fromJson(
                            subscriptionStatus,
                            FirebaseFunctions.SubscriptionStatusDto.Subscription::class.java
                        )
                    }
                } catch (e: Exception) {
                    // Malformed JSON is logged and turned into null instead of failing the flow.
                    val subscriptionDtoName = FirebaseFunctions.SubscriptionStatusDto::class.simpleName
                    Timber.d(
                        e,
                        "Can't parse shared preference key KEY_SUBSCRIPTION_STATUS " +
                            "to $subscriptionDtoName subscriptionStatus: $subscriptionStatus"
                    )
                    null
                }
            }

            // Exactly one value goes downstream per stored string, even after a parse failure.
            collector.emit(subscriptionStatusDto)
        }
    }

}
