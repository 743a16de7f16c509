/*
 * Draws the icon of one navigation bar item, together with its selected state, as a composable
 * lambda.
 */
package app.brarivel.navigation;

import androidx.compose.runtime.Composer;

import app.brarivel.ui.main.TabsScreenKt;

import kotlin.Unit;

import lambdas.TwoArgLambda;

public final class ComposeItemLambda implements TwoArgLambda {
    public final NavBarItem item;
    public final boolean selected;

    public ComposeItemLambda(NavBarItem item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        // The icon is drawn unless the change value masked with 0xb equals 2 and composer.w() is
        // true. In that case composer.C() is called and TabItemIcon is not.
        if ((((Number) changed).intValue() & 0xb) != 2 || !composer.w()) {
            TabsScreenKt.TabItemIcon(this.item, this.selected, composer, 0);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
