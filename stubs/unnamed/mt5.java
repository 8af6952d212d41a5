package unnamed;

// Compose stand-in: alias layer (foundation's LazyGridState); see ComposeStandIn.
public class mt5 {
    /** The index of the first visible item: the stand-in scrolls nothing, so the first. */
    public int firstVisibleItemIndex;
    public mt5() { ComposeStandIn.created(this); }
}
