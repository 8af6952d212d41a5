/*
 * Mutable builder for CryptoRecord that appends algorithm specs and prefixes to the instance it
 * holds.
 */
package unnamed;

public final class CryptoBuilder extends BaseBuilder implements Buildable {
    public CryptoBuilder() {
        super(CryptoRecord.defaultInstance());
    }

    public final void addAlgorithm(AlgorithmSpec algorithmSpec) {
        // copyOnWrite runs before each mutation, and any new mutator must keep that order.
        copyOnWrite();
        ((CryptoRecord) this.instance).addAlgorithm(algorithmSpec);
    }

    public final void addPrefix(ByteStringBuilder byteStringBuilder) {
        copyOnWrite();
        ((CryptoRecord) this.instance).addPrefix(byteStringBuilder);
    }

    @Override
    public final BaseMessage defaultMessage() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
