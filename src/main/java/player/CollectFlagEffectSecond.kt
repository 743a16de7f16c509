/*
 * Collects the flag flow until cancelled, setting autoScrollState true through FlagStateCollector
 * on each emission.
 */
package player

suspend fun CollectFlagEffectSecond(
    flag: kotlinx.coroutines.flow.SharedFlow<kotlin.Unit>,
    autoScrollState: androidx.compose.runtime.MutableState<kotlin.Boolean>,
) = flag.collect(FlagStateCollector(autoScrollState))
