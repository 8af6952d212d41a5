package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// R8 merged members of other origins here too (Kotlin, JDK and Android steps): those members do that work.
public class ChannelUtils {
    public ChannelUtils() { ComposeStandIn.created(this); }
    /** androidx.lifecycle's lifecycleScope of a LifecycleOwner (the call screen, the mesh service). */
    public static kotlinx.coroutines.CoroutineScope M(Object a0) { return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) a0); }
    public static <T> T clickable(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "clickable", a0, a1, a2, a3, a4, a5); }
    public static kotlinx.coroutines.flow.MutableSharedFlow create(int extraBufferCapacity, int mask, Object marker) { return ChannelFactory.create(extraBufferCapacity, mask, marker); }
    /** A latency in whole milliseconds, rounded. */
    public static String formatMillis(double millis) { return String.valueOf(Math.round(millis)); }
    /** material3's Button(onClick, modifier, enabled, shape, colors, content, composer, changed, defaults) (the call alert's button). */
    public static <T> T button(Object a0, Object a1, boolean a2, Object a3, Object a4, Object a5, Object a6, int a7, int a8) { return ComposeStandIn.call(null, "ChannelUtils.button", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
}
