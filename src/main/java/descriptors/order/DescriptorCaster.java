/*
 * Function1 that returns its argument cast to ClassifierDescriptor; any other type throws
 * ClassCastException.
 */
package descriptors.order;

import declarations.ClassifierDescriptor;

import kotlin.jvm.functions.Function1;

public final class DescriptorCaster implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return (ClassifierDescriptor) obj;
    }
}
