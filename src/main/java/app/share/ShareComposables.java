/*
 * Holds one shared r1.i_2 wrapper around the singleton share icon composable.
 */
package app.share;

public final class ShareComposables {
    public static final r1.i_2 shareIconLambda = new r1.i_2(1815187170, ShareIconComposable.INSTANCE, false);
}
