package unnamed;

// Compose stand-in: alias layer. The build's name for RowColumnParentData: the weight and fill a row or column
// child asks for. See ComposeStandIn.
public final class ParentLayoutData {
    public float weight;
    public boolean fill;
}
