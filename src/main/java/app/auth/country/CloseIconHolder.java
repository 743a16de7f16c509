/*
 * Wraps the shared CloseIconComposable instance once, at class initialization, in a static r1.i_2
 * value.
 */
package app.auth.country;

public final class CloseIconHolder {
    public static final r1.i_2 closeIcon;

    static {
        CloseIconComposable instance = CloseIconComposable.instance;
        closeIcon = new r1.i_2(1293651974, instance, false);
    }
}
