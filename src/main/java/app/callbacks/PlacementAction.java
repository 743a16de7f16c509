package app.callbacks;

import compose.runtime.Scrollable;
import layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places the content shifted against the scroll axis by the current scroll, clamped to [0,
 * maxOffset]. Example: scroll 150 with maxOffset 100 places the content at -100.
 */
public final class PlacementAction implements Function1 {
    public final ScrollNode node;
    public final int maxOffset;
    public final Placeable placeable;

    public PlacementAction(ScrollNode node, int maxOffset, Placeable placeable) {
        this.node = node;
        this.maxOffset = maxOffset;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        ScrollNode scrollNode = this.node;
        int scroll = ((Scrollable) scrollNode.state.value).getIntValue();
        if (scroll < 0) {
            scroll = 0;
        }
        int limit = this.maxOffset;
        if (scroll > limit) {
            scroll = limit;
        }
        int offset = -scroll;
        boolean vertical = scrollNode.vertical;
        int x = vertical ? 0 : offset;
        int y = !vertical ? 0 : offset;
        Placeable placeable = this.placeable;
        // placingDirectly is true only for the duration of this placeRelative call.
        scope.placingDirectly = true;
        Placeable.PlacementScope.placeRelative(scope, placeable, x, y);
        Unit unit = Unit.INSTANCE;
        scope.placingDirectly = false;
        return Unit.INSTANCE;
    }
}
