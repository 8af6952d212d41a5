package unnamed;

import java.util.List;

// Compose stand-in: alias layer (Compose's VectorPath under the obfuscated name ImageVectorBuilder2 makes it by; one
// class with PathNode, the name its readers use); see ComposeStandIn.
public class cnb extends PathNode {
    public cnb(String name, List pathData, int pathFillType, Object fill, float fillAlpha, Object stroke, float strokeAlpha,
            float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, float trimPathStart,
            float trimPathEnd, float trimPathOffset) {
        super(name, pathData, pathFillType, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap, strokeLineJoin,
                strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset);
    }
}
