/*
 * Walks up from a node to the nearest ancestor found under ScrollStateOwner.KEY and returns that
 * owner's state as ScrollStateValues. It returns null when no such ancestor exists or when the
 * ancestor is not a ScrollStateOwner.
 */
package app.core;

import foundation.FoundationUtils;

import node.DelegatingNode;
import node.TraversableNode;

public final class ScrollStateLookup {
    public static final ScrollStateValues findScrollState(DelegatingNode node) {
        TraversableNode ancestor = FoundationUtils.findAncestor(node, ScrollStateOwner.KEY);
        ScrollStateOwner scrollStateOwner = ancestor instanceof ScrollStateOwner ? (ScrollStateOwner) ancestor : null;
        if (scrollStateOwner != null) {
            return (ScrollStateValues) scrollStateOwner.state;
        }
        return null;
    }
}
