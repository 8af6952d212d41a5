package unnamed;

import kotlinx.coroutines.channels.BufferedChannelKt;

// Kotlin layer: the marker symbols of kotlinx.coroutines' BufferedChannel (private to its file, so read by reflection)
// under the names the in-tree channel iterator and close signal compare with; each is the real channel's own object,
// and SEGMENT_SIZE its cell count.
public final class ChannelSymbols {
    public static final Object CLOSED = BufferedChannelKt.getCHANNEL_CLOSED();
    public static final Object NO_RESULT = symbol("NO_RECEIVE_RESULT");
    public static final Object SUSPEND = symbol("SUSPEND");
    public static final Object SUSPEND_NO_WAITER = symbol("SUSPEND_NO_WAITER");
    public static final Object FAILED = symbol("FAILED");
    public static final long SEGMENT_SIZE = BufferedChannelKt.SEGMENT_SIZE;

    private ChannelSymbols() {
    }

    static Object symbol(String name) {
        try {
            java.lang.reflect.Field field = BufferedChannelKt.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
