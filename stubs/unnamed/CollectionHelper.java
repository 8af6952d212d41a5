package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class CollectionHelper {
    public CollectionHelper() { ComposeStandIn.created(this); }
    public static <T> T appendAndClose(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "CollectionHelper.appendAndClose", a0, a1, a2); }
    public static <T> T buttonLabel(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "CollectionHelper.buttonLabel", a0, a1, a2, a3, a4); }
    public static <T> T checkKey(Object a0) { return ComposeStandIn.call(null, "CollectionHelper.checkKey", a0); }
    public static <T> T chunkTypeName(Object a0) { return ComposeStandIn.call(null, "CollectionHelper.chunkTypeName", a0); }
    public static <T> T code(Object a0) { return ComposeStandIn.call(null, "CollectionHelper.code", a0); }
    public static int combineHash(Object a0, Object a1, Object a2) { return ComposeStandIn.i(ComposeStandIn.call(null, "CollectionHelper.combineHash", a0, a1, a2)); }
    public static boolean compareAndSetPrev(Object a0, Object a1, Object a2) { return ComposeStandIn.z(ComposeStandIn.call(null, "CollectionHelper.compareAndSetPrev", a0, a1, a2)); }
    public static <T> T encode(Object a0) { return ComposeStandIn.call(null, "CollectionHelper.encode", a0); }
    public static <T> T finish(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "CollectionHelper.finish", a0, a1, a2); }
    public static <T> T hashBytes(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "CollectionHelper.hashBytes", a0, a1, a2); }
    public static int hashCombine(Object a0, Object a1, Object a2) { return ComposeStandIn.i(ComposeStandIn.call(null, "CollectionHelper.hashCombine", a0, a1, a2)); }
    public static <T> T hashList(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "CollectionHelper.hashList", a0, a1, a2); }
    public static int hashLong(Object a0, Object a1, Object a2) { return ComposeStandIn.i(ComposeStandIn.call(null, "CollectionHelper.hashLong", a0, a1, a2)); }
    public static int hashStep(Object a0, Object a1, Object a2) { return ComposeStandIn.i(ComposeStandIn.call(null, "CollectionHelper.hashStep", a0, a1, a2)); }
    public static int hashWith(Object a0, Object a1, Object a2) { return ComposeStandIn.i(ComposeStandIn.call(null, "CollectionHelper.hashWith", a0, a1, a2)); }
    public static <T> T isMasked(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "CollectionHelper.isMasked", a0, a1, a2); }
    public static <T> T label(Object a0) { return ComposeStandIn.call(null, "CollectionHelper.label", a0); }
    public static <T> T labelStyle(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "CollectionHelper.labelStyle", a0, a1, a2, a3, a4); }
    public static <T> T lookup(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "CollectionHelper.lookup", a0, a1, a2, a3, a4); }
    public static <T> T mixBytes(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "CollectionHelper.mixBytes", a0, a1, a2); }
    public static <T> T mixLong(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "CollectionHelper.mixLong", a0, a1, a2); }
    public static <T> T render(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "CollectionHelper.render", a0, a1, a2, a3, a4, a5); }
    public static <T> T resolveString(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "CollectionHelper.resolveString", a0, a1, a2, a3, a4); }
    public static <T> T spacedString(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "CollectionHelper.spacedString", a0, a1, a2, a3, a4); }
    public static <T> T typeName(Object a0) { return ComposeStandIn.call(null, "CollectionHelper.typeName", a0); }
}
