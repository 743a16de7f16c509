/*
 * R8-outlined step of the generated hashCode methods: folds a long field into a running hash.
 */
package c4;

public final class HashMixer {
    public static int mix(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }
}
