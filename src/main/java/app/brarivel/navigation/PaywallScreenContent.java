/*
 * Draws the tab bar through TabBar when invoked with a composer. It uses the tab list, selected
 * tab id, selection handler and options fixed at construction, so each invocation redraws with
 * those same captured values.
 */
package app.brarivel.navigation;

import androidx.compose.runtime.Composer;

import app.brarivel.ui.main.TabsScreenKt;

import app.selection.p1_2;

import kotlin.Unit;

import l40.b_2;

import q10.n_2;

import x1.h_2;

public final class PaywallScreenContent implements n_2 {
    public final b_2 tabs;
    public final String selectedTab;
    public final TabSelectionHandler selectionHandler;
    public final h_2.a_2 options;

    public PaywallScreenContent(b_2 tabs, String selectedTab, TabSelectionHandler selectionHandler, h_2.a_2 options, int changed) {
        this.tabs = tabs;
        this.selectedTab = selectedTab;
        this.selectionHandler = selectionHandler;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Arguments go to TabBar in constructor order, with flags built from the constant 1. The
        // second invocation argument is unboxed first, so anything other than an Integer throws.
        TabsScreenKt.TabBar(this.tabs, this.selectedTab, this.selectionHandler, this.options, composer, p1_2.k(1));
        return Unit.INSTANCE;
    }
}
