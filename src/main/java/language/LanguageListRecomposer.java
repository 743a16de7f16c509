/*
 * Re-entry callback for LanguageList. It keeps the screen state, back handler, selection handler
 * and the caller's original change flags. When invoked with a Composer, it calls LanguageList
 * again with those same arguments.
 */
package language;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;

import auth.login.coroutines.SignInFieldHandler;

import app.brarivel.navigation.DismissLambda;

import q10.n_2;

public final class LanguageListRecomposer implements n_2 {
    public final SelectLanguageState uiState;
    public final DismissLambda item;
    public final SignInFieldHandler onItemSelect;
    public final int changedFlags;

    public LanguageListRecomposer(SelectLanguageState uiState, DismissLambda item, SignInFieldHandler onItemSelect, int changedFlags) {
        this.uiState = uiState;
        this.item = item;
        this.onItemSelect = onItemSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object topBarRef, Object listener) {
        Composer composer = (Composer) topBarRef;
        ((Integer) listener).getClass();
        // Bit 1 is added to the stored flags first: changedFlags 32 becomes 33 before p1_2.k.
        int event = p1_2.k(changedFlags | 1);
        DismissLambda item2 = item;
        SignInFieldHandler onItemSelect2 = onItemSelect;

        LanguageScreenKt.LanguageList(uiState, item2, onItemSelect2, composer, event);

        return Unit.INSTANCE;
    }
}
