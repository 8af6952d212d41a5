/*
 * Two-argument UI callback whose work depends on kind. Kind 0 emits a clickable, padded row
 * holding a 16-unit icon and the string resource numbered by index, and calls target on click. Any
 * other kind renders item index of the lazy list provider held in target. Both paths take a
 * composer and a change mask, and skip to the group end when shouldExecute says the body need not
 * run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposableLambda3 implements BinaryFunction {
    public final byte kind;
    public final Object target;
    public final int index;

    /**
     * target's type must match kind: a Function0 for 0 and a LazyItemProvider otherwise, or the
     * cast in invoke fails.
     */
    public ComposableLambda3(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Function0 onClick = (Function0) this.target;
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                // When shouldExecute returns false, the existing group is kept through
                // skipToGroupEnd and nothing below runs.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    UiModifier padding =
                            FlowSharing.formPadding(
                                    ClickableModifiers.clickable(
                                            SizeModifiers.fillMaxSize(modifier, 1.0F),
                                            false,
                                            null,
                                            new SemanticRole(0),
                                            onClick,
                                            11),
                                    16.0F,
                                    8.0F);
                    AlignmentBias alignment = MeshSupport.centerBias;
                    RowPolicy rowMeasurePolicy =
                            RowLayouts.rowPolicy(
                                    new SpacedArrangement(8.0F, true, new Logger3((byte) 4)),
                                    alignment,
                                    composer,
                                    54);
                    // The composer's key hash, handed to the row node below as one of its set
                    // values.
                    Integer valueOf = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap current = composer.getCurrentPolicy();
                    UiModifier globalModifier = Delay2.withScope(composer, padding);
                    // beginGroup must be paired with endGroup(true) below; the node is created
                    // while inserting and updated on later passes.
                    composer.beginGroup();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.factory);
                    } else {
                        composer.updateNode();
                    }
                    NodeUpdater.set(
                            MeshSupport.neverEqualC, composer, rowMeasurePolicy);
                    NodeUpdater.set(
                            MeshSupport.neverEqualB, composer, current);
                    NodeUpdater.set(MeshSupport.neverEqualD, composer, valueOf);
                    NodeUpdater.finishUpdate(composer);
                    NodeUpdater.set(
                            MeshSupport.neverEqualA, composer, globalModifier);
                    ImageComposables.drawVector(
                            VectorIcons.defaultIcon(),
                            null,
                            SizeModifiers.sized(modifier, 16.0F),
                            0L,
                            composer,
                            432,
                            8);
                    // The label text is looked up from string resources by this.index, using the
                    // resources read from LocalResources.
                    PanelBuilder.build(
                            StringResources.resolve(this.index, composer),
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((ResourcesHolder) composer.consume(LocalResources.key)).resources,
                            composer,
                            0,
                            0,
                            131070);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            default: {
                LazyItemProvider provider = (LazyItemProvider) this.target;
                UiComposer composer2 = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Finds the interval that holds the global index and converts it to a position
                    // inside that interval; an interval starting at 10 gives 3 for index 13.
                    IntervalEntry entry = provider.intervals.list.getContent(this.index);
                    int startIndex = this.index - entry.startIndex;
                    ((ComposableLambda2) entry.content.block)
                            .invoke(
                                    provider.itemScope,
                                    startIndex,
                                    composer2,
                                    0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
