/*
 * Supplies a ModuleScope anchor through a single getter that implementations define.
 */
package descriptors.order;

import declarations.ModuleScope;

public interface AnchorProvider {
    ModuleScope getAnchor();
}
