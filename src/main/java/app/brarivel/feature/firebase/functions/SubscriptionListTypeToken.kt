/*
 * Supplies the generic type List<Map<String, Any?>> at runtime for parseSubscriptions.
 */
package app.brarivel.feature.firebase.functions

import com.google.gson.reflect.TypeToken

class SubscriptionListTypeToken : TypeToken<List<Map<String, Any?>>>()
