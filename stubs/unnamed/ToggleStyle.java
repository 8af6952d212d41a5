package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class ToggleStyle {
    public static float thumbDiameter = 0;
    public static float trackWidth = 0;
    public static float iconSize = 0;
    public static float trackHeight = 0;
    public static float thumbPadding = 0;
    public static hf6 thumbSpring = ComposeStandIn.field("ToggleStyle.thumbSpring", hf6.class);
    public static void drawSwitchTrack(ye4 modifier, boolean checked, boolean enabled, gq6 colors, Object interactions, ya6 thumbShape, fj2 composer, int changed) { ComposeStandIn.call(null, "ToggleStyle.drawSwitchTrack", modifier, checked, enabled, colors, interactions, thumbShape, composer, changed); }
    public ToggleStyle() { ComposeStandIn.created(this); }
}
