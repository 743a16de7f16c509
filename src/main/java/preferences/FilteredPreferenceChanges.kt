/*
 * Sits as a filtering stage in front of another FlowCollector.
 */
package preferences

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the changes of the observed key
class FilteredPreferenceChanges<T>(private val upstream: FlowCollector<T>, private val key: String) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // At run time T must be a String, or the cast throws.
        if (value as String == key) upstream.emit(value)
    }
}
