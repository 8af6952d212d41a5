package unnamed;

// Compose stand-in: alias layer (ui's semantics Role, by its value: 2 is Role.Switch); see ComposeStandIn.
public class RoleValue {
    public RoleValue(int value) { ComposeStandIn.created(this, value); }
}
