package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ft2 {
    public static Object k = ComposeStandIn.field("ft2.k", Object.class);
    public ft2() { ComposeStandIn.created(this); }
    public static <T> T D0(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
    public static <T> T F(Object a0) { return ComposeStandIn.call(null, "=rememberCoroutineScope", a0); }
    /** Kotlin's throwIndexOverflow(), an indexed loop's count past Int.MAX_VALUE (R8 merged it here). */
    public static <T> T F0() { kotlin.collections.CollectionsKt.throwIndexOverflow(); return null; }
    /** Kotlin's buildList: a new builder list. */
    @SuppressWarnings("unchecked")
    public static <T> T G() { return (T) new o56(); }
    /** Kotlin's buildList: the finished list (the builder itself). */
    public static o56 x(o56 builder) { return builder; }
    /** DisposableEffect(key1, key2, key3, effect) in the spelling (key1, key2, key3, effect, composer): the chat card host's registration. */
    public static Object c(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "=DisposableEffect", a0, a1, a2, a3, a4); }
    /** LaunchedEffect(key, block) in the spelling (block, composer, key): the key goes first, where the recorder reads keys. */
    public static <T> T e(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=LaunchedEffect", a2, a0, a1); }
    /** LaunchedEffect(key1, key2, block) in the spelling (key1, key2, block, composer): the field log's notice effect. */
    public static <T> T f(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "=LaunchedEffect", a0, a1, a2, a3); }
    public static java.util.List f0(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }
    public static java.util.List g0(Object[] elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    public static <T> T r(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ft2.r", a0, a1, a2); }
}
