package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DisappearingItemsAnimator {
    public Object activeIndex;
    public Object activeItem;
    public Object displayingNode;
    public DisappearingItemsAnimator() { ComposeStandIn.created(this); }
    public <T> T reset() { return ComposeStandIn.call(this, "DisappearingItemsAnimator.reset"); }
}
