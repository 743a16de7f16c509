/*
 * Per-index row content. It takes a scope, an index, the Composer and change flags, then looks up
 * the LanguageItem at that index. It draws that item with LanguageRadioRow inside horizontal
 * screen padding. Clicks go through a remembered ItemClickAction that binds the shared onClick
 * handler to that one item.
 */
package language;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ui.theme.Dimens2;

import auth.login.coroutines.SignInFieldHandler;

import q10.p_2;

import g0.d2_2;

import i0.e_2;

import androidx.compose.runtime.Composer;

public final class LanguageItemContent implements p_2 {
    public final List items;
    public final SignInFieldHandler onClick;

    public LanguageItemContent(List items, SignInFieldHandler onClick) {
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object topBarRef, Object listener, Object event, Object modifier) {
        e_2 topBarRef2 = (e_2) topBarRef;
        int i = ((Number) listener).intValue();
        Composer composer = (Composer) event;
        int i2 = ((Number) modifier).intValue();
        int i3;
        // Bits 4 or 2 cover the first argument and 32 or 16 the index, computed only when the
        // caller left those slots empty. Example: flags 146 are kept as is and make the second
        // argument of K false, while flags 0 with both calls true become 36.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.U(topBarRef2) ? 4 : 2);
        } else {
            i3 = i2;
        }

        if ((i2 & 48) == 0) {
            i3 |= composer.k(i) ? 32 : 16;
        }
        if (composer.K(i3 & 1, (i3 & 147) != 146)) {
            // List.get throws for an index outside the list, so the index must come from the same
            // list.
            LanguageItem item = (LanguageItem) items.get(i);
            composer.V(1073167854);
            x1.h_2 modifier2 = d2_2.h(x1.h_2.a_2.a, Dimens2.screenHorizontalPadding, 0.0F, 2);
            composer.V(-796658815);
            SignInFieldHandler onClick2 = onClick;

            // Reuse the remembered click action unless the handler or the item changed.
            boolean changed = composer.U(onClick2) | composer.U(item);
            Object action = composer.i();
            if (changed || action == Composer.Companion.a) {
                action = new ItemClickAction(onClick2, item);
                composer.M(action);
            }
            Function0 clickAction = (Function0) action;
            composer.L();
            // The 48 goes into LanguageRadioRow's flags, where only its 16 bit falls inside that
            // function's 731 skip mask.
            LanguageScreenKt.LanguageRadioRow(item, modifier2, clickAction, composer, 48);
            composer.L();
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
