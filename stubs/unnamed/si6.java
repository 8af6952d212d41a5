package unnamed;

import java.util.Map;

// Compose stand-in: ui's MeasureResult as the code names it (made by ti6.Q, MeasureScope.layout): the layout's
// size, its alignment lines and the block that places its children; see ComposeStandIn.
public class si6 {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final he4 placementBlock;

    public si6(int width, int height, Map alignmentLines, he4 placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }
}
