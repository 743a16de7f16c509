/*
 * Keeps the login content as a static lambda holder that wraps the shared ComposableSkipLambda
 * instance.
 */
package auth.login;

import composition.ComposableLambdaHolder;

public final class LoginComposables {

    public static final ComposableLambdaHolder loginContent = new ComposableLambdaHolder(-1587696261, ComposableSkipLambda.INSTANCE, false);
}
