package unnamed;

public final class GeneratedEmptyMessage extends jh4 {
    private static final GeneratedEmptyMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    public static GeneratedEmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void parseFrom(ez0 data, ev3 extensions) throws InvalidProtocolBuffer {
        GeneratedEmptyMessage message = (GeneratedEmptyMessage) jh4.t(DEFAULT_INSTANCE, data, extensions);
    }

    @Override
    public final Object j(int method) {
        int methodId = ExceptionUnwrapper.D(method);
        if (methodId != 0) {
            if (methodId != 2) {
                if (methodId != 3) {
                    if (methodId != 4) {
                        if (methodId != 5) {
                            if (methodId != 6) {
                                throw null;
                            }
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                synchronized (GeneratedEmptyMessage.class) {
                                    MessageParser current = PARSER;
                                    if (current == null) {
                                        current = new LibraryLoader();
                                        PARSER = current;
                                    }
                                    parser = current;
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE, (byte) 0);
                }
                return new GeneratedEmptyMessage();
            }
            return new qu8(DEFAULT_INSTANCE, "\u0000\u0000", null);
        }
        return Byte.valueOf((byte) 1);
    }

    static {
        GeneratedEmptyMessage defaultInstance = new GeneratedEmptyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        jh4.v(GeneratedEmptyMessage.class, defaultInstance);
    }
}
