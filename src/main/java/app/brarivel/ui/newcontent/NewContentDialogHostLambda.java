/*
 * Wraps the new-content dialog body in the app's typography provider. On each composition that is
 * not skipped, it creates a NewContentDialogContentLambda for the same fragment, wraps it with
 * composableLambda and passes it to ProvideTypography as the content.
 */
package app.brarivel.ui.newcontent;

import functions.Function2;

import kotlin.Unit;

import lambdas.ComposableLambdaHelper;

import ui.theme.TypographySupport;

// Kotlin type: @Composable () -> Unit
public final class NewContentDialogHostLambda implements Function2 {
    public final NewContentDialogFragment fragment;

    public NewContentDialogHostLambda(NewContentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
        int $changed = ((Number) p2).intValue();
        // The skip check covers the provider as well, so when it passes, neither the typography
        // nor the dialog body is recomposed here.
        if (($changed & 0xb) == 2 && $composer.getSkipping())
            $composer.skipToGroupEnd();
        else
            TypographySupport.ProvideTypography(
                    ComposableLambdaHelper.composableLambda(891530272, new NewContentDialogContentLambda(fragment), $composer),
                    $composer,
                    6);

        return Unit.INSTANCE;
    }
}
