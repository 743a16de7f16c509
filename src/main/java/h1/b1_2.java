/*
 * Pairs an f3_2 with an int; b returns the f3_2.
 */
package h1;

public class b1_2 implements g3_2 {
    public final f3_2 a;
    public final int b;

    public b1_2(f3_2 a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final f3_2 b() {
        return this.a;
    }
}
