/*
 * Gives this semantics modifier type an equality in which any two instances compare equal, plus a
 * fixed text form.
 */
package compose.semantics

import modifier.SemanticsModifierBase

class SemanticsModifierImpl : SemanticsModifierBase.NotificationRequestModifier {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any two instances of this class are equal, because no field is compared after the type
        // check.
        if (other !is SemanticsModifierImpl) return false
        return true
    }

    // Same value for every instance, matching equals; the configuration it would hash is absent.
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "SemanticsModifier(configuration=null)"
}
