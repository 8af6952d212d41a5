package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static int checkRadix(int p0) {
        return kotlin.text.CharsKt.checkRadix(p0);
    }

    public static int roundToInt(float p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    /** androidx.lifecycle's lifecycleScope: the owner's scope, cancelled when it is destroyed. */
    public static kotlinx.coroutines.CoroutineScope scopeFor(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** lifecycleScope under the name the services call it by. */
    public static kotlinx.coroutines.CoroutineScope scope(androidx.lifecycle.LifecycleOwner owner) {
        return scopeFor(owner);
    }

    /** MutableSharedFlow(extraBufferCapacity = n): R8 kept the one argument given and the default mask (replay, overflow). */
    public static kotlinx.coroutines.flow.MutableSharedFlow create(int extraBufferCapacity, int mask, Object marker) {
        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    public static <T> T clickable(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "ChannelFactory.clickable", a0, a1, a2, a3, a4, a5); }
    public static Object rectangleShape = ComposeStandIn.field("ChannelFactory.rectangleShape", Object.class);
    public static ShapeSpec rectangle = ComposeStandIn.field("ChannelFactory.RectangleShape", ShapeSpec.class);
    public static Object RECTANGLE = ComposeStandIn.field("ChannelFactory.RectangleShape", Object.class);
    public static <T> T clickable(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return ComposeStandIn.call(null, "ChannelFactory.clickable", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
    public static <T> T iconButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return ComposeStandIn.call(null, "ChannelFactory.IconButton", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
    // Compose members under the names ChatLocationUi gives them.
    public static kotlinx.coroutines.Job p0 = ComposeStandIn.field("ChannelFactory.RectangleShape", kotlinx.coroutines.Job.class);
    public static <T> T C(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "ChannelFactory.clickable", a0, a1, a2, a3, a4, a5); }
}
