package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class CoroutineIntrinsics {
    /** kotlinx.coroutines' launch in its defaults form (mask 2: the start not given), as TranslationManager starts a download. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, Object block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, (kotlin.jvm.functions.Function2) block);
    }
    /** context + element, as CoroutineContext.plus: the right-hand element replaces one of the same key. */
    public static kotlin.coroutines.CoroutineContext withDispatcher(Object context, Object element) { return ((kotlin.coroutines.CoroutineContext) context).plus((kotlin.coroutines.CoroutineContext) element); }
    public static Object ARRANGE_START = ComposeStandIn.field("CoroutineIntrinsics.Start", Object.class);
    public static Object ARRANGE_TOP = ComposeStandIn.field("CoroutineIntrinsics.Top", Object.class);
    public static Object START = ComposeStandIn.field("CoroutineIntrinsics.Start", Object.class);
    public static Object TOP = ComposeStandIn.field("CoroutineIntrinsics.Top", Object.class);
    public static HorizontalArrangement b = ComposeStandIn.field("CoroutineIntrinsics.b", HorizontalArrangement.class);
    public static Object columnArrangement = ComposeStandIn.field("CoroutineIntrinsics.Top", Object.class);
    public static Alignment2 d = ComposeStandIn.field("CoroutineIntrinsics.d", Alignment2.class);
    public static Object dispatcher = ComposeStandIn.field("CoroutineIntrinsics.dispatcher", Object.class);
    public static Object rowArrangement = ComposeStandIn.field("CoroutineIntrinsics.Start", Object.class);
    public static HorizontalArrangement start = ComposeStandIn.field("CoroutineIntrinsics.start", HorizontalArrangement.class);
    public static VerticalArrangement top = ComposeStandIn.field("CoroutineIntrinsics.top", VerticalArrangement.class);
    public static Object topArrangement = ComposeStandIn.field("CoroutineIntrinsics.Top", Object.class);
    public CoroutineIntrinsics() { ComposeStandIn.created(this); }
    public static <T> T packSpaced(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "CoroutineIntrinsics.spacedBy", a0, a1, a2, a3); }
    public static <T> T decorate(Object a0) { return ComposeStandIn.call(null, "CoroutineIntrinsics.decorate", a0); }
    public static <T> T packStart(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "CoroutineIntrinsics.Start", a0, a1, a2); }
    public static Object defaultArrangement = ComposeStandIn.field("CoroutineIntrinsics.Start", Object.class);
    public static Object alternateArrangement = ComposeStandIn.field("CoroutineIntrinsics.End", Object.class);
    public static Object showAlertDialog(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15) { return ComposeStandIn.call(null, "AlertDialog", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15); }
    public static <T> T alertDialog(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15) { return ComposeStandIn.call(null, "AlertDialog", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15); }
    public static Object dialog(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15) { return ComposeStandIn.call(null, "AlertDialog", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15); }
    public static Object horizontalArrangement = ComposeStandIn.field("CoroutineIntrinsics.horizontalArrangement", Object.class);
}
