/*
 * Holds two composable lambdas created once at class load: one wraps ShareHeaderLambda and the
 * other ShareIconLambda, each under its own fixed key.
 */
package share;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ShareIcons {
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda iconLambda;

    static {
        headerLambda = ComposableLambdaKt.composableLambdaInstance(-342320073, false, ShareHeaderLambda.INSTANCE);
        iconLambda = ComposableLambdaKt.composableLambdaInstance(-587413208, false, ShareIconLambda.INSTANCE);
    }
}
