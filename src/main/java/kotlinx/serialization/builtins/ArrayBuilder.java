/*
 * Abstract holder of a growable array; grow raises the reported size by one, for example from 3 to
 * 4.
 */
package kotlinx.serialization.builtins;

public abstract class ArrayBuilder<Array> {
    public static void grow(ArrayBuilder builder) {
        builder.setSize(builder.getSize() + 1);
    }

    public abstract Array getData();

    public abstract void setSize(int i);

    public abstract int getSize();
}
