/*
 * Builds a composable content lambda in one of three variants chosen by `kind`, each driven by a
 * composer and an int of change flags. Every variant first asks the composer whether to render; if
 * not, it skips the group. Kind 0 emits a padded box layout node and provides the style's
 * `localValue` to the wrapped content. Kind 1 renders the content directly with the primary style,
 * with no node of its own. Any other kind emits a box with different padding and renders the
 * content with the secondary style. Both box variants follow the same node sequence: start, create
 * or reuse, set policy, locals, key hash and modifier, emit children, end.
 */
package unnamed;

public final class PaintLambda implements BinaryFunction {
    public final byte kind;
    public final BinaryFunction content;
    public final SectionStyle style;

    public PaintLambda(SectionStyle sectionStyle, BinaryFunction function2, byte b) {
        this.kind = b;
        this.style = sectionStyle;
        this.content = function2;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Used only when the composer is inserting a new node; a reused node ignores it.
        Producer nodeFactory = NodeFactories.DEFAULT;
        int intValue;
        int intValue2;
        int intValue3;
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                intValue = ((Number) obj2).intValue();
                // The flags yield the low bit and whether the two low bits differ from 2. For
                // example, flags 2 give (0, false) and flags 3 give (1, true).
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier padding = Paddings.padding(ModifierRoot.INSTANCE, 0.0f, 0.0f, 16.0f, 0.0f, 11);
                    LayoutPolicy policy = BoxLayouts.boxPolicy(UiConstants.TOP_START, false);
                    // Hash of the composer's compound key, written to the node below so a changed
                    // key can be detected.
                    int hash = Long.hashCode(composer.compoundKey);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier modifier = Delay2.materialize(composer, padding);
                    // `startNode` must come before `createNode`/`reuseNode`, and it is paired with
                    // `endNode(true)` once the children are emitted.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    SlotTable.update(UiConstants.SET_MEASURE_POLICY, composer, policy);
                    SlotTable.update(UiConstants.SET_LOCALS, composer, locals);
                    Slot setHash = UiConstants.SET_COMPOSITE_KEY_HASH;
                    // The hash is written only for a new node or when the remembered value
                    // differs, which avoids a redundant write on every recomposition.
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                        ComposeHelpers.setCompositeKeyHash(hash, composer, hash, setHash);
                    }
                    SlotTable.update(UiConstants.SET_MODIFIER, composer, modifier);
                    ResultFactory2 provides = LocalKeys.CURRENT;
                    // The style's local value is bound under `LocalKeys.CURRENT` for the content;
                    // 8 is passed through as the flags argument.
                    EcdsaKeyParser.provideLocals(ComposeHelpers.provides(this.style.localValue, provides), this.content, composer, 8);
                    // Closes the node opened by `startNode`, after its children have been emitted.
                    composer.endNode(true);
                } else {
                    composer.skipGroup();
                }
                return UnitMarker.INSTANCE;
            }
            case 1: {
                UiComposer composer2 = (UiComposer) obj;
                intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldRender(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // No layout node is started here, so the styled content attaches to whatever
                    // node encloses this call.
                    StyledContent.render(this.style.primaryValue, Coroutines.PRIMARY_STYLE, this.content, composer2, 48);
                } else {
                    composer2.skipGroup();
                }
                return UnitMarker.INSTANCE;
            }
            default: {
                UiComposer composer3 = (UiComposer) obj;
                intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldRender(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Same box sequence as kind 0, but with a different padding call (16 as the
                    // first value, mask 14).
                    UiModifier padding = Paddings.padding(ModifierRoot.INSTANCE, 16.0f, 0.0f, 0.0f, 0.0f, 14);
                    LayoutPolicy policy = BoxLayouts.boxPolicy(UiConstants.TOP_START, false);
                    int hash = Long.hashCode(composer3.compoundKey);
                    LocalsMap locals = composer3.currentLocals();
                    UiModifier modifier = Delay2.materialize(composer3, padding);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.reuseNode();
                    }
                    SlotTable.update(UiConstants.SET_MEASURE_POLICY, composer3, policy);
                    SlotTable.update(UiConstants.SET_LOCALS, composer3, locals);
                    Slot setHash = UiConstants.SET_COMPOSITE_KEY_HASH;
                    if (composer3.inserting || !Equality.areEqual(composer3.rememberedValue(), Integer.valueOf(hash))) {
                        ComposeHelpers.setCompositeKeyHash(hash, composer3, hash, setHash);
                    }
                    SlotTable.update(UiConstants.SET_MODIFIER, composer3, modifier);
                    // Emits the content with the secondary style inside the box opened above.
                    StyledContent.render(this.style.secondaryValue, Coroutines.SECONDARY_STYLE, this.content, composer3, 48);
                    composer3.endNode(true);
                } else {
                    composer3.skipGroup();
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
