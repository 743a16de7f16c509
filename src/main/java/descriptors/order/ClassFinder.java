/*
 * Looks up a FunctionDescriptor for a given ModuleScope through one method.
 */
package descriptors.order;

import declarations.FunctionDescriptor;
import declarations.ModuleScope;

public interface ClassFinder {
    FunctionDescriptor findClass(ModuleScope module);
}
