/*
 * Reads one flag's stored value, and treats a missing entry as false.
 */
package talmezo

class FlagValueSupplier(
    private val state: FlagState,
    private val flag: Flag,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return state.flagValues[flag] ?: false
    }
}
