/*
 * Same cast-only Function1 as DescriptorCaster: returns the argument as a ClassifierDescriptor or
 * throws ClassCastException.
 */
package descriptors.order;

import declarations.ClassifierDescriptor;

import kotlin.jvm.functions.Function1;

public final class DescriptorCasterAlt implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return (ClassifierDescriptor) obj;
    }
}
