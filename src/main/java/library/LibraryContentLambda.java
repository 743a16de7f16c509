/*
 * Composable callback that draws the library screen content. On each call it passes the stored
 * state, the shared-flow emitter and both click handlers, unchanged, to LibraryScreenContent.
 */
package library;

import androidx.compose.runtime.Composer;

import compose.ChangedFlagsKt;

import kotlin.Unit;

import functions.Function2;

import flows.SharedFlowEmitter;

public final class LibraryContentLambda implements Function2 {
    public final LibraryScreenState viewModel;
    public final SharedFlowEmitter scope;
    public final RecoveryOnClick onItemClick;
    public final RecoveryOnItemClick onMoreClick;

    public LibraryContentLambda(LibraryScreenState viewModel, SharedFlowEmitter scope, RecoveryOnClick onItemClick, RecoveryOnItemClick onMoreClick, int i) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.onItemClick = onItemClick;
        this.onMoreClick = onMoreClick;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The fixed value 73 goes through updateChangedFlags on every call, whatever flags are
        // passed to invoke.
        int changed = ChangedFlagsKt.updateChangedFlags(73);
        RecoveryOnClick itemClick = this.onItemClick;
        RecoveryOnItemClick moreClick = this.onMoreClick;
        LibraryScreenKt.LibraryScreenContent(this.viewModel, this.scope, itemClick, moreClick,composer, changed);
        return Unit.INSTANCE;
    }
}
