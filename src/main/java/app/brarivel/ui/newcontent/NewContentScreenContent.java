/*
 * Outer composable for the new-content dialog. It draws TabsScreen with a
 * NewContentSelectionContent for the same fragment as its content, so the dialog is drawn inside
 * the tabs layout.
 */
package app.brarivel.ui.newcontent;

import androidx.compose.runtime.Composer;

import app.theme.TabsKt;

import kotlin.Unit;

import q20.n_2;

import r1.i_2;

public final class NewContentScreenContent implements n_2 {
    public final NewContentDialogFragment fragment;

    public NewContentScreenContent(NewContentDialogFragment newContentDialogFragment) {
        this.fragment = newContentDialogFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip recomposition when the inputs are unchanged
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new NewContentSelectionContent is made on each pass that is not skipped and is
            // handed with the composer to i_2.c; the fragment reference is the only state it
            // carries.
            TabsKt.TabsScreen(i_2.c(891530272, new NewContentSelectionContent(this.fragment), composer), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
