/*
 * Gathers six unrelated no-argument actions, picked by kind, each casting the same target to its
 * own type. They read a range's mapper and value, read an animated float, find a list position,
 * run a callback, check font state, or invalidate a field controller.
 */
package app.core;

import animation.AnimatedValue;

import app.text2.TextErrors;

import basics.Pair2;
import basics.UnreachableError;

import compose.runtime.StateHolder2;

import fields.Field2;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import set.SetItem;
import set.SetItemStatus;
import set.SetScreenState;
import set.SetUiState;

import textnode.TextLayoutNode;

public final class TaggedInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public TaggedInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RangeState rangeState = (RangeState) this.target;
                ValueRangeMapper mapper = rangeState.mapper();
                Object value = rangeState.valueState.getValue();
                // The mapper and the current value are paired in one read.
                return new Pair2<>(mapper, value);
            case 1:
                return ((Number) ((AnimatedValue) this.target).currentValue()).floatValue();
            case 2:
                SetScreenState state = (SetScreenState) this.target;
                Iterator<SetItem> items = state.items.iterator();
                int offset = 0;
                int index = 0;
                // Position of the current item, or -1 when there is none
                while (true) {
                    if (!items.hasNext()) {
                        index = -1;
                        break;
                    }
                    // The index counts the items that come before the first current item.
                    if (items.next().state == SetItemStatus.CURRENT) {
                        break;
                    }
                    index++;
                }
                if (index < 0) {
                    // With no current item the result is null, not a position.
                    return null;
                }
                // When the description is on top, it and each entry of dictors add one slot before
                // the items.
                if (state.descriptionPosition == SetUiState.TOP) {
                    offset = 1 + state.dictors.size();
                }
                // Example: the second item is current, the description is on top and there are 2
                // dictors, so offset is 3 and the result is 3 + 3 + 1 = 7.
                return Integer.valueOf(3 + offset + index);
            case 3:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 4:
                TextLayoutNode node = (TextLayoutNode) this.target;
                StateHolder2 fontState = node.fontResolutionState;
                if (fontState == null) {
                    // A missing font resolution state throws; the error after it makes the branch
                    // end in a throw whatever the helper returns.
                    TextErrors.throwIllegalState("Font resolution state is not set.");
                    throw new UnreachableError();
                }
                // The state is read and its value discarded.
                fontState.getValue();
                return Unit.INSTANCE;
            default:
                ((Field2) this.target).controller.invalidate();
                return Boolean.TRUE;
        }
    }
}
