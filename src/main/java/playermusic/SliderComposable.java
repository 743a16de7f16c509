/*
 * Composable lambda that lays out the melody list through i0.d_2.a. It passes a modifier sized by
 * CardAction.size, padding from k2_2.a and a remembered ContentListBuilder as content.
 */
package playermusic;

import androidx.compose.runtime.Composer;

import app.compose.frame.ContentListBuilder;

import app.brarivel.callable.CallableAdapter;

import app.theme.Dimens;

import g0.a3_2;
import g0.k2_2;
import g0.p2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Renders the melody list; the content builder is remembered until the state or callback changes.
public final class SliderComposable implements q20.n_2 {
    public final DownloadState state;
    public final CallableAdapter onItemSelect;

    public SliderComposable(DownloadState state, CallableAdapter onItemSelect) {
        this.state = state;
        this.onItemSelect = onItemSelect;
    }

    @Override
    public final Object invoke(Object composerParam, Object changed) {
        Composer composer = (Composer) composerParam;
        // Masked changed flags of 2 with composer.w() true call composer.C() and skip the list.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.w()) {
            composer.C();
        } else {
            x1.h_2 modifier = a3_2.d(x1.h_2.a_2.a, CardAction.size);
            float horizontalPadding = Dimens.basePadding;
            p2_2 contentPadding = k2_2.a(1, 0.0F);
            composer.V(682528260);
            DownloadState state = this.state;
            boolean stateChanged = composer.U(state);
            CallableAdapter onItemSelect = this.onItemSelect;
            // The non-short-circuit OR makes composer.U run for both state and onItemSelect on
            // every draw, even when the first already reports a change.
            boolean anyChanged = stateChanged | composer.U(onItemSelect);
            Object remembered = composer.i();
            // A new ContentListBuilder is stored when either input changed or composer.i()
            // returned Composer.Companion.a. Otherwise the remembered builder is reused, which
            // keeps the content tied to the latest state and callback.
            if (anyChanged || remembered == Composer.Companion.a) {
                remembered = new ContentListBuilder(1, state, onItemSelect);
                composer.M(remembered);
            }
            Function1 content = (Function1) remembered;
            composer.L();
            i0.d_2.a(390, 506, null, composer, null, null, contentPadding, null, content, null, modifier, false);
        }
        return Unit.INSTANCE;
    }
}
