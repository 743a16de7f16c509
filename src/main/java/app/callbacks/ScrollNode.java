package app.callbacks;

import app.gesture.Orientation;
import collections.EmptyMap;
import compose.runtime.MutableState;
import compose.runtime.Scrollable;
import layout.IntrinsicMeasurable;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import node.IntrinsicScope;
import node.LayoutNodeModifier;
import node.SemanticsNodeModifier;
import reflect.PropertyRef;
import semantics.ScrollAxisRange;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsReceiver;
import semantics.SemanticsSetup;
import snapshots.Snapshot;
import ui.Modifier;
import unit.Constraints;

import kotlin.jvm.functions.Function1;

/**
 * Scroll layout modifier. Measures the child unbounded along the scroll axis and limits its own
 * size to the constraints. Publishes the maximum scroll, viewport and content sizes to state.
 */
public final class ScrollNode extends Modifier.Node implements LayoutNodeModifier, SemanticsNodeModifier {
    public SliderState state;
    public boolean vertical;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // An unbounded scroll axis would leave the maximum scroll meaningless, so it is reported
        // before measuring.
        ViewTreeUtils.checkInfiniteConstraints(constraints, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        // Minimums drop to 0. The cross axis keeps the parent maximum and the scroll axis becomes
        // Integer.MAX_VALUE.
        Placeable placeable = measurable.measure(Constraints.copy(0, this.vertical ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE, 0, this.vertical ? Integer.MAX_VALUE : Constraints.maxHeight(constraints), 5, constraints));
        int width = placeable.width;
        int maxWidth = Constraints.maxWidth(constraints);
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placeable.height;
        int maxHeight = Constraints.maxHeight(constraints);
        if (height > maxHeight) {
            height = maxHeight;
        }
        SliderState sliderState = this.state;
        // Example: content height 1500 in a 600 viewport gives maxScroll 900. Content that fits
        // gives 0.
        int maxScroll = placeable.height - height;
        int horizontalOverflow = placeable.width - width;
        if (!this.vertical) {
            maxScroll = horizontalOverflow;
        }
        ((Scrollable) sliderState.maxValue).setIntValue(maxScroll);
        // The scroll value is read and clamped with read observation suspended, so this measure
        // does not subscribe to it. finally restores observation even if the write throws.
        Snapshot snapshot = Snapshot.Companion.currentSnapshot();
        Function1 readObserver = snapshot != null ? snapshot.readObserver() : null;
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
        MutableState value = sliderState.value;
        try {
            // Shrinking content pulls the value down to the new maximum. Negative values are left
            // here and clamped in PlacementAction.
            if (((Scrollable) value).getIntValue() > maxScroll) {
                ((Scrollable) value).setIntValue(maxScroll);
            }
        } finally {
            Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
        }
        SliderState sliderState2 = this.state;
        ((Scrollable) sliderState2.viewportSize).setIntValue(this.vertical ? height : width);
        SliderState sliderState3 = this.state;
        ((Scrollable) sliderState3.contentSize).setIntValue(this.vertical ? placeable.height : placeable.width);
        // Placement captures this pass's maxScroll.
        return measureScope.layout(width, height, EmptyMap.INSTANCE, new PlacementAction(this, maxScroll, placeable));
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int height) {
        // For vertical scrolling the content height is unbounded, so the available height is not
        // passed on.
        return intrinsicMeasurable.minIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : height);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int height) {
        return intrinsicMeasurable.maxIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int width) {
        // For horizontal scrolling the content width is unbounded, so the available width is not
        // passed on.
        return intrinsicMeasurable.minIntrinsicHeight(this.vertical ? width : Integer.MAX_VALUE);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int width) {
        return intrinsicMeasurable.maxIntrinsicHeight(this.vertical ? width : Integer.MAX_VALUE);
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        SemanticsSetup.prepare(receiver);
        // Both range values are read through lambdas when queried, not fixed at setup time.
        ScrollAxisRange range = new ScrollAxisRange(new ScrollValueRunner(this, 0), new DialogActionRunner(this, 0));
        if (this.vertical) {
            SemanticsKey key = SemanticsKeys.VERTICAL_SCROLL_RANGE;
            PropertyRef<Object> property = SemanticsSetup.PROPERTIES[13];
            receiver.set(key, range);
            return;
        }
        SemanticsKey key = SemanticsKeys.HORIZONTAL_SCROLL_RANGE;
        PropertyRef<Object> property = SemanticsSetup.PROPERTIES[12];
        receiver.set(key, range);
    }
}
