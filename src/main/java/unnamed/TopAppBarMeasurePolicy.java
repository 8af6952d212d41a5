/*
 * Placement callback for a bar with a content slot, a required title slot and optional navigation,
 * action, subtitle, leading, trailing and bottom slots. When container.value holds a measured
 * BoundsBox, the leading, title, subtitle and trailing slots share one row at slotY, and that box
 * is placed with a z-index at a position blended by horizontalBias. Otherwise, each slot's
 * vertical position comes from TopAppBarConfig.measureSlot against a font-scaled baseline. Both
 * paths center navigation and action in the bar height that remains above the bottom slot.
 */
package unnamed;

public final class TopAppBarMeasurePolicy implements Callback3 {
    public final ResultHolder container;
    public final TopAppBarConfig config;
    public final int width;
    public final int spacing;
    public final LayoutFactory density;
    public final int maxWidth;
    public final int height;
    public final BoundsBox titleSlot;
    public final BoundsBox subtitleSlot;
    public final BoundsBox navigationSlot;
    public final BoundsBox actionSlot;
    public final BoundsBox leadingSlot;
    public final BoundsBox trailingSlot;
    public final BoundsBox contentSlot;
    public final BoundsBox bottomSlot;
    public final float horizontalBias;

    public TopAppBarMeasurePolicy(ResultHolder container, TopAppBarConfig config, int width, int spacing, LayoutFactory density, int maxWidth, int height, BoundsBox titleSlot, BoundsBox subtitleSlot, BoundsBox navigationSlot, BoundsBox actionSlot, BoundsBox leadingSlot, BoundsBox trailingSlot, BoundsBox contentSlot, BoundsBox bottomSlot, float horizontalBias) {
        this.container = container;
        this.config = config;
        this.width = width;
        this.spacing = spacing;
        this.density = density;
        this.maxWidth = maxWidth;
        this.height = height;
        this.titleSlot = titleSlot;
        this.subtitleSlot = subtitleSlot;
        this.navigationSlot = navigationSlot;
        this.actionSlot = actionSlot;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.contentSlot = contentSlot;
        this.bottomSlot = bottomSlot;
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final Object invoke(Object obj) {
        SlotPlacer scope = (SlotPlacer) obj;
        final ResultHolder holder = this.container;
        Object measured = holder.value;
        TopAppBarConfig config = this.config;
        LayoutFactory density = this.density;
        int maxWidth = this.maxWidth;
        int height = this.height;
        BoundsBox titleSlot = this.titleSlot;
        BoundsBox subtitleSlot = this.subtitleSlot;
        BoundsBox navigationSlot = this.navigationSlot;
        BoundsBox actionSlot = this.actionSlot;
        BoundsBox leadingSlot = this.leadingSlot;
        BoundsBox trailingSlot = this.trailingSlot;
        BoundsBox contentSlot = this.contentSlot;
        BoundsBox bottomSlot = this.bottomSlot;
        // container.value is cast to BoundsBox below, so any non-null value must be one.
        if (measured != null) {
            boolean centered = config.centered;
            int spacing = this.spacing;
            int titleTop;
            if (centered) {
                // Centered mode uses half of width minus the measured maxX. For example, width 64
                // and maxX 24 give 20.
                int measuredHeight = ((BoundsBox) measured).maxX;
                titleTop = Math.round((this.width - measuredHeight) / 2.0F * 1.0F);
            } else {
                titleTop = density.dpToPx(config.titleSpacing) + spacing;
            }
            BoundsBox placeable = (BoundsBox) holder.value;
            // The row for the leading, title, subtitle and trailing slots sits one spacing past
            // the measured box's maxX.
            int slotY = placeable.maxX + spacing;
            CacheKey layoutDirection = density.getLayoutDirection();
            RetryPolicy policy = config.policy;
            SlotPlacer.placeAtXY$default(scope, contentSlot, 0, 0);
            // The bar height excludes the bottom slot. For example, height 120 with a bottom slot
            // maxX of 56 leaves 64, and the bottom slot is later placed at 64.
            int barHeight = height - (bottomSlot != null ? bottomSlot.maxX : 0);
            if (navigationSlot != null) {
                // Navigation is centered in that bar height: (64 - 24) / 2 = 20 for a maxX of 24.
                SlotPlacer.placeRelativeMirrored$default(scope, navigationSlot, 0, Math.round((barHeight - navigationSlot.maxX) / 2.0F * 1.0F));
            }
            float horizontalBias = this.horizontalBias;
            // blends between the measured title position and the plain spacing
            int titleY = StringResources.align(horizontalBias, titleTop, spacing);
            CacheKey ltr = CacheKey.Ltr;
            int startOffset;
            // In LTR the start offset is the navigation width; in any other direction it is the
            // action width.
            if (layoutDirection == ltr) {
                if (navigationSlot != null) {
                    startOffset = navigationSlot.maxY;
                } else {
                    startOffset = 0;
                }
            } else if (actionSlot != null) {
                startOffset = actionSlot.maxY;
            } else {
                startOffset = 0;
            }
            int placeableWidth = placeable.maxY;
            // The factor is 0 in LTR and 2 otherwise, so startX equals startOffset in LTR and the
            // whole free width plus startOffset otherwise. For example, maxWidth 400, navigation
            // and action 48 each and a box 100 wide leave 204 free, giving 48 in LTR and 252
            // otherwise.
            int startX = Math.round((1.0F + (layoutDirection == ltr ? -1.0F : -1.0F * -1.0F))
                    * ((maxWidth - (navigationSlot != null ? navigationSlot.maxY : 0) - (actionSlot != null ? actionSlot.maxY : 0) - placeableWidth) / 2.0F)) + startOffset;
            TableInfoReader.validate(policy);
            int currentWidth = placeable.maxY;
            // The box is placed at titleY with z-index 0, with its x passed through
            // StringResources.align using horizontalBias.
            scope.placeAtWithZIndex(placeable, StringResources.align(horizontalBias, startX,
                    Math.round((1.0F + (layoutDirection == ltr ? -1.0F : -1.0F * -1.0F))
                    * ((maxWidth - (navigationSlot != null ? navigationSlot.maxY : 0) - (actionSlot != null ? actionSlot.maxY : 0) - currentWidth) / 2.0F)) + startOffset), titleY, 0.0F);
            if (leadingSlot != null) {
                SlotPlacer.placeRelativeMirrored$default(scope, leadingSlot, navigationSlot != null ? navigationSlot.maxY : 0, slotY);
            }
            // Title and subtitle share titleX, which comes after the navigation and leading
            // widths.
            int titleX = (navigationSlot != null ? navigationSlot.maxY : 0) + (leadingSlot != null ? leadingSlot.maxY : 0);
            SlotPlacer.placeRelativeMirrored$default(scope, titleSlot, titleX, slotY);
            if (subtitleSlot != null) {
                SlotPlacer.placeRelativeMirrored$default(scope, subtitleSlot, titleX, slotY);
            }
            if (trailingSlot != null) {
                // The trailing slot ends where the action slot begins, with both measured back
                // from maxWidth.
                SlotPlacer.placeRelativeMirrored$default(scope, trailingSlot, maxWidth - (actionSlot != null ? actionSlot.maxY : 0) - trailingSlot.maxY, slotY);
            }
            if (actionSlot != null) {
                SlotPlacer.placeRelativeMirrored$default(scope, actionSlot, maxWidth - actionSlot.maxY, Math.round((barHeight - actionSlot.maxX) / 2.0F * 1.0F));
            }
            if (bottomSlot != null) {
                SlotPlacer.placeRelativeMirrored$default(scope, bottomSlot, 0, barHeight);
            }
        } else {
            // Without a measured box, the content slot goes to offset 0 and vertical positions
            // come from measureSlot.
            float fontScale = density.getFontScale();
            SlotPlacer.placeAtOffset$default(scope, contentSlot, 0L);
            int barHeight = height - (bottomSlot != null ? bottomSlot.maxX : 0);
            // The baseline is config.fontSize scaled by the density's font scale and rounded by
            // ListFactory.round. For example, 20 at scale 1.5 gives 30.
            int baseline = ListFactory.round(config.fontSize.get() * fontScale);
            if (navigationSlot != null) {
                SlotPlacer.placeRelativeMirrored$default(scope, navigationSlot, 0, Math.round((barHeight - navigationSlot.maxX) / 2.0F * 1.0F));
            }
            if (leadingSlot != null) {
                // measureSlot receives the bar height, the baseline and the slot itself, so each
                // slot can land at its own vertical position.
                SlotPlacer.placeRelativeMirrored$default(scope, leadingSlot, navigationSlot != null ? navigationSlot.maxY : 0, TopAppBarConfig.measureSlot(config, barHeight, baseline, leadingSlot));
            }
            int titleX = (navigationSlot != null ? navigationSlot.maxY : 0) + (leadingSlot != null ? leadingSlot.maxY : 0);
            SlotPlacer.placeRelativeMirrored$default(scope, titleSlot, titleX, TopAppBarConfig.measureSlot(config, barHeight, baseline, titleSlot));
            if (subtitleSlot != null) {
                SlotPlacer.placeRelativeMirrored$default(scope, subtitleSlot, titleX, TopAppBarConfig.measureSlot(config, barHeight, baseline, subtitleSlot));
            }
            if (trailingSlot != null) {
                SlotPlacer.placeRelativeMirrored$default(scope, trailingSlot, maxWidth - (actionSlot != null ? actionSlot.maxY : 0) - trailingSlot.maxY, TopAppBarConfig.measureSlot(config, barHeight, baseline, trailingSlot));
            }
            if (actionSlot != null) {
                SlotPlacer.placeRelativeMirrored$default(scope, actionSlot, maxWidth - actionSlot.maxY, Math.round((barHeight - actionSlot.maxX) / 2.0F * 1.0F));
            }
            if (bottomSlot != null) {
                SlotPlacer.placeRelativeMirrored$default(scope, bottomSlot, 0, barHeight);
            }
        }
        return UnitValue.INSTANCE;
    }
}
