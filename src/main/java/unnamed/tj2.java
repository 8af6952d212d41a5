/*
 * MessageInfoProvider that, with kind 0 (the kind of the shared instance), looks up message info
 * for Owner2 subclasses and rejects every other class. Any other kind supports no class, and its
 * getMessageInfo throws IllegalStateException.
 */
package unnamed;

public final class tj2 implements MessageInfoProvider {
    public static final tj2 instance = new tj2((byte) 0);
    public final byte kind;

    @Override
    public final ProtoMessageInfo getMessageInfo(Class<?> cls) {
        byte value = this.kind;
        switch (value) {
            case 0:
                if (Owner2.class.isAssignableFrom(cls)) {
                    try {
                        // The isAssignableFrom check lets asSubclass succeed. The default
                        // instance's dynamicMethod(3) result is then cast to ProtoMessageInfo.
                        return (ProtoMessageInfo) Owner2.defaultInstanceOf(cls.asSubclass(Owner2.class)).dynamicMethod(3);
                    } catch (Exception e) {
                        // Any exception, a failed cast included, goes to ProtoSerialization as the
                        // cause, with a message such as Unable to get message info for
                        // com.example.Foo.
                        ProtoSerialization.throwRuntimeWithCause("Unable to get message info for ".concat(cls.getName()), e);
                        return null;
                    }
                }
                // Other classes are reported as Unsupported message type: followed by the class
                // name. isSupported gives false for exactly these classes, so callers can check
                // first.
                ProtoSerialization.throwIllegalArgumentMessage("Unsupported message type: ".concat(cls.getName()));
                return null;
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        byte value = this.kind;
        switch (value) {
            case 0:
                return Owner2.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }

    public tj2(byte kind) {
        this.kind = kind;
    }
}
