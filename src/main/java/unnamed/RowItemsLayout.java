/*
 * Places the measured parts of a row once measuring is done. It places a background, optional
 * leading and trailing items centered vertically, the prefix, primary, secondary and suffix
 * between them, and an optional footer under the content. When holder carries a measurable, that
 * item is positioned using alignmentBias and layout direction, and the row content moves down to
 * startOffset plus its height. Otherwise each middle piece is aligned by RowConfig.alignVertically
 * using the config's vertical padding in pixels.
 */
package unnamed;

public final class RowItemsLayout implements Logger2 {

    public final Holder2 holder;

    public final RowConfig config;

    /**
     * Height within which the held item is centered when config.centered is set.
     */
    public final int crossAxisSize;

    /**
     * Y position that the held item's placement interpolates toward, and the base for the row
     * content below it.
     */
    public final int startOffset;

    public final MeasureScope measureScope;

    public final int width;

    public final int height;

    public final Measurable primary;

    public final Measurable secondary;

    public final Measurable leading;

    public final Measurable trailing;

    public final Measurable prefix;

    public final Measurable suffix;

    public final Measurable background;

    public final Measurable footer;

    /**
     * Fraction used to interpolate the held item's y between targetY and startOffset.
     */
    public final float alignmentBias;

    public RowItemsLayout(
            Holder2 holder, RowConfig config, int crossAxisSize, int startOffset,
            MeasureScope measureScope, int width, int height,
            Measurable primary, Measurable secondary, Measurable leading,
            Measurable trailing, Measurable prefix, Measurable suffix,
            Measurable background, Measurable footer, float alignmentBias) {
        this.holder = holder;
        this.config = config;
        this.crossAxisSize = crossAxisSize;
        this.startOffset = startOffset;
        this.measureScope = measureScope;
        this.width = width;
        this.height = height;
        this.primary = primary;
        this.secondary = secondary;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.background = background;
        this.footer = footer;
        this.alignmentBias = alignmentBias;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceScope placementAreas = (PlaceScope) obj;
        Holder2 holderRef = this.holder;
        Object held = holderRef.value;
        RowConfig rowConfig = this.config;
        MeasureScope scope = this.measureScope;
        int width = this.width;
        int height = this.height;
        Measurable primary = this.primary;
        Measurable secondary = this.secondary;
        Measurable leading = this.leading;
        Measurable trailing = this.trailing;
        Measurable prefix = this.prefix;
        Measurable suffix = this.suffix;
        Measurable footer = this.footer;
        Measurable background = this.background;
        if (held != null) {
            int startInset = 0;
            // When centered, crossAxisSize 56 and an item 20 high give (56 - 20) / 2 = 18;
            // otherwise the value is startOffset plus the config's vertical offset rounded to
            // pixels.
            int targetY = rowConfig.centered ? Math.round(((this.crossAxisSize - ((Measurable) held).height) / 2.0f) * 1.0f) : this.startOffset + scope.roundToPx(rowConfig.verticalOffset);
            Measurable item = (Measurable) holderRef.value;
            // Row content starts just below the held item: startOffset 8 and an item height of 20
            // give rowY 28.
            int rowY = this.startOffset + item.height;
            LayoutDirection3 layoutDirection = scope.getLayoutDirection();
            AttachedState attachedState = rowConfig.attachedState;
            PlaceScope.place(placementAreas, background, 0, 0);
            // The footer height is subtracted so the side items center above the footer: height 72
            // and footer 16 give 56, which puts a 24-high leading item at y 16.
            int contentHeight = height - (footer != null ? footer.height : 0);
            if (leading != null) {
                PlaceScope.placeRelative(placementAreas, leading, 0, Math.round(((contentHeight - leading.height) / 2.0f) * 1.0f));
            }
            int itemY = ComposeLayoutHelper.lerp(this.alignmentBias, targetY, this.startOffset);
            LayoutDirection3 ltr = LayoutDirection3.Ltr;
            if (layoutDirection == ltr) {
                if (leading != null) {
                    startInset = leading.width;
                }
            } else if (trailing != null) {
                startInset = trailing.width;
            }
            // The factor is -1 for left-to-right and 1 otherwise, so (1 + factor) below is 0 or 2.
            float directionFactor = layoutDirection == ltr ? -1.0f : -1.0f * -1.0f;
            int innerWidth = width - (leading != null ? leading.width : 0) - (trailing != null ? trailing.width : 0);
            // Left-to-right this is just the leading width; otherwise it is the free inner width
            // plus the trailing width. With width 300, leading and trailing 40 and item 60,
            // innerWidth is 220, so x is 40 or 160 + 40 = 200.
            int centeredX = Math.round((1.0f + directionFactor) * ((innerWidth - item.width) / 2.0f)) + startInset;
            // The held-item path requires attachedState to be non-null.
            NullChecks.checkNotNull(attachedState);
            // Both ends of the lerp are centeredX, so only the y follows alignmentBias.
            placementAreas.placeWithZIndex(item, ComposeLayoutHelper.lerp(this.alignmentBias, centeredX, centeredX), itemY, 0.0f);
            if (prefix != null) {
                PlaceScope.placeRelative(placementAreas, prefix, leading != null ? leading.width : 0, rowY);
            }
            // Primary and secondary share contentX and rowY, so both are placed at the same
            // origin.
            int contentX = (prefix != null ? prefix.width : 0) + (leading != null ? leading.width : 0);
            PlaceScope.placeRelative(placementAreas, primary, contentX, rowY);
            if (secondary != null) {
                PlaceScope.placeRelative(placementAreas, secondary, contentX, rowY);
            }
            if (suffix != null) {
                // The suffix is right-aligned against the trailing item, or against the row edge
                // if there is no trailing item.
                PlaceScope.placeRelative(placementAreas, suffix, (width - (trailing != null ? trailing.width : 0)) - suffix.width, rowY);
            }
            if (trailing != null) {
                PlaceScope.placeRelative(placementAreas, trailing, width - trailing.width, Math.round(((contentHeight - trailing.height) / 2.0f) * 1.0f));
            }
            if (footer != null) {
                // The footer starts right below the content area, at contentHeight.
                PlaceScope.placeRelative(placementAreas, footer, 0, contentHeight);
            }
        } else {
            float density = scope.getDensity();
            PlaceScope.placeAtOffset(placementAreas, background, 0L);
            int contentHeight = height - (footer != null ? footer.height : 0);
            // The vertical padding is scaled by density and rounded to whole pixels before
            // alignVertically uses it for each middle piece.
            int paddingPx = ChannelFactory.roundToInt(rowConfig.padding.vertical * density);
            if (leading != null) {
                PlaceScope.placeRelative(placementAreas, leading, 0, Math.round(((contentHeight - leading.height) / 2.0f) * 1.0f));
            }
            if (prefix != null) {
                PlaceScope.placeRelative(placementAreas, prefix, leading != null ? leading.width : 0, RowConfig.alignVertically(rowConfig, contentHeight, paddingPx, prefix));
            }
            int contentX = (leading != null ? leading.width : 0) + (prefix != null ? prefix.width : 0);
            PlaceScope.placeRelative(placementAreas, primary, contentX, RowConfig.alignVertically(rowConfig, contentHeight, paddingPx, primary));
            if (secondary != null) {
                PlaceScope.placeRelative(placementAreas, secondary, contentX, RowConfig.alignVertically(rowConfig, contentHeight, paddingPx, secondary));
            }
            if (suffix != null) {
                PlaceScope.placeRelative(placementAreas, suffix, (width - (trailing != null ? trailing.width : 0)) - suffix.width, RowConfig.alignVertically(rowConfig, contentHeight, paddingPx, suffix));
            }
            if (trailing != null) {
                PlaceScope.placeRelative(placementAreas, trailing, width - trailing.width, Math.round(((contentHeight - trailing.height) / 2.0f) * 1.0f));
            }
            if (footer != null) {
                PlaceScope.placeRelative(placementAreas, footer, 0, contentHeight);
            }
        }
        return UnitMarker.INSTANCE;
    }
}
