/*
 * A layout and semantics node for a scroll container along one axis. During measurement the child
 * is unbounded on the scroll axis, this node takes the child's size capped by the incoming
 * constraints, and it writes the overflow as maxValue along with the viewport and content sizes.
 * These go into the shared ScrollStateDelegate, which LambdaHandler case 0 updates while
 * scrolling. applySemantics publishes the current and maximum offsets as an axis range.
 */
package app.core;

import foundation.Orientation;

import kcollections.EmptyMaps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layout.IntrinsicItem;
import layout.MeasurableItem;
import layout.MeasureContext;
import layout.MeasureOutcome;
import layout.PlacedItem;

import node.IntrinsicScope;
import node.LayoutModifier;
import node.SemanticsModifier;

import runtime.IntState;
import runtime.MutableIntStateImpl;

import semantics.AxisRange;
import semantics.SemanticsKeys;
import semantics.SemanticsReceiver;
import semantics.SemanticsSetters;

import snapshots.SnapshotHandle;

import ui.ComposeHost;

import units.PackedConstraints;

public final class ScrollableNode extends ComposeHost.LayoutNodeImpl implements LayoutModifier, SemanticsModifier {
    public boolean vertical;
    public ScrollStateDelegate state;

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
        ScrollConstraints.checkInfiniteConstraint(constraints, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        // On the scroll axis the child gets Integer.MAX_VALUE as its maximum, so it can be as long
        // as its content. The cross axis keeps the incoming maximum.
        final int maxHeight = this.vertical ? Integer.MAX_VALUE : PackedConstraints.maxHeight(constraints);
        int maxWidth = this.vertical ? PackedConstraints.maxWidth(constraints) : Integer.MAX_VALUE;
        PlacedItem placeable = measurable.measure(PackedConstraints.copy(0, maxWidth, 0, maxHeight, 5, constraints));
        int width = placeable.width;
        int widthLimit = PackedConstraints.maxWidth(constraints);
        // This node's size is the child's size capped by the incoming maxima. For example, a 300
        // px tall child under a 200 px maximum height gives a height of 200.
        if (width > widthLimit) {
            width = widthLimit;
        }
        int height = placeable.height;
        int heightLimit = PackedConstraints.maxHeight(constraints);
        if (height > heightLimit) {
            height = heightLimit;
        }
        // side is the overflow on the scroll axis: with the numbers above it is 300 - 200 = 100,
        // and a child that fits gives 0. It becomes maxValue.
        int side = placeable.height - height;
        int horizontalSide = placeable.width - width;
        if (!this.vertical) {
            side = horizontalSide;
        }
        ScrollStateDelegate scrollState = this.state;
        ((MutableIntStateImpl) scrollState.maxValue).setIntValue(side);
        // Clamp the current offset to the new range without registering a snapshot read.
        SnapshotHandle snapshot = SnapshotHandle.Statics.current();
        Function1<Object, Unit> readObserver;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        } else {
            readObserver = null;
        }
        SnapshotHandle previous = SnapshotHandle.Statics.makeCurrentNonObservable(snapshot);
        IntState value = scrollState.value;
        // An offset beyond the new maximum is pulled back to it, so 150 becomes 100 in the
        // example. The finally block restores the previous snapshot even if that write throws.
        try {
            if (((MutableIntStateImpl) value).getIntValue() > side) {
                ((MutableIntStateImpl) value).setIntValue(side);
            }
        } finally {
            SnapshotHandle.Statics.restoreNonObservable(snapshot, previous, readObserver);
        }
        ((MutableIntStateImpl) this.state.viewportSize).setIntValue(this.vertical ? height : width);
        ((MutableIntStateImpl) this.state.contentSize).setIntValue(this.vertical ? placeable.height : placeable.width);
        // Before this block is built, the viewport size is set to this node's size on the scroll
        // axis and the content size to the child's full size, 200 and 300 in the example.
        ScrollPlacementBlock placement = new ScrollPlacementBlock(this, side, placeable);
        return scope.layout(width, height, EmptyMaps.EMPTY, placement);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicItem measurable, int height) {
        int intrinsicWidth = this.vertical ? height : 2147483647;
        return measurable.maxIntrinsicWidth(intrinsicWidth);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicItem measurable, int width) {
        int intrinsicHeight = this.vertical ? 2147483647 : width;
        return measurable.maxIntrinsicHeight(intrinsicHeight);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, IntrinsicItem measurable, int height) {
        int intrinsicWidth = this.vertical ? height : 2147483647;
        return measurable.minIntrinsicWidth(intrinsicWidth);
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        SemanticsSetters.markScrollContainer(receiver);
        // Both range lambdas capture this node and read its state only when invoked. The semantics
        // therefore follow the latest offset and maximum without being rebuilt.
        final AxisRange range = new AxisRange(new SwitchingProvider(this, 0), new SwitchingLambda(this, 0));
        if (this.vertical) {
            receiver.set(SemanticsKeys.VERTICAL_RANGE, range);
        } else {
            receiver.set(SemanticsKeys.HORIZONTAL_RANGE, range);
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, IntrinsicItem measurable, int width) {
        int intrinsicHeight = this.vertical ? 2147483647 : width;
        return measurable.minIntrinsicHeight(intrinsicHeight);
    }
}
