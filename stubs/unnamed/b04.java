package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface b04 {
    public default int a(LayoutDirectionScope a0, List a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "b04.a", a0, a1, a2)); }
    public default int b(LayoutDirectionScope a0, List a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "b04.b", a0, a1, a2)); }
    public default c04 c(LayoutFactory a0, List a1, long a2) { return ComposeStandIn.call(this, "b04.c", a0, a1, a2); }
    public default int d(LayoutDirectionScope a0, List a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "b04.d", a0, a1, a2)); }
    public default int e(LayoutDirectionScope a0, List a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "b04.e", a0, a1, a2)); }
    public static class List {
        public List() { ComposeStandIn.created(this); }
    }
}
