/*
 * When invoked, builds one descriptor token per enum element, named serialName, a dot and the
 * element name found at the same index in elementsHolder. Each token has the entry kind and no
 * child tokens. A new array is created on every call.
 */
package kotlinx.serialization.builtins;

import app.core.ValueMapper;

import kotlin.jvm.functions.Function0;

public final class LazyDescriptorsFactory implements Function0 {
    public final int size;
    public final String serialName;
    public final EnumDescriptor elementsHolder;

    public LazyDescriptorsFactory(int size, String serialName, EnumDescriptor elementsHolder) {
        this.size = size;
        this.serialName = serialName;
        this.elementsHolder = elementsHolder;
    }

    @Override
    public final Object invoke() {
        // size must not exceed the length of elementNames, or indexing throws
        // ArrayIndexOutOfBoundsException; for serialName "Color" and element "Red" the token is
        // named "Color.Red".
        int i = this.size;
        descriptors.Token[] tokenArr = new descriptors.Token[i];
        for (int i2 = 0; i2 < i; i2++) {
            tokenArr[i2] = descriptors.DescriptorBuilders.build(this.serialName + "." + this.elementsHolder.elementNames[i2], descriptors.StructureType.EntryKind.INSTANCE, new descriptors.Token[0], new ValueMapper(1));
        }
        return tokenArr;
    }
}
