/*
 * Turns four composable screen calls into one two-argument lambda that takes a Composer and a
 * change value, chosen by kind. Each branch casts the stored callback and target to what its
 * screen expects, computes flags through RecomposeFlags.update, passes the composer on and returns
 * Unit.
 */
package app.brarivel.navigation;

import androidx.compose.runtime.Composer;

import app.selection.RecomposeFlags;

import article.ArticleReaderScreenKt;

import breathing2.BreathingPlayerScreenKt;

import glide.AppNavigator;

import lambdas.TwoArgLambda;

import paywall.ProductInfo;

import paywall.SubscriptionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeActionLambda implements TwoArgLambda {
    public final int kind;
    public final Object callback;
    public final Object target;

    public ComposeActionLambda(Object callback, int unused, int kind, Object target) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }

    /**
     * Stores the navigator as target and the lambda as callback, so both constructors fill the
     * same fields even though their parameters come in a different order.
     */
    public ComposeActionLambda(AppNavigator glideNavigator, Function0 baseLambda, int unused, int kind) {
        this.kind = kind;
        this.target = glideNavigator;
        this.callback = baseLambda;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        final int kind = this.kind;
        Composer composer = (Composer) o1;
        // The incoming change value is unboxed here, but every branch passes a fresh value from
        // RecomposeFlags.update instead, so the caller's bits do not reach the screen.
        int ignored = ((Integer) o2).intValue();
        Object ownerOrCallback = this.callback;
        switch (kind) {
            case 0:
                    final int flags = RecomposeFlags.update(65);
                    MainRouteKt.MainRoute((String) ownerOrCallback, (AppNavigator) this.target, composer, flags);
                    return Unit.INSTANCE;
            case 1:
                ignored = RecomposeFlags.update(9);
                ArticleReaderScreenKt.ArticleReaderScreen((AppNavigator) this.target, (ListSizeLambda) ownerOrCallback, composer, ignored);
                return Unit.INSTANCE;
            case 2:
                ignored = RecomposeFlags.update(9);
                BreathingPlayerScreenKt.BreathingPlayerScreen((AppNavigator) this.target, (DismissLambda) ownerOrCallback, composer, ignored);
                return Unit.INSTANCE;
            default:
                ignored = RecomposeFlags.update(1);
                // Any kind other than 0 to 2 renders a product item: the callback must hold the
                // ProductInfo and the target the RecoveryOnClick, or the casts throw.
                SubscriptionScreenKt.ProductItem((ProductInfo) ownerOrCallback, (RecoveryOnClick) this.target, composer, ignored);
                return Unit.INSTANCE;
        }
    }
}
