package unnamed;

// Compose stand-in: alias layer under the name ChatLocationUi gives Arrangement.Vertical (the Column's Top); see ComposeStandIn.
public class Alignment2 {
    public Alignment2() { ComposeStandIn.created(this); }
}
