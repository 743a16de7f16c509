/*
 * Builds a cold Flow that emits the preference's current value, then pipes every change
 * notification through FilteredPreferenceChanges and then MappedPreferenceChanges back into
 * itself.
 */
package preferences

import android.content.SharedPreferences
import app.util.readPreferenceIfPresent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

fun <T> observePreferenceChanges(preferences: SharedPreferences, key: String, transform: (SharedPreferences) -> T): Flow<T> = flow {
    // Gives collectors an initial value even if the key never changes.
    emit(preferences.readPreferenceIfPresent(key, transform))
    val changes: Flow<String> = preferences.observeAnyPreferenceWasChanged()
    val mapper: FlowCollector<String> = MappedPreferenceChanges(this, preferences, key, transform)
    // Filter wraps mapper, so changes to other keys never trigger a read.
    val filter: FlowCollector<String> = FilteredPreferenceChanges(mapper, key)
    changes.collect(filter)
}
