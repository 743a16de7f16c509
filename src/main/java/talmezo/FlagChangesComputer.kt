/*
 * Merges newly fetched keys into FlagState. IMMEDIATE flags take the new value at once, while
 * APP_STARTUP flags keep their stored value and only report a difference. Flags of other modes
 * keep their entries unchanged. The updated map then replaces flagValues and marks the state
 * ready.
 */
package talmezo

class FlagChangesComputer(
    private val primaryKeys: List<String>,
    private val fallbackKeys: List<String>,
    private val state: FlagState,
    private val notifyOnChange: Boolean,
) : () -> List<FlagChange> {
    override fun invoke(): List<FlagChange> {
        val incoming = (primaryKeys + fallbackKeys).map { com.google.firebase.storage.b_2.a(it) }.toSet()
        val updated = state.flagValues.toMutableMap()
        val changes = mutableListOf<FlagChange>()
        Flag.entries.forEach { flag ->
            val enabled = flag.isEnabled(incoming)
            when (flag.mode) {
                FlagMode.IMMEDIATE -> {
                    updated[flag] = enabled
                }
                FlagMode.APP_STARTUP -> {
                    val hasExisting = updated.containsKey(flag)
                    // A first value is stored directly, as is any value seen while notifyOnChange
                    // is set and state is not ready; otherwise the stored value stays, and for
                    // example stored false now enabled yields FlagChange(key, true, false).
                    if (!hasExisting || (notifyOnChange && !state.ready)) {
                        updated[flag] = enabled
                        return@forEach
                    }
                    val previous = updated[flag] ?: false
                    if (previous != enabled) {
                        changes.add(FlagChange(flag.key, enabled, previous))
                    }
                }
                else -> {}
            }
        }
        state.flagValues = updated
        state.ready = true
        return changes
    }
}
