/*
 * Handle over a generated message. submitText runs copyOnWrite before casting instance to
 * DocumentData and setting its text, and clone returns copyBuilder().
 */
package unnamed;

public final class DocumentNode extends AbstractHandle implements MessageAccessor {
    @Override
    public final GeneratedMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public final void submitText(String text) {
        copyOnWrite();
        ((DocumentData) instance).setText(text);
    }

    public DocumentNode(GeneratedMessage message) {
        super(message);
    }
}
