/*
 * Mutable flag values and readiness, read by the suppliers and written by FlagChangesComputer.
 */
package talmezo

class FlagState {
    var flagValues: Map<Flag, Boolean> = emptyMap()
    var ready: Boolean = false
    val buffer: FlagBuffer = FlagBuffer()
}
