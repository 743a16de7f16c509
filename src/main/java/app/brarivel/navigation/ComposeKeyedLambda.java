/*
 * Holds a string key and two untyped values, and renders one of two composables with them, chosen
 * by kind. Kind 0 renders the tabs screen with a navigator and an owner. Any other kind renders an
 * article's author info with two more strings.
 */
package app.brarivel.navigation;

import androidx.compose.runtime.Composer;

import app.brarivel.ui.main.TabsScreenKt;

import app.selection.RecomposeFlags;

import article.ArticleReaderScreenKt;

import glide.AppNavigator;

import kotlin.Unit;

import lambdas.TwoArgLambda;

public final class ComposeKeyedLambda implements TwoArgLambda {

    public ComposeKeyedLambda(String p1, Object glideNavigator, Object p3, int unused, int kind) {
        this.kind = kind;
        this.key = p1;
        this.first = glideNavigator;
        this.second = p3;
    }

    public final int kind;
    public final String key;
    /**
     * What first holds depends on kind: the navigator for kind 0, a string otherwise. The field
     * second likewise holds the owner or a string.
     */
    public final Object first;
    public final Object second;
    @Override
    public final Object invoke(Object p1, Object p2) {
        final int kind = this.kind;
        Composer composer = (Composer) p1;
        int ignored = ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                    final int flags = RecomposeFlags.update(577);
                    AppNavigator navigator = (AppNavigator) this.first;
                    androidx.lifecycle.j0_2 owner = (androidx.lifecycle.j0_2) this.second;
                    TabsScreenKt.TabsScreen(key, navigator, owner, composer, flags);
                    return Unit.INSTANCE;
            default:
                ignored = RecomposeFlags.update(1);
                // For any kind but 0, both values must be strings, or these casts throw
                // ClassCastException.
                final String firstValue = (String) this.first;
                String secondValue = (String) this.second;
                ArticleReaderScreenKt.AuthorInfo(this.key, firstValue, secondValue, composer, ignored);
                return Unit.INSTANCE;
        }
    }
}
