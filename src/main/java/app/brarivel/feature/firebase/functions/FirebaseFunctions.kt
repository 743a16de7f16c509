/*
 * Wraps named server callables on the injected functionsClient as suspend calls, grouped into
 * three inner helper objects that share the outer instance's client and Gson. Each call runs
 * getHttpsCallable(name).call(...), suspends on await, and then narrows the untyped result data,
 * either with safe casts or by re-serializing it to JSON and parsing it into the DTOs declared
 * here. Subscription lists pass through parseSubscriptions, which picks a sealed DTO subtype for
 * each entry. Failure handling differs per call: some return null or false, while others let the
 * exception from await reach the caller.
 */
package app.brarivel.feature.firebase.functions

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class FirebaseFunctions(
    private val gson: Gson,
    private val functionsClient: com.google.firebase.functions.FirebaseFunctions,
) {

    /**
     * These helpers are inner classes, so they read functionsClient and gson from the enclosing
     * object.
     */
    val businessSubscriptionCalls = BusinessSubscriptionCalls()

    val userCalls = UserCalls()

    val ltvPredictionCalls = LtvPredictionCalls()

    /**
     * Any exception from the call or from await yields null, and so does a non-String result, so
     * callers cannot tell a failure from an empty answer.
     */
    suspend fun fetchDailyQuoteUrl(): String? {
        return try {
            val response = functionsClient.getHttpsCallable("dailyQuote_getUrl")
                .call()
                .await()

            response.data as? String
        } catch (ignored: Exception) { // NOSONAR
            null
        }
    }

    inner class LtvPredictionCalls {

        /**
         * Null arguments are still sent as keys with null values, unlike in userExists. Any
         * numeric result becomes a Double, for example an Integer 12 becomes 12.0, and a
         * non-number gives null. Call failures are not caught.
         */
        suspend fun predictLtv(productId: String?, subscriptionType: String?): Double? {
            return functionsClient.getHttpsCallable("predict_getPredictedLtvByParams")
                .call(
                    mapOf(
                        "productId" to productId,
                        "subscriptionType" to subscriptionType,
                    )
                )
                .await()
                .data.let { it as? Number }?.toDouble()
        }
    }

    inner class UserCalls {

        /**
         * The untyped data is written back to a JSON string so Gson can map it onto the DTO types.
         * A parse failure returns null, but a failing call or await throws to the caller.
         */
        suspend fun getSubscription(): SubscriptionStatusDto? {
            return functionsClient.getHttpsCallable("User_getSubscription")
                .call(mapOf("version" to 2))
                .await()
                .let { gson.toJson(it.data) }
                .let {
                    // parseSubscriptions handles JsonSyntaxException itself, and this catch covers
                    // any other exception raised while parsing.
                    try {
                        parseSubscriptions(it)
                    } catch (e: Exception) {
                        Timber.e(e, "Can't parse Firebase functions response")
                        null
                    }
                }
        }

        /**
         * Only non-null arguments are sent, so with no arguments the request map is empty. A
         * missing or non-Boolean result counts as false.
         */
        suspend fun userExists(
            userId: String? = null,
            email: String? = null,
            phoneNumber: String? = null,
            lookupPhoneNumberSubscriptions: Boolean? = null,
        ): Boolean {
            return functionsClient.getHttpsCallable("User_exists")
                .call(listOfNotNull(
                    userId?.let { "userId" to it },
                    email?.let { "email" to it },
                    phoneNumber?.let { "phoneNumber" to it },
                    lookupPhoneNumberSubscriptions?.let { "lookupPhoneNumberSubscriptions" to it },
                ).toMap())
                .await()
                .data as? Boolean ?: false
        }

        suspend fun getCustomToken(): String? {
            return functionsClient.getHttpsCallable("User_getCustomToken")
                .call()
                .await()
                .data as? String

        }

        /**
         * This returns the whole awaited result rather than its data field, which leaves
         * interpretation to the caller.
         */
        suspend fun mergeAnonymousAfterSignIn(anonymousIdToken: String?): Any? {
            return functionsClient.getHttpsCallable("User_mergeAnonymousAfterSignIn")
                .call(
                    mapOf("anonymousIdToken" to anonymousIdToken)
                )
                .await()
        }

        /**
         * The result is discarded, so only completion or an exception from await matters.
         */
        suspend fun remindToggle() {
            functionsClient.getHttpsCallable("User_remindToggle")
                .call()
                .await()
        }


        /**
         * Function to communicate with firebase `User/onAuthUserUpdate`.
         * @param previousEmail previous email. Will be ignored if null.
         */
        suspend fun onAuthUserUpdate(previousEmail: String?): Any? {
            // This returns the whole awaited result, not its data. A null previousEmail produces
            // an empty map rather than a null-valued key.
            return functionsClient.getHttpsCallable("User_onAuthUserUpdate")
                .call(listOfNotNull(previousEmail?.let { "previousEmail" to it }).toMap())
                .await()
        }
    }

    inner class BusinessSubscriptionCalls {

        /**
         * It uses the same JSON round trip as getSubscription. A null data field serializes to
         * "null", which Gson parses back to a null result.
         */
        suspend fun processBusinessSubscription(): BusinessSubscriptionProcessResult? {
            return functionsClient.getHttpsCallable("BusinessSubscription_process")
                .call()
                .await()
                .let { gson.toJson(it.data) }
                .let {
                    try {
                        gson.fromJson(it, BusinessSubscriptionProcessResult::class.java)
                    } catch (e: Exception) {
                        Timber.e(e, "Can't parse Firebase functions response")
                        null
                    }
                }
        }
    }

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor and an absent key leaves
     * the value false. Present values go through LenientBooleanAdapter, so true or 1 both read as
     * true.
     */
    data class BusinessSubscriptionProcessResult(
        @SerializedName("needsEmailVerification")
        @JsonAdapter(LenientBooleanAdapter::class)
        private val needsEmailVerification: Boolean = false,
    ) {

        fun getNeedsEmailVerification(): Boolean {
            return needsEmailVerification
        }
    }

    sealed class SubscriptionStatusDto {
        /**
         * This subtype is built for every list entry whose type is anything other than "business".
         * Only status, activeTillMs and pausedUntilMs have getters.
         */
        data class Subscription(
            @SerializedName("pausedUntilMs")
            private val pausedUntilMs: Long? = null,
            @SerializedName("pausable")
            private val pausable: Boolean? = null,
            @SerializedName("resumable")
            private val resumable: Boolean? = null,
            @SerializedName("activeTillMs")
            private val activeTillMs: Long? = null,
            @SerializedName("id")
            private val id: String,
            @SerializedName("type")
            private val type: String,
            @SerializedName("cancellable")
            private val cancellable: Boolean? = null,
            @SerializedName("status")
            private val status: String? = null,
            @SerializedName("manageable")
            private val manageable: String? = null,
        ) : SubscriptionStatusDto() {

            fun getStatus(): String? {
                return status
            }

            fun getActiveTillMs(): Long? {
                return activeTillMs
            }

            fun getPausedUntilMs(): Long? {
                return pausedUntilMs
            }
        }

        data class BusinessSubscription(
            @SerializedName("company")
            private val company: String,
            @SerializedName("id")
            private val id: String,
            @SerializedName("type")
            private val type: String,
        ) : SubscriptionStatusDto() {

            fun getCompany(): String {
                return company
            }
        }
    }

    // Picks the first entry of the returned list, choosing the DTO by its "type" field.
    private fun parseSubscriptions(stringResult: String): SubscriptionStatusDto? {
        // The response is first parsed into generic maps so each entry's type can be checked
        // before a class is chosen. For example, with entries of type "business" then "monthly",
        // both are parsed eagerly by mapNotNull, the BusinessSubscription comes first and is
        // returned, and an empty list gives null.
        return try {
            gson.fromJson<List<Map<String, Any?>>>(
                stringResult,
                SubscriptionListTypeToken().type
            ).mapNotNull { map ->
                if (map["type"] == "business") {
                    gson.fromJson(
                        gson.toJson(map),
                        SubscriptionStatusDto.BusinessSubscription::class.java
                    )
                } else {
                    gson.fromJson(
                        gson.toJson(map),
                        SubscriptionStatusDto.Subscription::class.java
                    )
                }
            }.firstOrNull()
        } catch (e: JsonSyntaxException) {
            // Only malformed JSON yields null here, and other exceptions propagate to the catch in
            // getSubscription.
            Timber.e(e, "Can't parse subscription response %s", stringResult)
            null
        }
    }
}
