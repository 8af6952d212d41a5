package unnamed;

// Compose stand-in: the ChangeSize part of an enter or exit transition's data, as the code names it; see
// ComposeStandIn.
public class ChangeSizeSpec {
    public ChangeSizeSpec() { ComposeStandIn.created(this); }
}
