/*
 * Maps change notifications to values for the wrapped collector.
 */
package preferences

import android.content.SharedPreferences
import app.util.readPreferenceIfPresent
import kotlinx.coroutines.flow.FlowCollector

// Re-reads the preference on every change and passes the value on
class MappedPreferenceChanges<T>(
    private val upstream: FlowCollector<T>,
    private val preferences: SharedPreferences,
    private val key: String,
    private val transform: (SharedPreferences) -> T
) : FlowCollector<String> {
    /**
     * The incoming string is ignored: each notification triggers one readPreferenceIfPresent call
     * with the fixed key and transform.
     */
    override suspend fun emit(value: String) = upstream.emit(preferences.readPreferenceIfPresent(key, transform))
}
