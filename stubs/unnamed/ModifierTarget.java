package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface ModifierTarget {
    public default Drawable2 create(MessageBuffer a0) { return ComposeStandIn.call(this, "ModifierTarget.create", a0); }
}
