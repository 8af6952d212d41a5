package unnamed;

// Compose stand-in: alias layer (material3's TextFieldColors and its copy(...) of some forty colours; the stand-in
// draws nothing, so the colours are recorded only); see ComposeStandIn.
public class FieldColors {
    public FieldColors() { ComposeStandIn.created(this); }
    public FieldColors copy(Object... colors) { return new FieldColors(); }
}
