/*
 * This modifier element creates a StateModifierNode for a nullable InteractionState. On update it
 * passes the new state to the existing node.
 */
package app.callbacks

import app.interaction.InteractionState
import app.node.ModifierElement
import app.ui.UiModifier

internal class StateNodeElement(val state: InteractionState?) : ModifierElement<UiModifier.Node>() {

    override fun create(): UiModifier.Node {
        return StateModifierNode(state, 1, null)
    }

    override fun update(node: UiModifier.Node) {
        (node as StateModifierNode).update(state)
    }

    /**
     * Equality and hash both depend only on state, so elements with equal states count as the
     * same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StateNodeElement) {
            return false
        }
        return state == other.state
    }

    override fun hashCode(): Int {
        return state?.hashCode() ?: 0
    }
}
