package unnamed;

// The companion of WindowBoundsProvider: the tag under which window-bounds lookups log the
// reflection failures they recover from.
public final class WindowLog {
    public static final String TAG = "WindowBoundsProvider";
}
