package unnamed;

// Compose stand-in: alias layer (ui's ImageVector, under the name the profile surface gives its icon); see
// ComposeStandIn.
public class IconGraphic {
    public IconGraphic() { ComposeStandIn.created(this); }
}
