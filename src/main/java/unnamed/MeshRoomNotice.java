/*
 * Compose content lambda for the mesh room notice, taking the composer and a change-flags integer.
 * kind 0 emits a full-width row with an icon and a text label, building the layout node directly
 * through the composer. kind 1 delegates to ChatComposablesKt.meshNotice. Both return Unit.
 */
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MeshRoomNotice implements Function2 {
    public final byte kind;
    public final Clock2 content;
    public final boolean keyed;

    /**
     * The int argument is not stored; it only separates this kind-1 constructor from the kind-0
     * one by signature.
     */
    public MeshRoomNotice(boolean z, Clock2 clock2, int i) {
        this.kind = 1;
        this.keyed = z;
        this.content = clock2;
    }

    public MeshRoomNotice(Clock2 clock2, boolean z) {
        this.kind = 0;
        this.content = clock2;
        this.keyed = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = UnitValue.INSTANCE;
        boolean z = this.keyed;
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 of the flags, and whether the low two bits differ from 2, decide whether
                // to compose. Otherwise the group is skipped and its earlier output kept.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The row fills the width, passes content to applyInteraction and is padded by
                    // 16 and 8.
                    UiModifier modifier = Base.padding(ComposeUtilsKt.applyInteraction(SizeModifiers.fillMaxWidth(ComposeTheme.INSTANCE, 1.0f), false, null, new SemanticRole(0), this.content, 11), 16.0f, 8.0f);
                    VerticalAlignment rememberStyle = PolicyKind.CENTER_VERTICALLY;
                    // Children are spaced 8 apart and centered vertically.
                    MeasurePolicy rememberKeyed = RowMeasurePolicies.create(new SpacedArrangement(8.0f, true, new ProtoSerialization((byte) 5)), rememberStyle, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeGroup locals = composer.currentLocals();
                    UiModifier rememberResolvedModifier = ContextRunner.materialize(composer, modifier);
                    ThemeHolder.DEFAULT_VALUE.getClass();
                    composer.startReusableNode();
                    // A new layout node is created while inserting; otherwise the existing node is
                    // reused.
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposerNodeSetter.set(PolicyKind.SET_MEASURE_POLICY, composer, rememberKeyed);
                    ComposerNodeSetter.set(PolicyKind.SET_RESOLVED_LOCALS, composer, locals);
                    ComposerNodeSetter.set(PolicyKind.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    // The modifier is applied after endUpdate, separately from the measure policy,
                    // locals and key hash.
                    ComposerNodeSetter.endUpdate(composer);
                    ComposerNodeSetter.set(PolicyKind.SET_MODIFIER, composer, rememberResolvedModifier);
                    PlaceholderUtils.Placeholder(TableInfoReader.icon(), null, SizeModifiers.size(ComposeTheme.INSTANCE, 16.0f), 0L, (fj2) composer, 432, 8);
                    // The label depends on keyed: true picks chat_mesh_room_notice and false picks
                    // chat_mesh_room_notice_keyed. The style comes from the ChatTextStyles read
                    // from the composer.
                    ActionButton.text(StringResources.stringResource(z ? R.string.chat_mesh_room_notice : R.string.chat_mesh_room_notice_keyed, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.consume(FieldSelector.fieldKey)).textStyle, composer, 0, 0, 131070);
                    // Closes the node opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // content is cast to fe4 here, so kind 1 needs a value of that type.
                ChatComposablesKt.meshNotice(z, (fe4) this.content, composer2, ComposeUtilsKt.expandBits(49));
                return unit;
        }
    }
}
