/*
 * Collects the flag flow until cancelled, setting scrollState true on each emission.
 */
package player

suspend fun CollectFlagEffect(
    flag: kotlinx.coroutines.flow.SharedFlow<kotlin.Unit>,
    scrollState: androidx.compose.runtime.MutableState<kotlin.Boolean>,
) = flag.collect(TrueStateCollector(scrollState))
