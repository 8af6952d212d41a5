/*
 * Message with two fields, an int version (field 1) and a byte-string keyValue (field 2), built on
 * Owner2. A default instance is created and registered with Owner2 when the class initializes, and
 * the static builder, parser and parse helpers all work through it. Owner2 reaches the type's
 * behaviour through dynamicMethod, which maps a request id to its answer.
 */
package unnamed;

public final class VersionedKeyValue extends Owner2 {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    /**
     * Created on first request in dynamicMethod and published through this volatile field.
     */
    private static volatile ProtoParser PARSER;
    private ProtoByteString keyValue_;
    private int version_;

    static {
        VersionedKeyValue defaultInstance = new VersionedKeyValue();
        DEFAULT_INSTANCE = defaultInstance;
        Owner2.registerDefault(VersionedKeyValue.class, defaultInstance);
    }

    public VersionedKeyValue() {
        // A new instance starts with keyValue set to ProtoByteString.X and version 0.
        this.keyValue_ = ProtoByteString.X;
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static VersionedKeyValue parseFrom(ProtoByteString protoByteString, j42 extensionRegistry) throws ProtoParseException {
        // Parses with the default instance as prototype; a failure surfaces as
        // ProtoParseException.
        return (VersionedKeyValue) Owner2.parsePartialFrom(DEFAULT_INSTANCE, protoByteString, extensionRegistry);
    }

    public static ProtoParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setKeyValue(ByteStringValue byteStringValue) {
        this.keyValue_ = byteStringValue;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Case 1 and any id not listed throw a NullPointerException through throw null.
        switch (StringFormat.methodIdOf(i)) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Lists the two backing field names in field-number order for the message-info
                // descriptor.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 3:
                return new VersionedKeyValue();
            case 4:
                return new ProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once the parser is set,
                // and the second check under the class lock keeps two threads from each creating a
                // parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParserImpl();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final ProtoByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
