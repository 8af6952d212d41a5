/*
 * Protocol buffer lite message with three fields: version, keyValue bytes and a nested params
 * message. The static block registers a shared default instance. The runtime calls dynamicMethod
 * with an index to get message info, new instances, builders, the default instance or the parser.
 * Bit 0 of bitField0_ records whether params has been set.
 */
package unnamed;

public final class ConfigEntry extends Owner2 {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    /**
     * Built lazily in dynamicMethod; volatile so that the double-checked lock publishes a fully
     * built parser.
     */
    private static volatile ProtoParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final ConfigEntry DEFAULT_INSTANCE = new ConfigEntry();
    private int bitField0_;
    private ConfigParams params_;
    private int version_;
    private ProtoByteString keyValue_ = ProtoByteString.EMPTY;

    static {
        Owner2.registerDefaultInstance(ConfigEntry.class, DEFAULT_INSTANCE);
    }

    public static UserSettingsState newBuilder() {
        return (UserSettingsState) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigEntry parseFrom(ProtoByteString protoByteString, ExtensionRegistryLite extensionRegistryLite) throws ProtoParseException {
        return (ConfigEntry) Owner2.parseMessage(DEFAULT_INSTANCE, protoByteString, extensionRegistryLite);
    }

    public static ProtoParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Index 0 answers the initialized check with 1, 2 gives the field layout, 3 a fresh
        // message, 4 a fresh builder, 5 the shared default and 6 the parser; any other index
        // reaches throw null, which raises a NullPointerException.
        int index = StringFormat.methodIndex(method);
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index == 6) {
                                ProtoParser protoParser = PARSER;
                                if (protoParser == null) {
                                    // The second read inside the lock keeps two threads from each
                                    // building and storing a parser.
                                    synchronized (ConfigEntry.class) {
                                        protoParser = PARSER;
                                        if (protoParser == null) {
                                            protoParser = new ProtoParserImpl();
                                            PARSER = protoParser;
                                        }
                                    }
                                }
                                return protoParser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new UserSettingsState();
                }
                return new ConfigEntry();
            }
            // Field names follow bitField0_ in schema order, matching the field numbers 1, 2 and
            // 3.
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "keyValue_", "params_"});
        }
        return (byte) 1;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ProtoByteString getKeyValue() {
        return this.keyValue_;
    }

    /**
     * An unset params reads as the default instance, so callers never get null.
     */
    public final ConfigParams getParams() {
        ConfigParams configParams = this.params_;
        if (configParams == null) {
            return ConfigParams.getDefaultInstance();
        }
        return configParams;
    }

    public final void setParams(ConfigParams value) {
        this.params_ = value;
        // Marks params as present in bit 0 of bitField0_.
        this.bitField0_ |= 1;
    }

    public final void setKeyValue(ByteStringValue byteStringValue) {
        // keyValue has no presence bit, so only its value changes.
        this.keyValue_ = byteStringValue;
    }

    public static ConfigEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
