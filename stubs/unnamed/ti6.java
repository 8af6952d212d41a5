package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ti6 {
    public ti6() { ComposeStandIn.created(this); }
    /** layout(width, height, alignmentLines, placementBlock): the measure result that places with the block. */
    public si6 Q(int width, int height, java.util.Map alignmentLines, he4 placementBlock) { return new si6(width, height, alignmentLines, placementBlock); }
    public <T> T getLayoutDirection() { return ComposeStandIn.call(this, "ti6.getLayoutDirection"); }
}
