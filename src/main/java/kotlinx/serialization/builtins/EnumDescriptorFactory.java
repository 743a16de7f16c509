/*
 * Builds an EnumDescriptor from the held enum constants when invoked, sized to the number of
 * constants.
 */
package kotlinx.serialization.builtins;

import kotlin.jvm.functions.Function0;

public final class EnumDescriptorFactory implements Function0 {
    public final EnumValuesHolder enumClass;
    public final String serialName;

    public EnumDescriptorFactory(EnumValuesHolder enumClass, String serialName) {
        this.enumClass = enumClass;
        this.serialName = serialName;
    }

    // Builds a descriptor with one element per enum constant name.
    @Override
    public final Object invoke() {
        // getClass() only throws NullPointerException when enumClass is null.
        this.enumClass.getClass();
        Enum[] envals = this.enumClass.values;
        String serialName = this.serialName;
        int length = envals.length;
        ElementListDescriptor descriptor = new EnumDescriptor(serialName, length);
        // Names are added in the order of the values array; an empty array yields a descriptor
        // with no elements.
        for (Enum entry : envals) {
            descriptor.addElement(entry.name());
        }
        return descriptor;
    }
}
