package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class StateHolders {
    public StateHolders() { ComposeStandIn.created(this); }
    public static <T> T create(Object a0) { return ComposeStandIn.call(null, "StateHolders.create", a0); }
    public static <T> T stateOf(Object a0) { return ComposeStandIn.call(null, "=mutableStateOf", a0); }
}
