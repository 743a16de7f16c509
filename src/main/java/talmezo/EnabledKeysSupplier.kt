/*
 * Lists the key of every flag whose stored value is true, in Flag.entries order.
 */
package talmezo

class EnabledKeysSupplier(
    private val state: FlagState,
) : () -> List<String> {
    override fun invoke(): List<String> {
        return Flag.entries.mapNotNull { flag ->
            if (state.flagValues[flag] == true) flag.key else null
        }
    }
}
