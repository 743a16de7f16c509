/*
 * Stateless singleton composable body that draws ShareComposablesKt.InstagramIcon. It skips
 * instead when its flags show no change and the composer allows skipping.
 */
package share;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareHeaderLambda implements Function2 {
    /**
     * Single shared instance, wrapped by ShareIcons.headerLambda.
     */
    public static final ShareHeaderLambda INSTANCE = new ShareHeaderLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ShareComposablesKt.InstagramIcon(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
