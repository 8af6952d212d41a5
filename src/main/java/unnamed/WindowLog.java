package unnamed;

// The companion of androidx.window's bounds helper (the interface WindowBoundsProvider2 implements
// under that name): the tag under which window-bounds lookups log the reflection failures they
// recover from.
public final class WindowLog {
    public static final WindowLog DEFAULT = new WindowLog();
    public static final String TAG = "WindowBoundsProvider";
}
