package kotlinx.serialization.builtins;

public final class PairSerializer extends KeyValueDescriptor {
    public PairSerializer(descriptors.Token token, descriptors.Token token2) {
        super(token, token2);
    }
}
