package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class LazyItemProvider {
    public Stream state;
    public IntervalList intervals;
    public ItemScope itemScope;
    public PinnedItems pinnedItems;
    public LazyItemProvider(Stream state, IntervalList intervals, ItemScope itemScope, PinnedItems pinnedItems) { ComposeStandIn.created(this, state, intervals, itemScope, pinnedItems); }
    public void renderItem(int i, Object obj, Composer composer, int i2) { ComposeStandIn.call(this, "LazyItemProvider.renderItem", i, obj, composer, i2); }
    public Object getContent(int i) { return ComposeStandIn.call(this, "LazyItemProvider.getContent", i); }
    public int getItemCount() { return ComposeStandIn.i(ComposeStandIn.call(this, "LazyItemProvider.getItemCount")); }
    public Object getKey(int i) { return ComposeStandIn.call(this, "LazyItemProvider.getKey", i); }
}
