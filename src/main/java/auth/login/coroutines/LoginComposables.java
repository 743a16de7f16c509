/*
 * Holds one shared r1.i_2, built once at class load around EmptyContent.INSTANCE.
 */
package auth.login.coroutines;

public final class LoginComposables {
    public static final r1.i_2 loginComposable;

    static {
        EmptyContent content = EmptyContent.INSTANCE;
        loginComposable = new r1.i_2(-1587696261, content, false);
    }
}
