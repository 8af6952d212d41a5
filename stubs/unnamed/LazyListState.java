package unnamed;

// Compose stand-in: a lazy list's LazyListState under the name the code gives it (ChatComposablesKt; ListState is the
// chat list's own state there); nothing scrolls in the recorder; see ComposeStandIn.
public class LazyListState {
    public LazyListState() { ComposeStandIn.created(this); }
}
