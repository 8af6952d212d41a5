/*
 * Builder for a ValueMessage. Each setter calls copyOnWrite, then forwards to the matching setter
 * on the built instance.
 */
package unnamed;

public final class ValueBuilder extends AbstractHandle implements MessageView {
    @Override
    public final Owner2 getDescriptorForType() {
        // The descriptor is the default instance held by the base class.
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        // Cloning goes through cloneBuilder, so the copy is another builder.
        return cloneBuilder();
    }

    public final void setIntValue(int value) {
        // This must come before the write below. Without it, the change would go into
        // this.instance as it currently stands.
        copyOnWrite();
        ((ValueMessage) this.instance).setIntValue(value);
    }

    public final void setPayload(PayloadMessage payload) {
        copyOnWrite();
        ((ValueMessage) this.instance).setPayload(payload);
    }

    public final void setBlock(BlockMessage block) {
        copyOnWrite();
        ((ValueMessage) this.instance).setBlock(block);
    }

    public final void setStringValue(String value) {
        copyOnWrite();
        ((ValueMessage) this.instance).setStringValue(value);
    }

    public ValueBuilder(Owner2 owner2) {
        super(owner2);
    }
}
