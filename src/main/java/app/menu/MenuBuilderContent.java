/*
 * Runs a menu-building function against a remembered MenuContentHost, then renders that host's
 * items with the given colors.
 */
package app.menu;

import androidx.compose.runtime.Composer;

import functions.ScreenContentFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layouts.ColumnScope;

public final class MenuBuilderContent implements ScreenContentFunction {

    public final Function1 content;
    public final ContextMenuColors colors;

    public MenuBuilderContent(Function1 content, ContextMenuColors colors) {
        this.content = content;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // The second argument is false only when the 16 bit is set and the 1 bit is clear. For
        // example, changed = 16 gives false, while changed = 17 or 0 gives true.
        if (composer.K(changed & 1, (changed & 17) != 16)) {
            Object remembered = composer.i();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new MenuContentHost();
                composer.M(remembered);
            }
            MenuContentHost menuContentHost = (MenuContentHost) remembered;
            // Clearing first means the host holds only the items that content adds in this pass,
            // not items left over from an earlier pass.
            menuContentHost.items.clear();
            this.content.invoke(menuContentHost);
            menuContentHost.renderItems(this.colors, composer, 0);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
