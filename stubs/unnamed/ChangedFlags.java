package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ChangedFlags {
    public ChangedFlags() { ComposeStandIn.created(this); }
    public static <T> T await(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ChangedFlags.await", a0, a1, a2); }
    public static <T> T changed(Object a0) { return ComposeStandIn.call(null, "ChangedFlags.changed", a0); }
    public static <T> T changedBits(Object a0) { return ComposeStandIn.call(null, "ChangedFlags.updateChangedFlags", a0); }
    public static int changedFlags(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(null, "ChangedFlags.updateChangedFlags", a0)); }
    /** Kotlin's Set.plus(element), which R8 merged into this name: a new set with the element added. */
    @SuppressWarnings("unchecked")
    public static <T> T combine(Object set, Object element) { return (T) kotlin.collections.SetsKt.plus((java.util.Set) set, element); }
    public static <T> T compute(Object a0) { return ComposeStandIn.call(null, "ChangedFlags.compute", a0); }
    /** Kotlin's Set.minus: a new set without the element, or without every element of an Iterable. */
    @SuppressWarnings("unchecked")
    public static <T> T minus(Object set, Object removed) {
        return (T) (removed instanceof Iterable ? kotlin.collections.SetsKt.minus((java.util.Set) set, (Iterable) removed) : kotlin.collections.SetsKt.minus((java.util.Set) set, removed));
    }
    /** Kotlin's toList() (a guess from its one built caller: the int column a statement was read into, as a DAO's list). */
    @SuppressWarnings("unchecked")
    public static <T> T of(Object a0) { return (T) kotlin.collections.CollectionsKt.toList((Iterable<?>) a0); }
    /** Kotlin's Set.plus(element), as combine. */
    public static <T> T plus(Object set, Object element) { return combine(set, element); }
    public static <T> T q(Object a0) { return ComposeStandIn.call(null, "ChangedFlags.q", a0); }
    // Kotlin's setOf(element): its one caller hands it on as a Set (ThirdPartyNotice's artifacts)
    public static java.util.Set singleList(Object element) { return kotlin.collections.SetsKt.setOf(element); }
    /** Kotlin's Set.plus(elements), which R8 merged into this name: a new set of both, each once. */
    @SuppressWarnings("unchecked")
    public static <T> T union(Object set, Object elements) { return (T) kotlin.collections.SetsKt.plus((java.util.Set) set, (Iterable) elements); }
    public static int update(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(null, "ChangedFlags.update", a0)); }
    public static int updateChangedFlags(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(null, "ChangedFlags.updateChangedFlags", a0)); }
    // Kotlin's toSet() + element: the items in order, then element, each once
    public static java.util.LinkedHashSet withSuffix(java.util.Collection items, Object element) { java.util.LinkedHashSet set = new java.util.LinkedHashSet(items); set.add(element); return set; }
}
