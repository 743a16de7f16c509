package app.callbacks;

import node.DelegatingNode;
import node.TraversableNode;
import ui.Modifier;

/**
 * Marker node found by ELEMENT_KEY during ancestor lookup. The handler must also be a
 * DelegatingNode, or the constructor throws ClassCastException.
 */
public final class ElementNode extends Modifier.Node implements TraversableNode {
    /**
     * One shared key, so every ElementNode matches the same lookup.
     */
    public static final ElementKey ELEMENT_KEY = new ElementKey();
    public final DelegatingNode node;

    public ElementNode(NestedInputHandler nestedInputHandler) {
        this.node = (DelegatingNode) nestedInputHandler;
    }

    @Override
    public final Object getKey() {
        return ELEMENT_KEY;
    }

    public static final class ElementKey {
    }
}
