/*
 * Semantics modifier node that applies and resets semantics by walking nodes under
 * PanelTraversal.KEY.
 */
package app.core;

import modifier.Modifier;

import app.brarivel.navigation.MixedLambdaDispatch;
import app.brarivel.navigation.PaywallLambda;

import nodetree.NodeTraversal;
import nodetree.SemanticsNode;

import semantics.SemanticsReceiver;

public final class PanelAnimator extends Modifier.Node implements SemanticsNode {
    public PaywallLambda sheet;

    // Always throws.
    public PanelAnimator() {
        throw null;
    }

    @Override // nodetree.SemanticsNode
    public final void applySemantics(SemanticsReceiver receiver) {
        // Visits the nodes under the key with an ActionFunction bound to the receiver.
        NodeTraversal.traverse(this, PanelTraversal.KEY, new ActionFunction(receiver, 0));
        // Throws NullPointerException when sheet has not been set, after the traversal has run.
        sheet.getClass();
    }

    @Override // nodetree.SemanticsNode
    public final void resetSemantics() {
        // The reset walk uses the same key with a MixedLambdaDispatch of kind 1.
        NodeTraversal.traverse(this, PanelTraversal.KEY, new MixedLambdaDispatch(1));
    }

    public PanelAnimator(int i) {}
}
