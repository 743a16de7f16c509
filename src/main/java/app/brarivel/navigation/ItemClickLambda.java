/*
 * Puts two click actions behind one Function0. Kind 0 passes a navigation bar item's destination
 * to the tab selection handler, and any other kind stores the item as the holder's action.
 */
package app.brarivel.navigation;

import actions.ActionHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemClickLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object item;

    public ItemClickLambda(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    NavBarItem item = (NavBarItem) this.item;
                    ((TabSelectionHandler) this.target).invoke(item.destination);
                    return Unit.INSTANCE;
                }
            // Here the item must be a Function0. It is stored on the holder, not invoked.
            default:
                ((ActionHolder) this.target).action = (Function0) this.item;
                return Unit.INSTANCE;
        }
    }
}
