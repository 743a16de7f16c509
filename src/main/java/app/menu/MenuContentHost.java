/*
 * Collects menu entries as composable functions in a snapshot list and renders them in order.
 * addItem wraps a label, optional leading content and a click action in a MenuLabelContent and
 * appends the result. renderItems calls every entry with the colors, then stores a
 * DeferredComposable that calls renderItems again.
 */
package app.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import functions.Function2;
import functions.ScreenContentFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.ComposeLambda;

public final class MenuContentHost {
    public final SnapshotStateList<ScreenContentFunction<ContextMenuColors, Composer, Integer, Unit>> items = new SnapshotStateList<>();

    public static void addItem(MenuContentHost host, Function2 label, ComposeLambda content, Function0 function0, int changed) {
        // bit 8 means the content argument was left at its default
        if ((changed & 8) != 0) {
            content = null;
        }
        host.getClass();
        MenuLabelContent menuLabelContent = new MenuLabelContent(label, host, content, function0);
        ComposeLambda contentLambda = new ComposeLambda(-1789283891, menuLabelContent, true);
        host.items.add(contentLambda);
    }

    public final void renderItems(ContextMenuColors colors, Composer composer, int changed) {
        Composer restarted = composer.t(-798501095);
        // Example: changed = 0, with U(colors) true and U(this) false, gives 4 | 0 | 16 = 20.
        // Since 20 & 19 is 16, not 18, K gets true as its second argument.
        int i = (restarted.U(colors) ? 4 : 2) | changed | (restarted.U(this) ? 32 : 16);
        if (restarted.K(i & 1, (i & 19) != 18)) {
            SnapshotStateList<ScreenContentFunction<ContextMenuColors, Composer, Integer, Unit>> snapshotStateList = this.items;
            int size = snapshotStateList.size();
            for (int index = 0; index < size; index++) {
                // Only the colors bits, i & 14 (4 in the example), are passed to each entry, and
                // size is read once before the loop starts.
                snapshotStateList.get(index).invoke(colors, restarted, i & 14);
            }
        } else {
            restarted.C();
        }
        androidx.compose.runtime.f_2 scope = restarted.z();
        if (scope != null) {
            scope.d = new DeferredComposable(this, changed, 0, colors);
        }
    }
}
