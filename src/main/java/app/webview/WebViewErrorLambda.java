/*
 * Two-argument composable lambda that, when invoked with a composer, renders
 * WebViewSheet.closeButtonPill with the captured visibility, action and modifier; the changed
 * constructor argument is not stored.
 */
package app.webview;

import app.onboarding.discount.ContentUtils;

import functions.TwoArgFunction;

import kotlin.Unit;

import surface.PlayerAction;

import ui.NodeModifier;

public final class WebViewErrorLambda implements TwoArgFunction {

    public final boolean visible;
    public final PlayerAction action;
    public final NodeModifier modifier;

    public WebViewErrorLambda(boolean z2, PlayerAction playerAction, NodeModifier nodeModifier, int changed) {
        this.visible = z2;
        this.action = playerAction;
        this.modifier = nodeModifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).getClass();
        // Flags come from ContentUtils.updateFlags(1), not from the Integer argument, which is
        // only null-checked.
        int flags = ContentUtils.updateFlags(1);
        WebViewSheet.closeButtonPill(this.visible, this.action, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
