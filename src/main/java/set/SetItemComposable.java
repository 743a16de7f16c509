/*
 * Composable lambda that draws one set item row by passing the captured item, click action, tap
 * action and Function1 to SetItemRow along with the composer, ignoring its second argument.
 */
package set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.BinaryFunction;

import androidx.compose.runtime.Composer;

import recompose.ChangedFlags;

public final class SetItemComposable implements BinaryFunction {
    public final SetItem item;
    public final ItemClickAction itemAction;
    public final ItemTapAction itemCallback;
    public final Function1 onClose;

    public SetItemComposable(SetItem setItem, ItemClickAction itemClickAction, ItemTapAction itemTapAction, Function1 function1, int i) {
        this.item = setItem;
        this.itemAction = itemClickAction;
        this.itemCallback = itemTapAction;
        this.onClose = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The changed flags are always the fixed value 9 passed through ChangedFlags.update, never
        // derived from the caller.
        SetScreenKt.SetItemRow(this.item, this.itemAction, this.itemCallback, this.onClose, composer, ChangedFlags.update(9));
        return Unit.INSTANCE;
    }
}
