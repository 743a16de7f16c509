/*
 * TextUnit members that Java can't call (mangled names), on packed TextUnit longs: the low 32 bits
 * hold the value, bits 32-39 the unit type (0 = unspecified).
 */
package units

object TextUnits {
    @JvmStatic fun getValue(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic fun validate(packed: Long) {
        require(packed and 0xFF00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }
}
