/*
 * Protocol-buffer message with one int field, version_, field number 1, and a single default
 * instance created in the static block. parseFrom passes that default instance and the bytes to
 * jh4.t, and the runtime reaches builders, the parser and field info through the j hook.
 */
package unnamed;

public final class CaptureSettings extends jh4 {

    public static final int VERSION_FIELD_NUMBER = 1;
    private static final CaptureSettings DEFAULT_INSTANCE;
    /**
     * Built lazily in j with double-checked locking on the class; the field is volatile so a
     * thread that skips the lock still sees a published parser.
     */
    private static volatile MessageParser PARSER;
    private int version_;

    static {
        CaptureSettings defaultInstance = new CaptureSettings();
        DEFAULT_INSTANCE = defaultInstance;
        jh4.v(CaptureSettings.class, defaultInstance);
    }

    public static CaptureSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CaptureSettings parseFrom(ez0 bytes, ev3 registry) throws InvalidProtocolBuffer {
        return (CaptureSettings) jh4.t(DEFAULT_INSTANCE, bytes, registry);
    }

    // Runtime hook: 0 = initialized flag, 2 = message info, 3 = new instance,
    // 4 = builder, 5 = default instance, 6 = parser.
    @Override
    public final Object j(int methodToInvoke) {
        int what = Strings.ordinalOf(methodToInvoke);

        if (what == 0) {
            return (byte) 1;
        } else if (what != 2) {
            if (what == 3) {
                return new CaptureSettings();
            } else if (what == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE, (byte) 1);
            } else if (what == 5) {
                return DEFAULT_INSTANCE;
            } else if (what != 6) {
                // Any hook code other than those handled above throws.
                throw null;
            } else {
                MessageParser parserRef = PARSER;
                if (parserRef == null) {
                    synchronized (CaptureSettings.class) {
                        parserRef = PARSER;
                        if (parserRef == null) {
                            parserRef = new LibraryLoader();
                            PARSER = parserRef;
                        }
                    }
                }
                return parserRef;
            }
        } else {
            // Field info names version_ so the runtime can reach the single field.
            Object[] arr = new Object[]{"version_"};
            return new qu8(DEFAULT_INSTANCE, "", arr);
        }
    }

    /**
     * Gives 0 for the default instance, since int fields start at 0.
     */
    public final int getVersion() {
        int versionLocal = version_;
        return versionLocal;
    }
}
