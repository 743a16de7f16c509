/*
 * Composable lambda that renders SubscriptionInfoRow from values captured at construction, passing
 * flags from p1_2.k(7). The changed argument is only checked for null, and the constructor's flags
 * argument is dropped.
 */
package app.subscriptioninfo;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionInfoLambda implements Function2 {
    public final x1.h_2 theme;
    public final String url;
    public final String title;
    public final boolean label;
    public final String screenState;
    public final ScreenAction enabled;

    public SubscriptionInfoLambda(x1.h_2 theme,
                                  String title,
                                  String url,
                                  boolean enabled,
                                  String label,
                                  ScreenAction screenState,
                                  int flags) {
        this.theme = theme;
        this.title = title;
        this.url = url;
        // Field names differ from parameter names: the boolean is kept in label, the String label
        // in screenState and the ScreenAction in enabled. invoke reads them in that order, so the
        // row gets theme, title, url, boolean, String and ScreenAction in the order the
        // constructor received them.
        this.label = enabled;
        this.screenState = label;
        this.enabled = screenState;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        ((Integer)flags).getClass();
        int resolved = p1_2.k(7);
        SubscriptionScreenKt.SubscriptionInfoRow(
                theme,
                title,
                url,
                label,
                screenState,
                enabled,
                c,
                resolved);
        return Unit.INSTANCE;
    }
}
