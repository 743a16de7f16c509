/*
 * Compose node that, when placed or reset, walks nodes under TraverseKey.INSTANCE with a placement
 * visitor or a reset visitor.
 */
package app.compose;

import app.brarivel.course.SetComposableFunction;
import helpers.NodeTraversal;
import kotlin.Unit;
import layout.Coordinates;
import nodes.PlacementAwareNode;
import ui.ComposeHost;

public final class DraggableNode extends ComposeHost.Node implements PlacementAwareNode {
    public SetComposableFunction coroutineScope;

    // Always throws.
    public DraggableNode() {
        super();
        throw null;
    }

    @Override
    public final void onPlaced(Coordinates coordinates) {
        NodeTraversal.traverse(this, TraverseKey.INSTANCE, new PlacementVisitor(coordinates, 0));
        coroutineScope.getClass();
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final void onReset() {
        NodeTraversal.traverse(this, TraverseKey.INSTANCE, new ResetVisitor(0));
    }

    /**
     * Usable constructor that sets nothing, so coroutineScope starts null and must be assigned
     * before onPlaced, whose getClass() call fails on null.
     */
    public DraggableNode(int i) {}
}
