package unnamed;

/**
 * Whether the native translation library behind TranslateJni loaded; it is loaded once, with this class.
 */
public final class NativeTranslation {
    public static final boolean available;

    static {
        boolean loaded;
        try {
            System.loadLibrary("translatenative");
            loaded = true;
        } catch (UnsatisfiedLinkError e) {
            loaded = false;
        }
        available = loaded;
    }

    private NativeTranslation() {
    }
}
