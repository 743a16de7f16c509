/*
 * Builds two callbacks bound to the fragment, an OwnerFunction and a DismissCallback, keeps each
 * across calls through the composer, and passes both to ZenmeZaScreen. When the flag test passes
 * and composer.w() is true, only composer.C() runs.
 */
package zenmeza;

import androidx.compose.runtime.Composer;

import app.callbacks.DismissCallback;

import functions.Function2;

import handlers.OwnerFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable body for the re-auth fragment: builds two callbacks tied to the fragment and hands
 * them to ZenmeZaScreen.
 */
public final class FragmentContentLambda implements Function2 {
    public final ZenmeZaFragment fragment;

    public FragmentContentLambda(ZenmeZaFragment zenmeZaFragment) {
        this.fragment = zenmeZaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            composer.V(1260726773);
            ZenmeZaFragment zenmeZaFragment = this.fragment;
            // A new OwnerFunction is built and handed to composer.M only when composer.U reports
            // true for the fragment or composer.i yields Composer.Companion.Empty; otherwise the
            // object from composer.i is reused.
            boolean callbackChanged = composer.U(zenmeZaFragment);
            Object callback = composer.i();
            if (callbackChanged || callback == Composer.Companion.Empty) {
                callback = new OwnerFunction(zenmeZaFragment, 3);
                composer.M(callback);
            }
            Function0 function0 = (Function0) callback;
            composer.L();
            composer.V(1260729250);
            // Same rule as the first callback, inside its own composer.V and composer.L pair.
            boolean dismissChanged = composer.U(zenmeZaFragment);
            Object dismissCallback = composer.i();
            if (dismissChanged || dismissCallback == Composer.Companion.Empty) {
                dismissCallback = new DismissCallback(zenmeZaFragment, 1);
                composer.M(dismissCallback);
            }
            composer.L();
            ZenmeZaScreenKt.ZenmeZaScreen(function0, (Function0) dismissCallback, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
