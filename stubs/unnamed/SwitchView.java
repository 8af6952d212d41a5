package unnamed;

// Compose stand-in: alias layer (material3's Switch, under the names the relay and settings screens give it; the
// stand-in records it as a switch with its checked state); see ComposeStandIn.
public class SwitchView {
    public static void render(Object checked, Object onCheckedChange, Object modifier, Object enabled, Object colors, Object composer, int changed, int defaults) { ComposeStandIn.call(null, "SwitchView.Switch", checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults); }
    public static void switchView(Object checked, Object onCheckedChange, Object enabled, Object colors, Object composer, int changed, int defaults) { ComposeStandIn.call(null, "SwitchView.Switch", checked, onCheckedChange, enabled, colors, composer, changed, defaults); }
}
