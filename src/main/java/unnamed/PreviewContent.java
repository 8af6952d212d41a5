/*
 * Builds one preview container per call, picking its layout from a one-byte variant fixed at
 * construction. The constructor stores the content lambda and the variant, and invoke later reads
 * both with a composer and a change mask. Every branch follows the same order: build a modifier
 * chain and a measure policy, read the compound key hash and the current locals, start the node,
 * create it or reuse it, write policy, locals, key hash and modifier into it, then run the
 * content.
 */
package unnamed;

import kotlin.Unit;

/**
 * A two-argument callable whose arguments arrive as plain Objects, so invoke casts them to
 * Composer and Number itself.
 */
public final class PreviewContent implements BinaryFunction {
    /**
     * Chooses the switch branch in invoke; 0 to 3 have their own branches and any other value
     * falls to the default branch.
     */
    public final byte variant;

    /**
     * Run inside the emitted node: passed to Utils.applyEffect in most branches, and invoked
     * directly with ColumnScopeImpl.INSTANCE in branch 1.
     */
    public final ComposableLambda content;

    public PreviewContent(ComposableLambda content, byte variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.variant;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // The same factory is handed to createNode in every branch, so each variant emits the same
        // node type and differs only in modifier and policy.
        NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;

        // Each variant emits one layout node around the content with its own modifier and measure policy.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // The change mask arrives boxed; only its low two bits are read below.
                int changed = ((Number) changedObject).intValue();
                // The second argument is true unless the low two bits equal 2. For example changed
                // = 2 passes (0, false) and changed = 3 passes (1, true); when shouldExecute
                // refuses, the whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Branch 0 adds the BASE defaults to the empty modifier, then adds a content
                    // alignment element after them.
                    Density modifier = Modifiers.with(emptyModifier, ModifierDefaults.BASE);
                    Density aligned = modifier.then(new AlignmentElement(LayoutConstants.CONTENT_ALIGNMENT));
                    // Start alignment with a false flag; the default branch asks for the same
                    // alignment with true.
                    BoxMeasurePolicy measurePolicy = BoxLayout.boxPolicy(LayoutConstants.START_ALIGNMENT, false);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its high and low
                    // halves, e.g. key 0x100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionLocals locals = composer.currentLocals();
                    // The modifier chain is materialized before startNode so the finished value is
                    // ready for the SET_MODIFIER write that follows.
                    Density materialized = Delay2.materialize(composer, aligned);
                    composer.startNode();
                    // A new node is created only while inserting; otherwise the existing node at
                    // this slot is reused, so the update calls below run in both cases.
                    if (composer.inserting) composer.createNode(nodeFactory); else composer.useNode();
                    // Policy and locals are written on every run, while the key hash uses the
                    // guarded write below.
                    SlotTable.update(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    SlotTable.update(LayoutConstants.SET_LOCALS, composer, locals);
                    // Only store the key hash when the node is new or the remembered one differs.
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Strings.updateKeyHash(keyHash, composer, keyHash, LayoutConstants.SET_KEY_HASH);
                    }
                    SlotTable.update(LayoutConstants.SET_MODIFIER, composer, materialized);
                    // Renders the content inside the node just configured, passing 0 as the change
                    // mask.
                    Utils.applyEffect(0, this.content, composer, true);
                } else composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Branch 1 lays its children out vertically with a column policy built from a
                    // top arrangement and topBias, and applies no modifier beyond the empty one.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(CoroutineIntrinsics.TOP, LayoutConstants.topBias, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionLocals locals = composer.currentLocals();
                    Density materialized = Delay2.materialize(composer, emptyModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotTable.update(LayoutConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                    SlotTable.update(LayoutConstants.SET_LOCALS, composer, locals);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Strings.updateKeyHash(keyHash, composer, keyHash, LayoutConstants.SET_KEY_HASH);
                    }
                    SlotTable.update(LayoutConstants.SET_MODIFIER, composer, materialized);
                    // The content receives the column scope and a fixed mask of 6 rather than the
                    // incoming mask.
                    this.content.invoke(ColumnScopeImpl.INSTANCE, composer, 6);
                    // Unlike the other branches, this one closes the node itself after running the
                    // content.
                    composer.endNode(true);
                } else composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    float spacing = Dimens.SPACING;
                    // The width is the content width plus the spacing on both sides and the height
                    // is 40; with width 100 and spacing 8 that packs 116 by 40.
                    long packedSize = SizePacking.pack(Dimens.CONTENT_WIDTH + (spacing + spacing), 40.0F);
                    // The packed pair is split again so the two halves can be passed to size
                    // separately.
                    Density sized = SizeModifiers.size(emptyModifier, PackedSize.getWidth(packedSize), PackedSize.getHeight(packedSize));
                    // The box policy centers the content inside the fixed size.
                    BoxMeasurePolicy measurePolicy = FlowSharing.boxPolicy(LayoutConstants.CENTER_ALIGNMENT, false);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionLocals locals = composer.currentLocals();
                    Density materialized = Delay2.materialize(composer, sized);
                    composer.startNode();
                    if (composer.inserting) composer.createNode(nodeFactory); else composer.useNode();
                    SlotTable.update(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    SlotTable.update(LayoutConstants.SET_LOCALS, composer, locals);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Strings.updateKeyHash(keyHash, composer, keyHash, LayoutConstants.SET_KEY_HASH);
                    }
                    SlotTable.update(LayoutConstants.SET_MODIFIER, composer, materialized);
                    Utils.applyEffect(0, this.content, composer, true);
                } else composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    float spacing = Dimens.SPACING;
                    // Same width and height as branch 2, so variants 2 and 3 produce the same
                    // container.
                    long packedSize = SizePacking.pack(Dimens.CONTENT_WIDTH + (spacing + spacing), 40.0F);
                    Density sized = SizeModifiers.size(emptyModifier, PackedSize.getWidth(packedSize), PackedSize.getHeight(packedSize));
                    BoxMeasurePolicy measurePolicy = FlowSharing.boxPolicy(LayoutConstants.CENTER_ALIGNMENT, false);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionLocals locals = composer.currentLocals();
                    Density materialized = Delay2.materialize(composer, sized);
                    composer.startNode();
                    if (composer.inserting) composer.createNode(nodeFactory); else composer.useNode();
                    SlotTable.update(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    SlotTable.update(LayoutConstants.SET_LOCALS, composer, locals);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Strings.updateKeyHash(keyHash, composer, keyHash, LayoutConstants.SET_KEY_HASH);
                    }
                    SlotTable.update(LayoutConstants.SET_MODIFIER, composer, materialized);
                    Utils.applyEffect(0, this.content, composer, true);
                } else composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Every variant other than 0 to 3 tags the empty modifier with the label
                    // "Container" and adds nothing else to it.
                    Density tagged = ActionExecutor.tagged(emptyModifier, "Container");
                    // The true flag is the only policy difference from branch 0, which uses the
                    // same start alignment with false.
                    BoxMeasurePolicy measurePolicy = FlowSharing.boxPolicy(LayoutConstants.START_ALIGNMENT, true);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionLocals locals = composer.currentLocals();
                    Density materialized = Delay2.materialize(composer, tagged);
                    composer.startNode();
                    if (composer.inserting) composer.createNode(nodeFactory); else composer.useNode();
                    SlotTable.update(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    SlotTable.update(LayoutConstants.SET_LOCALS, composer, locals);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Strings.updateKeyHash(keyHash, composer, keyHash, LayoutConstants.SET_KEY_HASH);
                    }
                    SlotTable.update(LayoutConstants.SET_MODIFIER, composer, materialized);
                    // As in branches 0, 2 and 3, the content runs through applyEffect with mask 0
                    // and no explicit endNode call follows.
                    Utils.applyEffect(0, this.content, composer, true);
                } else composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
