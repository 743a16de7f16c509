/*
 * Draws one tab's icon through TabItemIcon when invoked with a composer, using the tab item and
 * selected flag captured at construction.
 */
package app.brarivel.navigation;

import androidx.compose.runtime.Composer;

import app.brarivel.ui.main.TabsScreenKt;

import app.selection.p1_2;

import kotlin.Unit;

import q10.n_2;

public final class PaywallBannerContent implements n_2 {
    public final TabItem item;
    public final boolean selected;

    public PaywallBannerContent(TabItem item, boolean selected, int changed) {
        this.item = item;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The second argument must be an Integer because it is unboxed. The flags passed on are
        // built from the constant 1.
        TabsScreenKt.TabItemIcon(this.item, this.selected, composer, p1_2.k(1));
        return Unit.INSTANCE;
    }
}
