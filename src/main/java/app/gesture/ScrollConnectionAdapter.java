/*
 * Bridges a pointer consumer to a drag state, sending scroll deltas either straight to its
 * dispatch or through its overscroll handler.
 */
package app.gesture;

import app.foundation.OverscrollHandler;

public final class ScrollConnectionAdapter implements Pointer {
    public final DragState logic;

    public ScrollConnectionAdapter(DragState logic) {
        this.logic = logic;
    }

    @Override
    public final long consume(long available) {
        DragState state = this.logic;
        // Plain consume always uses source 1 and bypasses overscroll.
        return state.dispatchScroll(state.scrollScope, available, 1);
    }

    @Override
    public final long consumeWithSource(int $source, long available) {
        DragState state = this.logic;
        // Stored before the branch so the state holds the latest source, which applyToScroll then
        // receives.
        state.source = $source;
        OverscrollHandler overscroll = state.overscroll;
        // Overscroll is used only when a handler exists and scrolling is possible in at least one
        // direction.
        if (overscroll != null && (state.behavior.canScrollBackward() || state.behavior.canScrollForward())) {
            return overscroll.applyToScroll(available, state.source, state.scrollCallback);
        } else {
            return state.dispatchScroll(state.scrollScope, available, $source);
        }
    }
}
