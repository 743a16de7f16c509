/*
 * Ignores the key it receives and re-reads the preference instead, emitting the transformed value,
 * or null once the key is removed.
 */
package app.brarivel.functions

import android.content.SharedPreferences
import kotlinx.coroutines.flow.FlowCollector

class PreferenceValueMapper<T>(
    val upstream: FlowCollector<T?>,
    val preferences: SharedPreferences,
    val key: String,
    val transform: (SharedPreferences) -> T
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        this.upstream.emit(StorageUtils.getPreferenceIfPresent(this.preferences, this.key, this.transform))
    }
}
