/*
 * Outer composable for the new-content dialog. It draws TabsScreen with a
 * NewContentSelectionContent for the same fragment as its content, so the dialog is drawn inside
 * the tabs layout.
 */
package app.brarivel.ui.newcontent;

import androidx.compose.runtime.Composer;

import app.theme.TabsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class NewContentScreenContent implements Function2 {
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
            // handed with the composer to rememberComposableLambda; the fragment reference is the only state it
            // carries.
            TabsKt.TabsScreen(ComposableLambdaKt.rememberComposableLambda(891530272, true, new NewContentSelectionContent(this.fragment), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
