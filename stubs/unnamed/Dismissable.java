package unnamed;

// Compose stand-in: the alignment function Arrangement.spacedBy(space, alignment) keeps, under a name ChatComposablesKt
// gives it (a SpacedArrangement's alignment; nothing is measured); see ComposeStandIn.
public class Dismissable {
    public Dismissable() { ComposeStandIn.created(this); }
    public Dismissable(Object a0) { ComposeStandIn.created(this, a0); }
}
