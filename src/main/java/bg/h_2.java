/*
 * Declares a single method a that returns a g_2.
 */
package bg;

public interface h_2 {
    g_2 a();
}
