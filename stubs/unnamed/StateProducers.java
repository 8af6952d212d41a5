package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives produceState; see ComposeStandIn.
public class StateProducers {
    public static <T> T produceState(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "=produceState", a0, a1, a2, a3, a4); }
    public static <T> T produceState(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=produceState", a0, a1, a2); }
    public StateProducers() { ComposeStandIn.created(this); }
}
