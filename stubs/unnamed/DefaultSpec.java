package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class DefaultSpec {
    public static DefaultSpec DEFAULT = ComposeStandIn.field("DefaultSpec.DEFAULT", DefaultSpec.class);
    public DefaultSpec(int cropLeft, int cropRight, int cropBottom) { ComposeStandIn.created(this, cropLeft, cropRight, cropBottom); }
}
