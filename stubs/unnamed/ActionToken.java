package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (the argument TextFieldAction's insert constructor takes and drops)
public class ActionToken {
    public ActionToken() { ComposeStandIn.created(this); }
}
