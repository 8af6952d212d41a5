/*
 * Draws a clickable surface as a composable body. The surface's colour comes from the seed and
 * ratio, and its shape is textStyle. It is emitted as a box layout node that wraps the given
 * content.
 */
package unnamed;

public final class ContentLayer implements BinaryFunction {
    public final ModifierChain modifier;
    public final SurfaceShape textStyle;
    public final long seed;
    public final float ratio;
    public final boolean clip;
    public final InteractionState shape;
    public final boolean enabled;
    public final Logger2 callback;
    public final ComposableLambda2 action;

    public ContentLayer(ModifierChain modifier, SurfaceShape textStyle, long seed, float ratio, boolean clip, InteractionState shape, boolean enabled, Logger2 callback, ComposableLambda2 action) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.seed = seed;
        this.ratio = ratio;
        this.clip = clip;
        this.shape = shape;
        this.enabled = enabled;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low bits of the second argument decide whether this group runs or is skipped.
        if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
            BoxAlignment alignment = AlignmentDefaults.DEFAULT;
            LayoutMarker marker = LayoutMarker.INSTANCE;
            ModifierChain chained = this.modifier.then(marker);
            // The container colour is derived from the seed and ratio through the composer.
            long color = SurfaceKit.containerColor(this.seed, this.ratio, composer);
            // Elevation is zero, converted to pixels with the current density.
            float px = ((Density2) composer.current(CompositionKeys.DENSITY)).toPx(0.0f);
            ModifierChain surface = SurfaceKit.surface(chained, this.textStyle, color, null, px);
            IndicationSpec indication = ShapeFactory.create(0.0f, 7, 0L, false);
            boolean isEnabled = this.enabled;
            Logger2 onClick = this.callback;
            // clip, shape, enabled and callback become the selection arguments, with the callback
            // as the click action.
            ModifierChain wrapped = ModifierWrappers.wrap(Modifiers.selectable(surface, this.clip, this.shape, indication, isEnabled, null, onClick));
            BoxMeasurePolicy measurePolicy = BoxLayouts.policyFor(UiNodeKeys.DEFAULT_ALIGNMENT, true);
            int hashCode = Long.hashCode(composer.keyHash);
            LocalValues locals = composer.currentLocals();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, wrapped);
            UiNodeFactory.INSTANCE.getClass();
            composer.startNode();
            // A new layout node is created while inserting, and the existing one is reused
            // otherwise.
            if (composer.isInserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(UiNodeKeys.MEASURE_POLICY, composer, measurePolicy);
            NodeUpdates.set(UiNodeKeys.LOCALS, composer, locals);
            KeySetter keySetter = UiNodeKeys.COMPOSITE_KEY;
            // The composite key is written on insert or when the remembered value differs, which
            // avoids redundant node updates.
            if (composer.isInserting || !Equality.areEqual(composer.rememberedValue(), hashCode)) {
                InlineHelpers.updateKey(hashCode, composer, hashCode, keySetter);
            }
            NodeUpdates.set(UiNodeKeys.MODIFIER, composer, materialized);
            // The content lambda is emitted last, inside the node that was just configured.
            NodeContent.emit(0, this.action, composer, true);
        } else {
            composer.skipGroup();
        }
        return UnitMarker.INSTANCE;
    }
}
