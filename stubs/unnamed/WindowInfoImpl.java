package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives WindowInfo; see ComposeStandIn.
public class WindowInfoImpl {
    public WindowInfoImpl() { ComposeStandIn.created(this); }
    public long containerSize() { return ComposeStandIn.j(ComposeStandIn.call(this, "WindowInfoImpl.getContainerSize")); }
}
