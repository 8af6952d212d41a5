/*
 * A generated-style protobuf message holding one int, version_, as field number 1, which defaults
 * to 0. The static block registers the shared default instance. parseFrom parses using that
 * instance as the prototype. dynamicMethod answers the message runtime's requests by code: 0
 * reports initialised, 2 gives field info, 3 makes a new instance, 4 a builder factory, 5 the
 * default instance and 6 a lazily built shared parser. Any other code runs throw null, which
 * raises NullPointerException.
 */
package unnamed;

public final class VersionMessage extends ProtoMessage {
    private static volatile ProtoParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionMessage DEFAULT_INSTANCE = new VersionMessage();
    private int version_;

    static {
        ProtoMessage.registerDefaultInstance(VersionMessage.class, DEFAULT_INSTANCE);
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionMessage parseFrom(ProtoByteString data, ExtensionRegistryHandle extensionRegistry) throws ProtoParseException {
        return (VersionMessage) ProtoMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        ProtoParser parser;
        int method = BuilderFinisher.getMethodToInvoke(methodToInvoke);
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_"});
        }
        if (method == 3) {
            return new VersionMessage();
        }
        if (method == 4) {
            return new MessageFactory(DEFAULT_INSTANCE, (byte) 1);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        if (method == 6) {
            // Double-checked locking: the volatile PARSER is read once without the lock, then read
            // again under the class lock, so at most one parser is created and published.
            ProtoParser current = PARSER;
            parser = current;
            if (current == null) {
                synchronized (VersionMessage.class) {
                    ProtoParser latest = PARSER;
                    parser = latest;
                    if (latest == null) {
                        ProtoParserImpl created = new ProtoParserImpl();
                        PARSER = created;
                        parser = created;
                    }
                }
            }
        } else {
            throw null;
        }
        return parser;
    }

    public final int getVersion() {
        return this.version_;
    }
}
