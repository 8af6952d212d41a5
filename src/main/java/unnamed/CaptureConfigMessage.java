/*
 * Defines a message with an int version and an optional Params value, backed by one default
 * instance that is registered with Owner2 when the class loads. Owner2's generic code calls
 * dynamicMethod with a request code to get schema info, fresh instances, builders, the default
 * instance or a parser. newBuilder and parseFrom both start from that default instance.
 */
package unnamed;

public final class CaptureConfigMessage extends Owner2 {
    private static final CaptureConfigMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked lazy creation in dynamicMethod publishes a fully built
     * parser to other threads.
     */
    private static volatile ProtoParser PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private Params params_;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Bit 0 records that setParams has been called.
     */
    private int bitField0_;
    private int version_;

    @Override
    public final Object dynamicMethod(int i) {
        // The request code is mapped to an ordinal: 0 returns (byte) 1, 2 schema info, 3 a new
        // message, 4 a builder, 5 the default instance and 6 the shared parser. Ordinal 1 and any
        // other value reach throw null, which raises a NullPointerException.
        int i2 = StringFormat.ordinalOf(i);
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            ProtoParser parser = PARSER;
                            if (parser == null) {
                                synchronized (CaptureConfigMessage.class) {
                                    // Re-read under the class lock so that two racing threads do
                                    // not both create a parser.
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new ProtoParserImpl();
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new Builder2(DEFAULT_INSTANCE);
            }
            return new CaptureConfigMessage();
        }
        Object[] objArr = {"bitField0_", "version_", "params_"};
        CaptureConfigMessage instance = DEFAULT_INSTANCE;
        return new ProtoMessageInfo(instance, "", objArr);
    }

    static {
        CaptureConfigMessage instance = new CaptureConfigMessage();
        DEFAULT_INSTANCE = instance;
        Owner2.registerDefault(CaptureConfigMessage.class, instance);
    }

    public static Builder2 newBuilder() {
        return (Builder2) DEFAULT_INSTANCE.makeBuilder();
    }

    public static CaptureConfigMessage parseFrom(ProtoByteString byteString, ExtensionLookup extensionLookup) throws ProtoParseException {
        return (CaptureConfigMessage) Owner2.parseMessage(DEFAULT_INSTANCE, byteString, extensionLookup);
    }

    public final Params getParams() {
        Params params = this.params_;
        if (params == null) {
            // Never returns null: when params is unset, the shared Params default is returned
            // instead.
            return Params.defaultInstance();
        }
        return params;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setParams(Params value) {
        this.params_ = value;
        this.bitField0_ |= 1;
    }
}
