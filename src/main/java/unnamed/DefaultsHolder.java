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

    // A vector path's default fill type, non-zero (0), under the names the icon builders read.
    public static final int DEFAULT = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int defaultFillType = 0;
}
