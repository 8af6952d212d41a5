package unnamed;

// Compose stand-in: alias layer, rememberLazyListState under the name ChatComposablesKt calls; see ComposeStandIn.
public class ListStates {
    public static <T> T rememberListState(Object a0) { return ComposeStandIn.call(null, "=rememberLazyListState", a0); }
    public ListStates() { ComposeStandIn.created(this); }
}
