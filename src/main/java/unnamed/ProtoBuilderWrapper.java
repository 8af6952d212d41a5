/*
 * Builder for a RegistryInitA message that starts from its default instance. Each setter, and
 * finish, first calls ensureMutable and then writes through to the wrapped instance, so every
 * write passes the base class's mutability step before it is made. clone delegates to duplicate.
 */
package unnamed;

public final class ProtoBuilderWrapper extends AbstractHandle implements MessageLike {
    public ProtoBuilderWrapper() {
        super(RegistryInitA.getDefaultInstance());
    }

    @Override
    public GeneratedMessage getBuilder() {
        // Returns the default instance given to the superclass, not the message being built.
        return defaultInstance;
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    public void setFirst(ByteStringValue request) {
        ensureMutable();
        ((RegistryInitA) instance).setFirst(request);
    }

    public void setSecond(ByteStringValue request) {
        ensureMutable();
        ((RegistryInitA) instance).setSecond(request);
    }

    public void setThird(ByteStringValue request) {
        ensureMutable();
        ((RegistryInitA) instance).setThird(request);
    }

    public void setFourth(ByteStringValue request) {
        ensureMutable();
        ((RegistryInitA) instance).setFourth(request);
    }

    public void setFifth(ByteStringValue request) {
        ensureMutable();
        ((RegistryInitA) instance).setFifth(request);
    }

    public void setSixth(RegistryInitB request) {
        ensureMutable();
        ((RegistryInitA) instance).setSixth(request);
    }

    public void setSeventh(ByteStringValue request) {
        ensureMutable();
        ((RegistryInitA) instance).setSeventh(request);
    }

    /**
     * Ends the build through the same mutability step as the setters.
     */
    public void finish() {
        ensureMutable();
        ((RegistryInitA) instance).finish();
    }
}
