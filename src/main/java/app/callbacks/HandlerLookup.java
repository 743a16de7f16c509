package app.callbacks;

import node.DelegatingNode;
import node.TraversableNode;
import node.TraversableNodes;

public final class HandlerLookup {
    /**
     * Returns the handler of the nearest ancestor ElementNode, that is the node it was built with,
     * or null when there is none.
     */
    public static final NestedInputHandler findHandler(DelegatingNode delegatingNode) {
        TraversableNode found = TraversableNodes.findNearestAncestor(delegatingNode, ElementNode.ELEMENT_KEY);
        ElementNode elementNode = found instanceof ElementNode ? (ElementNode) found : null;
        if (elementNode != null) {
            return (NestedInputHandler) elementNode.node;
        }
        return null;
    }
}
