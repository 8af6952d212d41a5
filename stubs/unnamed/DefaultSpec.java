package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class DefaultSpec extends AbstractLayoutModifier {
    public static DefaultSpec DEFAULT = ComposeStandIn.field("DefaultSpec.DEFAULT", DefaultSpec.class);
    public DefaultSpec(int cropLeft, int cropRight, int cropBottom) { ComposeStandIn.created(this, cropLeft, cropRight, cropBottom); }
    public void applyTo(Frame2 overlaps, Applier constraint, Placeable info, Context2 window, Callback perform) { ComposeStandIn.call(this, "DefaultSpec.applyTo", overlaps, constraint, info, window, perform); }
}
