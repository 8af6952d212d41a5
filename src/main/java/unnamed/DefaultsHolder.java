package unnamed;

/**
 * Holds a shared default handler instance.
 */
public final class DefaultsHolder {
    public static final DefaultsHolder INSTANCE = new DefaultsHolder();

    /**
     * Created once at class initialization and shared by every caller.
     */
    public static final FipsLog DEFAULT_HANDLER = new FipsLog((byte) 22);
}
