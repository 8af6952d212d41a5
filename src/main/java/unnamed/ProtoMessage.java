package unnamed;

public final class ProtoMessage extends Owner2 {
    private static volatile ProtoParser PARSER;
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        Owner2.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage parseFrom(final ProtoByteString data, j42 extensionRegistry) throws ProtoParseException {
        return (ProtoMessage) Owner2.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        switch (StringFormat.getMethodKind(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 3:
                return new ProtoMessage();
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE, (byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                var pValue = PARSER;
                if (pValue == null) {
                    synchronized (ProtoMessage.class) {
                        pValue = PARSER;
                        if (pValue == null) {
                            PARSER = (pValue = new ProtoParserImpl());
                        }
                    }
                }
                return pValue;
        }
        throw null;
    }
}
