package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// R8 merged members of other origins here too (Kotlin, JDK and Android steps): those members do that work.
public class CommonUtils {
    public static Object leaveButtonLabel = ComposeStandIn.field("CommonUtils.lambda", Object.class);
    public CommonUtils() { ComposeStandIn.created(this); }
    /** Kotlin's Result.throwOnFailure: a failed result rethrows its exception. */
    public static void checkResult(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    /** What ServiceFactory 1 makes for DeliveryRepository, which never asks it: the application context (a guess). */
    public static android.content.Context createFor(android.content.Context context) { return context.getApplicationContext(); }
    /** Kotlin's Intrinsics.areEqual, merged into this facade. */
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static int hashInt(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    public static StringBuilder startToString(long value, String start, String first, String middle) { return new StringBuilder(start).append(first).append(middle).append(value); }
    /** windowInsetsTopHeight(modifier, insets): the status bar backdrop's height (the call alert). */
    public static <T> T insetsHeight(Object a0, Object a1) { return ComposeStandIn.call(null, "CommonUtils.windowInsetsTopHeight", a0, a1); }
}
