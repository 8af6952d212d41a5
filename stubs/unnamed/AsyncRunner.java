package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AsyncRunner {
    public AsyncRunner() { ComposeStandIn.created(this); }
    public static <T> T pack(Object a0, Object a1) { return ComposeStandIn.call(null, "AsyncRunner.pack", a0, a1); }
    public static <T> T toComposeRect(Object a0) { return ComposeStandIn.call(null, "AsyncRunner.toComposeRect", a0); }
    // Kotlin's ULong.toString(radix), radix first as R8 left it
    public static String unsignedToString(int radix, long value) { return kotlin.UnsignedKt.ulongToString(value, radix); }
}
