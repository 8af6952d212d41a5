package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface jfa {
    public default sfa a() { return ComposeStandIn.call(this, "jfa.a"); }
    public default sfa b(sfa a0, sfa a1, sfa a2) { return ComposeStandIn.call(this, "jfa.b", a0, a1, a2); }
    public default void d(sfa a0) { ComposeStandIn.call(this, "jfa.d", a0); }
    public default <T> T getValue() { return ComposeStandIn.call(this, "getValue"); }
}
