/*
 * Holds two composable lambdas created once at class load: one wraps ShareHeaderLambda and the
 * other ShareIconLambda, each under its own fixed key.
 */
package share;

import lambdas.ComposableLambdaImpl;

public final class ShareIcons {
    public static final ComposableLambdaImpl headerLambda;
    public static final ComposableLambdaImpl iconLambda;

    static {
        ShareHeaderLambda shareHeaderLambda = ShareHeaderLambda.INSTANCE;
        headerLambda = new ComposableLambdaImpl(-342320073, shareHeaderLambda, false);
        ShareIconLambda shareIconLambda = ShareIconLambda.INSTANCE;
        iconLambda = new ComposableLambdaImpl(-587413208, shareIconLambda, false);
    }
}
