/*
 * Outer composable body that places the fragment's screen content inside the typography provider.
 */
package veltelin;

import androidx.compose.runtime.Composer;

import composable.ComposableLambdaHelper;
import functions.Function2;
import ui.theme.TypographySupport;

import kotlin.Unit;

public final class ContentLambdaWrapper implements Function2 {
    public final VelteLinFragment fragment;

    public ContentLambdaWrapper(VelteLinFragment session_fragment) {
        fragment = session_fragment;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // The same skip test as the inner content: when the masked flags equal 2 and the composer
        // reports skipping, the whole group is skipped.
        if ((((Number) obj2).intValue() & 0xb) == 2 && ((Composer) obj1).getSkipping()) {
            ((Composer) obj1).skipToGroupEnd();
        } else {
            // The inner ContentLambda goes through composableLambda with a fixed key before the
            // typography provider receives it, with flags of 6.
            TypographySupport.ProvideTypography(ComposableLambdaHelper.composableLambda(77033011, new ContentLambda(fragment), (Composer) obj1), ((Composer) obj1), 6);
        }
        return Unit.INSTANCE;
    }
}
