package unnamed;

// Compose stand-in: a lazy list's LazyListState under the name the code gives it (ChatComposablesKt; ListState is the
// chat list's own state there); nothing scrolls in the recorder; see ComposeStandIn. As nothing is laid out, the state
// keeps only the first visible item, which scrollToItem sets (the chat screen's scroll effects read and move it).
public class LazyListState {
    public int firstVisibleItemIndex;

    public LazyListState() { ComposeStandIn.created(this); }

    public void scrollToItem(int index) {
        firstVisibleItemIndex = index;
    }
}
