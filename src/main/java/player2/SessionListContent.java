/*
 * Supplies the session list content inside a composition. When the flags check passes, it reads
 * the current list from the fragment's viewModel and calls SessionList.content with that list and
 * two callbacks bound to the fragment. Otherwise it calls composer.C().
 */
package player2;

import app.update.ActionDispatcher;

import androidx.compose.runtime.Composer;

import app.brarivel.navigation.ActionLambdaWithRoute;

import functions.Function2;

import java.util.List;

import kotlin.Unit;

import material.SessionList;

public final class SessionListContent implements Function2 {
    public final SelvaTorDialogFragment2 fragment;

    public SessionListContent(SelvaTorDialogFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.w()) {
            // The list and both callback objects are fetched or built anew on each run.
            SessionList.content((List) this.fragment.viewModel.getValue(), new ActionDispatcher(this.fragment, 11), new ActionLambdaWithRoute(this.fragment, 6), composer, 8);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
