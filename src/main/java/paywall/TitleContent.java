/*
 * Renders one benefit row with a fixed title, as a two-argument composable function.
 */
package paywall;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;

import selection.ChangedFlags;

public final class TitleContent implements Function2 {
    public final String title;

    public TitleContent(String title, int flags) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = ChangedFlags.update(1);
        SubscriptionScreenKt.BenefitRow(this.title, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
