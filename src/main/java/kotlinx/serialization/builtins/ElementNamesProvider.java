/*
 * Single-method interface that returns a set of element names.
 */
package kotlinx.serialization.builtins;

import java.util.Set;

public interface ElementNamesProvider {
    Set<String> getElementNames();
}
