/*
 * Restart callback that reruns PasswordResetScreen with the navigator and owner it stores;
 * PasswordResetScreen registers it on its restart scope after a full composition.
 */
package passwordreset;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import glide.AppNavigator;

import kotlin.Unit;

import lazylist.v_2;

import q10.n_2;

public final class PasswordResetContent implements n_2 {
    public final AppNavigator navigator;
    public final v_2 owner;

    public PasswordResetContent(AppNavigator appNavigator, v_2 setItem, int i) {
        this.navigator = appNavigator;
        this.owner = setItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int $changed$iv = p1_2.k(9);
        PasswordResetScreenKt.PasswordResetScreen(this.navigator, this.owner, composer, $changed$iv);
        return Unit.a;
    }
}
