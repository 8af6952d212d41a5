package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface NodeApplier {
    public default Object getCurrent() { return ComposeStandIn.call(this, "NodeApplier.getCurrent"); }
    public default void insertTopDown(int a0, Object a1) { ComposeStandIn.call(this, "NodeApplier.insertTopDown", a0, a1); }
    public default void insertBottomUp(Object a0) { ComposeStandIn.call(this, "NodeApplier.insertBottomUp", a0); }
    public default void clear() { ComposeStandIn.call(this, "NodeApplier.clear"); }
    public default void move(int a0, int a1, int a2) { ComposeStandIn.call(this, "NodeApplier.move", a0, a1, a2); }
    public default void remove(int a0, int a1) { ComposeStandIn.call(this, "NodeApplier.remove", a0, a1); }
    public default void end() { ComposeStandIn.call(this, "NodeApplier.end"); }
    public default void set(int a0, Object a1) { ComposeStandIn.call(this, "NodeApplier.set", a0, a1); }
    public default void invokeOnCurrent(BinaryFunction a0, Object a1) { ComposeStandIn.call(this, "NodeApplier.apply", a0, a1); }
}
