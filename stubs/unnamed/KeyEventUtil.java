package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class KeyEventUtil {
    public KeyEventUtil() { ComposeStandIn.created(this); }
    public static <T> T ScrollableList(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) { return ComposeStandIn.call(null, "KeyEventUtil.ScrollableList", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12); }
    public static <T> T buildSerialDescriptor(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "KeyEventUtil.buildSerialDescriptor", a0, a1, a2); }
    /** produceState(null, key, producer) as R8 outlined it (KeyEncoder.LicenseScreen): null until the producer sets the state. */
    public static StateValue collectAsState(Object key, Object producer, Object composer, Object changed) { return (StateValue) ComposeStandIn.call(null, "=produceState", null, key, producer, composer, changed); }
    public static <T> T eventType(Object a0) { return ComposeStandIn.call(null, "KeyEventUtil.eventType", a0); }
    public static int getPacked(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(null, "KeyEventUtil.getPacked", a0)); }
    public static <T> T isIdentity(Object a0) { return ComposeStandIn.call(null, "KeyEventUtil.isIdentity", a0); }
    public static <T> T more() { return ComposeStandIn.call(null, "KeyEventUtil.more"); }
    public static <T> T moreIcon() { return ComposeStandIn.call(null, "KeyEventUtil.moreIcon"); }
    public static <T> T nextId() { return ComposeStandIn.call(null, "KeyEventUtil.nextId"); }
}
