/*
 * One of the fragment component's injector contracts: it injects the sign-in dialog.
 */
package account;

public interface AccountInjector {
    void injectSignInDialog(SignInDialog dialog);
}
