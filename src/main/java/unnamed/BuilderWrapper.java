/*
 * Wraps a proto message and its builder: getMessage returns the message, clone returns deepCopy,
 * and each mutator calls ensureMutable before it forwards to the builder.
 */
package unnamed;

public final class BuilderWrapper extends AbstractHandle implements MessageSource {

    @Override
    public final ProtoMessage getMessage() {
        return message;
    }

    @Override
    public final Object clone() {
        return deepCopy();
    }

    public final void addEntry(final ByteStringValue value) {
        ensureMutable();
        ((ProtoBuilder) this.builder).addEntry(value);
    }

    public final void addOption(final Option8 option) {
        ensureMutable();
        ((ProtoBuilder) this.builder).addOption(option);
    }

    public BuilderWrapper(ProtoMessage message) {
        super(message);
    }
}
