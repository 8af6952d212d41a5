package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class w69 {
    public w69() { ComposeStandIn.created(this); }
    /** rememberVectorPainter(vector): a painter of the vector (nothing is drawn here). */
    @SuppressWarnings("unchecked")
    public static <T> T s(Object a0, Object a1) { return (T) new g28(); }
    /** produceState(initial, key, producer): the emoji sheet's catalog state. */
    public static <T> T q(Object a0, Object a1, Object a2, Object a3, int a4) { return ComposeStandIn.call(null, "=produceState", a0, a1, a2, a3, a4); }
}
