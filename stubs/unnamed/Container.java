package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public interface Container extends Disposable3 {
    public default void setListener(Logger2 listener) { ComposeStandIn.call(this, "Container.setListener", listener); }
    public default Container getParent() { return ComposeStandIn.call(this, "Container.getParent"); }
    public default int getDepth() { return ComposeStandIn.i(ComposeStandIn.call(this, "Container.getDepth")); }
    public default void onAttach() { ComposeStandIn.call(this, "Container.onAttach"); }
    public default void onDetach() { ComposeStandIn.call(this, "Container.onDetach"); }
}
