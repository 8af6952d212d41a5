/*
 * Holds a key-format message with an integer key size and an optional params submessage, built on
 * the ProtoMessage runtime. A shared default instance is created and registered in the static
 * block. That instance backs parseFrom, newBuilder and the dynamicMethod dispatch, which returns
 * metadata, new instances, builders or a lazily created parser for the requested operation.
 */
package unnamed;

public final class AesEaxKeyFormat extends ProtoMessage {
    /**
     * Presence bits. Bit 0 is set by setParams; setKeySize leaves this word alone.
     */
    private int bitField0_;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    private int keySize_;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private AesEaxParams params_;
    private static final AesEaxKeyFormat DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;

    public int getKeySize() {
        return this.keySize_;
    }

    public void setKeySize(int value) {
        this.keySize_ = value;
    }

    public AesEaxParams getParams() {
        // An unset submessage falls back to the params default instance, so reading it does not
        // show whether it was set; bit 0 of bitField0_ does.
        AesEaxParams params = this.params_;
        if (params == null) {
            params = AesEaxParams.getDefaultInstance();
        }

        return params;
    }

    public void setParams(AesEaxParams value) {
        this.params_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Operations map through ValueHelpers.ordinal. An ordinal without a case, such as 1,
        // reaches throw null, which raises a NullPointerException.
        switch (ValueHelpers.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 2:
                // Field names are listed in declaration order, with the presence word first.
                Object[] fieldNames = new Object[]{"bitField0_", "keySize_", "params_"};
                AesEaxKeyFormat defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", fieldNames);
            case 3:
                return new AesEaxKeyFormat();
            case 4:
                return new AesEaxKeyFormatBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile read avoids the lock once a parser
                // exists, and the second read inside the lock keeps two threads from each
                // installing a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (AesEaxKeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParserImpl();
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }

    public static AesEaxKeyFormat parseFrom(ProtoByteString data, ExtensionRegistryLite extensionRegistry) throws ProtoParseException {
        return (AesEaxKeyFormat) ProtoMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AesEaxKeyFormatBuilder newBuilder() {
        return (AesEaxKeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        AesEaxKeyFormat instance = new AesEaxKeyFormat();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(AesEaxKeyFormat.class, instance);
    }
}
