/*
 * Builder for an AddressedRecord message. Each setter calls ensureMutable first and then writes
 * into the builder's instance; getPrototype returns the default instance, and clone delegates to
 * copyBuilder.
 */
package unnamed;

public final class ProtoMessageBuilder extends BaseBuilder implements Buildable {
    public ProtoMessageBuilder(BaseMessage prototype) {
        super(prototype);
    }

    public final void setPayload(Payload value) {
        ensureMutable();
        ((AddressedRecord) instance).setPayload(value);
    }

    public final void setName(String value) {
        ensureMutable();
        ((AddressedRecord) instance).setName(value);
    }

    public final void setAddress(ByteBlock value) {
        ensureMutable();
        ((AddressedRecord) instance).setAddress(value);
    }

    @Override
    public final BaseMessage getPrototype() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
