/*
 * Lazy sequence over a string: each iterator() call starts a new StringPartsIterator on the stored
 * value.
 */
package io.paths;

import java.util.Iterator;

public final class StringIterable implements sequences.LazySequence<String> {
    public final String value;

    public StringIterable(String str) {
        this.value = str;
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringPartsIterator(this.value);
    }
}
