/*
 * Composable body that, unless skipped, draws a clickable surface box. It styles the base modifier
 * with a surface colour, outline shape, stroke and padding converted to pixels, then makes it
 * clickable with the stored interaction tracker and action. It then emits a box layout node
 * aligned top-start and runs the stored content lambda inside it. When skipped, it jumps to the
 * group end; either way it returns the unit marker.
 */
package unnamed;

public final class ContentRenderer2 implements BinaryFunction {
    public final ModifierChain baseModifier;
    public final OutlineShape layout;
    public final long startTime;
    public final float progress;
    public final StrokeSpec brush;
    public final InteractionTracker textStyle;
    public final boolean elevation;
    public final Clock action;
    public final float padding;
    public final ComposableLambda2 phase;

    public ContentRenderer2(ModifierChain baseModifier, OutlineShape layout, long startTime, float progress, StrokeSpec brush,
                            InteractionTracker textStyle, boolean elevation, Clock action, float padding, ComposableLambda2 phase) {
        this.baseModifier = baseModifier;
        this.layout = layout;
        this.startTime = startTime;
        this.progress = progress;
        this.brush = brush;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.action = action;
        this.padding = padding;
        this.phase = phase;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The second argument is true unless the low two bits of changed are exactly 2. For
        // example, changed 6 passes false and changed 1 passes true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ListFactory listFactory = Defaults3.listFactory;
            ModifierElement element = ModifierElement.INSTANCE;
            ModifierChain modifier = this.baseModifier.then(element);
            long color = SurfaceStyling.surfaceColor(this.startTime, this.progress, composer);
            Object density = composer.consume(LocalKeys.density);
            float padding = this.padding;
            // Density is read from the composition locals so that the padding, given in density
            // units, becomes pixels before applySurface uses it.
            float paddingPx = ((PixelDensity) density).toPx(padding);
            ModifierChain surface = SurfaceStyling.applySurface(modifier, this.layout, color, this.brush, paddingPx);
            SamplingConfig shape = ShapeFactory.createShape(0.0F, 7, 0L, false);
            Clock action = this.action;
            ModifierChain clickable = LazyFactory.wrap(ChannelFactory.clickable(surface, this.textStyle, shape, this.elevation, null, null, action, 24));
            LayoutPolicy alignment = BoxLayouts.measurePolicy(MeshSupport.topStart, true);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap policy = composer.currentLocalMap();
            ModifierChain composed = Delay2.materialize(composer, clickable);
            ComposerCompanion.instance.getClass();
            // Node emission follows a fixed order: start a reusable node, then create one when
            // inserting or reuse the existing one, then set the alignment policy, local map, key
            // hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(MeshSupport.neverEqualC, composer, alignment);
            NodeUpdater.set(MeshSupport.neverEqualB, composer, policy);
            Slot block = MeshSupport.neverEqualD;
            // The compound key hash is written only when inserting or when the remembered value
            // differs from it. This avoids a redundant update on recomposition.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hash)) {
                InlineHelpers.updateKeyHash(hash, composer, hash, block);
            }
            NodeUpdater.set(MeshSupport.neverEqualA, composer, composed);
            // The stored content lambda runs last, after the node and its properties are in place.
            Utils.applyEffect(0, this.phase, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
