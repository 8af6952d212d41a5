/*
 * Protocol-buffer style message with two int fields, key size and version, built around one
 * registered default instance. dynamicMethod is the dispatcher the message runtime calls: by index
 * it supplies the initialized flag, field metadata, a new message, a builder, the default instance
 * or a lazily created shared parser. parseFrom and newBuilder both start from that default
 * instance.
 */
package unnamed;

public final class KeyFormat extends GeneratedMessage {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    /**
     * Created on first request in dynamicMethod; volatile so the double-checked locking there
     * publishes it safely.
     */
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;
    private static final KeyFormat DEFAULT_INSTANCE = new KeyFormat();

    static {
        // Registers the default instance so the runtime can find it by class before any parse or
        // build.
        GeneratedMessage.registerDefaultInstance(KeyFormat.class, DEFAULT_INSTANCE);
    }

    public static KeyFormat parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws InvalidProtocolBuffer {
        return (KeyFormat) GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static IndexBuilder newBuilder() {
        return (IndexBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Stores any int as is, with no range check.
     */
    public final void setKeySize(int i) {
        this.keySize_ = i;
    }

    @Override
    public final Object dynamicMethod(int r5) {
        switch (Strings.toIndex(r5)) {
            case 0:
                return (byte) 1;
            case 2:
                // The listed names must match the private fields, which the runtime looks up by
                // name.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case 3:
                return new KeyFormat();
            case 4:
                return new IndexBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once the parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
