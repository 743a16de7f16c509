/*
 * Runs every effect concurrently and returns once all finish; runEffect's catch keeps one failure
 * from cancelling the others.
 */
package languageswitch

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun LanguageSwitchCoordinator.runEffects(request: LanguageTransaction) {
    coroutineScope {
        for (call in effects) {
            launch {
                call.runEffect(request)
            }
        }
    }
}
