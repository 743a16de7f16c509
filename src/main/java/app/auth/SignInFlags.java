/*
 * Two volatile flags, so a write on one thread is seen by reads on others; both start false.
 */
package app.auth;

public final class SignInFlags {

    public volatile boolean isSignInInProgress = false;
    public volatile boolean isSignedIn = false;
}
