/*
 * Holds one shared instance and a mutable static g_2 slot, which starts out null.
 */
package bg;

public final class a_2 {
    public static g_2 b;
    public static final a_2 a = new a_2();
}
