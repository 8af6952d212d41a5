/*
 * A protobuf-lite style message with one Params field, number 1, whose presence is tracked by bit
 * 0 of bitField0_. The static block creates and registers the default instance that builders,
 * parsing and dispatch all return or start from. dispatch answers runtime requests by method code.
 */
package unnamed;

/**
 * Message holding a single {@link Params} field.
 */
public final class ParamsMessage extends Owner2 {

    public static final int PARAMS_FIELD_NUMBER = 1;

    private Params params_;

    /**
     * Bit 0 is set by setParams and never cleared in this class.
     */
    private int bitField0_;

    public static ParamsBuilder newBuilder() {
        return (ParamsBuilder) ParamsMessage.DEFAULT_INSTANCE.newBuilderForType();
    }
    private static final ParamsMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;

    public final Params getParams() {
        Params params = this.params_;
        // Never returns null; an unset field reads as the Params default instance.
        return params == null ? Params.getDefaultInstance() : params;
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        byte getter = (byte)1;
        // Codes not listed fall through to throw null, which raises a NullPointerException.
        switch (StringFormat.getMethod(methodToInvoke)) {
            case 0:
                return getter;
            case 2:
                Object[] items = new Object[]{"bitField0_", "params_"};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", items);
            case 3:
                return new ParamsMessage();
            case 4:
                return new ParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking with a volatile field ensures that only one parser is
                // created even when threads race.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ParamsMessage.class) {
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
        throw null;
    }

    static {
        DEFAULT_INSTANCE = new ParamsMessage();
        Owner2.registerDefaultInstance(ParamsMessage.class, DEFAULT_INSTANCE);
    }

    public static ParamsMessage parseFrom(ProtoByteString byteString, ExtensionRegistryLite registry) throws ProtoParseException {
        return (ParamsMessage)Owner2.parseFromInternal(DEFAULT_INSTANCE, byteString, registry);
    }

    public final void setParams(Params params) {
        this.params_ = params;
        this.bitField0_ |= 1;
    }
}
