/*
 * Places a header's measured child boxes when invoke receives a placement scope; each box's
 * offsets come first along the height axis and then along the width axis. The bottom box gets zero
 * offsets first. Start, before, center, top, after and end are stacked down the height in that
 * order. Start and end are centered across the width left over after the extra box, and the others
 * take their width-axis offset from HeaderSpec.crossOffset. The main box from layoutInfo gets both
 * coordinates blended by bias from insets, gaps and layout direction.
 */
package unnamed;

public final class HeaderLayout implements Callback3 {
    /**
     * Interpolation weight shared by both of the main box's coordinates.
     */
    public final float bias;
    public final BoundsBox after;
    public final BoundsBox before;
    public final BoundsBox bottom;
    public final BoundsBox center;
    /**
     * Supplies the scale, layout direction and pixel conversion of the gap used below.
     */
    public final Direction density;
    public final BoundsBox end;
    public final BoundsBox extra;
    public final int height;
    /**
     * Its s field is read as the main box; when that is null, no main placement happens and
     * crossOffset receives null.
     */
    public final ui5 layoutInfo;

    public final HeaderSpec scope;

    public final BoundsBox start;
    public final BoundsBox top;
    public final int width;

    public HeaderLayout(HeaderSpec scope, int width, int height, BoundsBox start, BoundsBox end, BoundsBox before, BoundsBox after, BoundsBox center, ui5 layoutInfo, BoundsBox top, BoundsBox bottom, BoundsBox extra, Direction density, float bias) {
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.start = start;
        this.end = end;
        this.before = before;
        this.after = after;
        this.center = center;
        this.layoutInfo = layoutInfo;
        this.top = top;
        this.bottom = bottom;
        this.extra = extra;
        this.density = density;
        this.bias = bias;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        l25 placementScope = (l25) obj;
        BoundsBox main = (BoundsBox) this.layoutInfo.s;
        Direction direction = this.density;
        float scale = direction.getScale();
        Point2 layoutDirection = direction.getLayoutDirection();
        HeaderSpec scope = this.scope;
        float gapPx = direction.toPixels(scope.gap);
        bv6 colors = scope.colors;
        FontFamilyResolver fontFamilyResolver = scope.fontResolver;
        l25.h(placementScope, this.bottom, 0, 0);
        BoundsBox extra = this.extra;
        // With no extra box nothing is reserved; otherwise width 360 and extra.maxX 48 give
        // innerWidth 312, the mark where extra is later placed.
        int extraWidth = extra != null ? extra.maxX : 0;
        int innerWidth = this.width - extraWidth;
        int endInset = rz3.M(fontFamilyResolver.getEnd() * scale);
        BoundsBox start = this.start;
        if (start != null) {
            // Centers start across innerWidth: innerWidth 100 and start.maxX 40 give round(60 / 2)
            // = 30.
            l25.j(placementScope, start, 0, Math.round((innerWidth - start.maxX) / 2.0f * 1.0f));
        }
        int height = this.height;
        BoundsBox end = this.end;
        if (main != null) {
            // Centered specs reuse the centering formula; otherwise the resolver's end value times
            // scale is used.
            int preferred = scope.centered ? Math.round((innerWidth - main.maxX) / 2.0f * 1.0f) : endInset;
            int halfBack = -(main.maxX / 2);
            float bias = this.bias;
            // blends the default position with the anchored one by bias
            int x = BaseState2.lerpInt(bias, preferred, halfBack);
            float leading = Compose.leading(fontFamilyResolver, layoutDirection) * scale;
            float trailing = Compose.trailing(fontFamilyResolver, layoutDirection) * scale;
            float startExtent;
            if (start == null) {
                startExtent = leading;
            } else {
                // Only the part of the inset beyond the gap is added after start, clamped at zero:
                // leading 16, gap 8 and start.maxY 40 give 48, while gap 20 gives 40.
                float rest = leading - gapPx;
                startExtent = start.maxY + (rest < 0.0f ? 0.0f : rest);
            }
            float endExtent;
            if (end == null) {
                endExtent = trailing;
            } else {
                float rest = trailing - gapPx;
                endExtent = end.maxY + (rest < 0.0f ? 0.0f : rest);
            }
            Point2 ltr = Point2.Ltr;
            float firstInset = layoutDirection == ltr ? leading : trailing;
            float firstExtent = layoutDirection == ltr ? startExtent : endExtent;
            int mainHeight = main.maxY;
            // The factor is 1 - 1 = 0 in left-to-right, leaving just firstExtent, and 1 + 1 = 2 in
            // right-to-left, adding the whole free height.
            float withNeighbours = Math.round((1.0f + (layoutDirection == ltr ? -1.0f : -1.0f * -1.0f))
                    * ((height - rz3.M(startExtent + endExtent) - mainHeight) / 2.0f)) + firstExtent;
            Guards.ensure(colors);
            int mainHeightAgain = main.maxY;
            // The second candidate repeats the formula with bare leading and trailing insets,
            // ignoring start and end, and bias blends the two.
            placementScope.g(main, rz3.M(BaseState2.lerp(withNeighbours,
                    Math.round((1.0f + (layoutDirection == ltr ? -1.0f : -1.0f * -1.0f))
                    * ((height - rz3.M(leading + trailing) - mainHeightAgain) / 2.0f)) + firstInset, bias)), x, 0.0f);
        }
        BoundsBox before = this.before;
        if (before != null) {
            // Before sits right after start along the height axis, or at 0 with no start.
            l25.j(placementScope, before, start != null ? start.maxY : 0, HeaderSpec.crossOffset(0, scope, innerWidth, endInset, main, before));
        }
        int offset = (start != null ? start.maxY : 0) + (before != null ? before.maxY : 0);
        BoundsBox center = this.center;
        l25.j(placementScope, center, offset, HeaderSpec.crossOffset(0, scope, innerWidth, endInset, main, center));
        BoundsBox top = this.top;
        if (top != null) {
            l25.j(placementScope, top, offset, HeaderSpec.crossOffset(0, scope, innerWidth, endInset, main, top));
        }
        BoundsBox after = this.after;
        if (after != null) {
            // After ends where end begins: height 200, end.maxY 30 and after.maxY 20 give 150.
            l25.j(placementScope, after, (height - (end != null ? end.maxY : 0)) - after.maxY, HeaderSpec.crossOffset(0, scope, innerWidth, endInset, main, after));
        }
        if (end != null) {
            l25.j(placementScope, end, height - end.maxY, Math.round((innerWidth - end.maxX) / 2.0f * 1.0f));
        }
        if (extra != null) {
            l25.j(placementScope, extra, 0, innerWidth);
        }
        return p87.a;
    }
}
