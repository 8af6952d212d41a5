package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface Drawable2 {
    public default void release() { ComposeStandIn.call(this, "Drawable2.release"); }
}
