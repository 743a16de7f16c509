/*
 * Element that builds an a0.j3_2 node from interactionSource and enabled, and in c copies the same
 * two values onto an existing node.
 */
package app.callbacks

import util.HashCodes

class DebugIndicationElement(
    val interactionSource: a0.p3_2,
    val enabled: Boolean
) : y2.u0_2<a0.j3_2>() {
    override fun a(): a0.j3_2 =
        a0.j3_2().apply {
            D = this@DebugIndicationElement.interactionSource
            E = this@DebugIndicationElement.enabled
        }

    override fun c(node: a0.j3_2) {
        node.D = interactionSource
        node.E = enabled
    }

    override fun equals(other: Any?): Boolean {
        if (other is DebugIndicationElement) {
            if (interactionSource == other.interactionSource && enabled == other.enabled) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // enabled enters the hash only through the addition on the next line; both inputs come
        // from the fields that equals compares, so equal elements hash alike.
        val combined = HashCodes.combine(interactionSource.hashCode() * 31, false, 31)
        return enabled.hashCode() + combined
    }
}
