/*
 * Composable body that wraps a ToolbarContentLambda for the same StopSleepTimerFragment in a
 * composable lambda with a fixed key, and shows it inside TypographySupport.ProvideTypography.
 */
package scaffold;

import androidx.compose.runtime.Composer;

import composable.ComposableLambdaHelper;

import functions.Function2;

import kotlin.Unit;

import ui.theme.TypographySupport;

public final class ToolbarLambda implements Function2 {

    public final StopSleepTimerFragment owner;

    public ToolbarLambda(StopSleepTimerFragment owner) {

        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        Composer composer2 = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // This test on the changed flags matches ToolbarContentLambda's; when it fails,
        // composer2.C is called instead of rebuilding the content.
        if ((intValue & 11) != 2 || !composer2.w()) {
            TypographySupport.ProvideTypography(ComposableLambdaHelper.create(-1564055546, new ToolbarContentLambda(this.owner), composer2), composer2, 6);
        } else {
            composer2.C();
        }
        return Unit.INSTANCE;
    }
}
