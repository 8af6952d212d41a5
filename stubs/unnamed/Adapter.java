package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Adapter {
    /** Modifier.background(color, shape) as the relay status dot calls it. */
    public static <T> T background(Object modifier, long color, Object shape) { return ComposeStandIn.call(null, "Adapter.background", modifier, color, shape); }
    public Adapter() { ComposeStandIn.created(this); }
    public static <T> T D0(Object a0, Object a1) { return ComposeStandIn.call(null, "Adapter.testTag", a0, a1); }
    /** Kotlin's buildList: the finished list (the builder list itself). */
    @SuppressWarnings("unchecked")
    public static <T> T buildList(Object a0) { return (T) (ItemList2) a0; }
    /** LaunchedEffect(key, block) as the call screen calls it: (block, composer, key). */
    public static <T> T e(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=LaunchedEffect", a2, a0, a1); }
    public static <T> T launchedEffect(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=LaunchedEffect", a0, a1, a2); }
    /** LaunchedEffect(key1, key2, block). */
    public static <T> T launchedEffect2(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "=LaunchedEffect", a0, a1, a2, a3); }
    /** Kotlin's buildList: a new builder list. */
    @SuppressWarnings("unchecked")
    public static <T> T newListBuilder() { return (T) new ItemList2<Object>(); }
    public static <T> T testTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
    public static void throwIndexOverflow() { kotlin.collections.CollectionsKt.throwIndexOverflow(); }
}
