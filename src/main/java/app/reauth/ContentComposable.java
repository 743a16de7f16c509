/*
 * Composable body for the e-mail re-auth dialog. It builds two callbacks bound to the host
 * fragment, keeps each one across calls through the composer, and passes both to
 * ZenmeZaScreen. The first callback is action 0 of DispatchingFunction0 and the second is an
 * ActionCallback with code 1.
 */
package app.reauth;

import androidx.compose.runtime.Composer;

import b1.ActionCallback;

import functions.TwoArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Content of ZenmeZaFragment: remembers both screen callbacks and shows the screen. */
public final class ContentComposable implements TwoArgFunction {
    public final ZenmeZaFragment host;

    public ContentComposable(ZenmeZaFragment zenmeZaFragment) {
        this.host = zenmeZaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are masked with 11. A value of 2 gives 2, and if composer.w() also holds, only
        // C() runs and no screen is emitted. A value of 3 gives 3 and falls through to the full
        // body.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            composer.V(1260726773);
            boolean changed = composer.U(this.host);
            ZenmeZaFragment zenmeZaFragment = this.host;
            Object remembered = composer.i();
            // A fresh callback is built only when U reports the host as changed or the value read
            // through i() is the a_3.a marker; otherwise the value read back is reused.
            if (changed || remembered == Composer.a_3.a) {
                remembered = new DispatchingFunction0(zenmeZaFragment, 0);
                composer.M(remembered);
            }
            Function0 dismiss = (Function0) remembered;
            composer.L();
            composer.V(1260729250);
            boolean changed2 = composer.U(this.host);
            ZenmeZaFragment zenmeZaFragment2 = this.host;
            Object remembered2 = composer.i();
            // Same test as for the first callback, done separately so each callback is kept in its
            // own group.
            if (changed2 || remembered2 == Composer.a_3.a) {
                remembered2 = new ActionCallback(zenmeZaFragment2, 1);
                composer.M(remembered2);
            }
            Function0 action = (Function0) remembered2;
            composer.L();
            ZenmeZaScreenKt.ZenmeZaScreen(dismiss, action, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
