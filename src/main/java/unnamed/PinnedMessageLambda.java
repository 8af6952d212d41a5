/*
 * Renders one of two composable bodies chosen by kind, called with a composer and an integer
 * change mask. Kind 0 draws a pinned-message bar: a full-width row holding a clickable, padded
 * inner row and an unpin icon button. The inner row holds a pin icon and a column with a label
 * plus a title and body line. Both click handlers are kept as remembered values and rebuilt only
 * when their inputs change. Kind 1 forwards its five captured values to ThemeProvider.provide.
 * invoke casts the Object fields back to the types the matching constructor stored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import app.valtalio.knit.R;

import java.util.List;

public final class PinnedMessageLambda implements Function2 {
    /**
     * Set to 0 by the first constructor and to 1 by the second; any value other than 0 runs the
     * ThemeProvider branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * For kind 0, the index of this pinned message, used as a click-handler input and in the
     * position label. For kind 1, a flag value that is forwarded with bit 0 set.
     */
    public final int position;

    /**
     * Field order differs from parameter order: onUnpin is stored in second and pinnedMessage in
     * third.
     */
    public PinnedMessageLambda(Logger2 onClick, PinnedMessage pinnedMessage, ParcelableMutableIntState parcelableMutableIntState, int i, Logger2 onUnpin, List list) {
        this.kind = (byte) 0;
        this.first = onClick;
        this.third = pinnedMessage;
        this.fourth = parcelableMutableIntState;
        this.position = i;
        this.second = onUnpin;
        this.fifth = list;
    }

    public PinnedMessageLambda(ThemeColors colors, MessageCallback messageCallback, ShapeSet shapeSet, ResourcesHolder resourcesHolder, ComposableLambda2 composableLambda2, int i) {
        this.kind = (byte) 1;
        this.first = colors;
        this.second = messageCallback;
        this.third = shapeSet;
        this.fourth = resourcesHolder;
        this.fifth = composableLambda2;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Logger2 onClick = (Logger2) this.first;
                PinnedMessage ca = (PinnedMessage) this.third;
                ParcelableMutableIntState d = (ParcelableMutableIntState) this.fourth;
                Logger2 onUnpin = (Logger2) this.second;
                List list = (List) this.fifth;
                UiComposer cg = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the mask, and whether bits 0 to 1 differ from 2, decide through
                // shouldExecute whether the body runs; otherwise skipToGroupEnd is called. For
                // example, mask 2 passes (0, false) and mask 3 passes (1, true).
                if (cg.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    BaseModifier base = BaseModifier.INSTANCE;
                    UiModifier r7 = SizeModifiers.fillWidth(base, 1.0f);
                    CrossAlignment r6 = MeshSupport.centerAlignment;
                    RowPolicy r1 = RowMeasurePolicies.rowPolicy(Arrangements.start, r6, cg, 48);
                    // The hash of the current compound key, taken before startNode and stored on
                    // the node through setCompoundHash.
                    int i = Long.hashCode(cg.compoundKeyHash);
                    ComposeContext h = cg.currentLocals();
                    UiModifier v2 = LayoutHelper.materialize(cg, r7);
                    UiNode.Companion.getClass();
                    // Every node here follows the same order: startNode, then create on insertion
                    // or reuse, then set policy, locals, hash and modifier. Each of the four nodes
                    // is closed later by one endGroup(true).
                    cg.startNode();
                    boolean inserting = cg.inserting;
                    NodeConstructor nodeFactory = NodeSupport.nodeFactory;
                    if (inserting) {
                        cg.createNode(nodeFactory);
                    } else {
                        cg.useNode();
                    }
                    NodeSetter setPolicy = MeshSupport.setMeasurePolicy;
                    NodeUpdater.set(setPolicy, cg, r1);
                    NodeSetter setLocals = MeshSupport.setLocals;
                    NodeUpdater.set(setLocals, cg, h);
                    Integer hash = i;
                    NodeSetter setHash = MeshSupport.setCompoundHash;
                    NodeUpdater.set(setHash, cg, hash);
                    NodeUpdater.validate(cg);
                    NodeSetter setModifier = MeshSupport.setModifier;
                    NodeUpdater.set(setModifier, cg, v2);
                    WeightedModifiers a = WeightedModifiers.INSTANCE;
                    UiModifier v3 = (UiModifier) a.weight(base, 1.0f, true);
                    RoleValue role = new RoleValue(0);
                    // The non-short-circuit | evaluates every check. The handler is rebuilt when
                    // any input changed or when the slot still holds EMPTY.
                    boolean zf = cg.changed(onClick) | cg.changedInstance(ca) | cg.changed(d) | cg.changedInt(this.position);
                    Object obj8 = cg.rememberedValue();
                    EmptyValue empty = ComposerEmpty.EMPTY;
                    if (zf || obj8 == empty) {
                        obj8 = new NameHolder(onClick, ca, this.position, d);
                        cg.updateRememberedValue(obj8);
                    }
                    // Padding wraps the weighted clickable modifier that carries the remembered
                    // handler and RoleValue(0); the result becomes the inner row's modifier at
                    // materialize.
                    UiModifier c0 = ComposerRuntime.padding(ChannelUtils.clickable(v3, false, null, role, (Callable0) obj8, 11), 16.0f, 8.0f, 8.0f, 8.0f);

                    // Inner row with 12.0f spacing, aligned by the same cross alignment as the
                    // outer row.
                    RowPolicy r0 = RowMeasurePolicies.rowPolicy(new SpacedArrangement(12.0f, true, new FixAspectRatio((byte) 4)), r6, cg, 54);
                    int i2 = Long.hashCode(cg.compoundKeyHash);
                    ComposeContext h2 = cg.currentLocals();
                    UiModifier v4 = LayoutHelper.materialize(cg, c0);
                    cg.startNode();
                    if (cg.inserting) {
                        cg.createNode(nodeFactory);
                    } else {
                        cg.useNode();
                    }
                    NodeUpdater.set(setPolicy, cg, r0);
                    NodeUpdater.set(setLocals, cg, h2);
                    Utils.updateCompoundHash(i2, cg, setHash, cg);
                    NodeUpdater.set(setModifier, cg, v4);
                    VectorIcon l2 = IconSet.pinIcon();
                    LocalKey colorsKey = ThemeColorsKey.LOCAL;
                    // The icon tint is the primary color read from the ThemeColors composition
                    // local.
                    long j = ((ThemeColors) cg.consume(colorsKey)).primary;
                    ImageComposables.icon(l2, null, SizeModifiers.size(base, 18.0f), j, cg, 432, 0);
                    // The column gets weight 1.0 with true, like the clickable area of the outer
                    // row.
                    UiModifier v5 = (UiModifier) a.weight(base, 1.0f, true);
                    ColumnPolicy columnPolicy = ColumnMeasurePolicies.columnPolicy(Arrangements.top, MeshSupport.startAlignment, cg, 0);
                    int i3 = Long.hashCode(cg.compoundKeyHash);
                    ComposeContext h3 = cg.currentLocals();
                    UiModifier v6 = LayoutHelper.materialize(cg, v5);
                    cg.startNode();
                    if (cg.inserting) {
                        cg.createNode(nodeFactory);
                    } else {
                        cg.useNode();
                    }
                    NodeUpdater.set(setPolicy, cg, columnPolicy);
                    NodeUpdater.set(setLocals, cg, h3);
                    Utils.updateCompoundHash(i3, cg, setHash, cg);
                    NodeUpdater.set(setModifier, cg, v6);
                    String v;
                    // With several pins the label shows position out of count; for example, index
                    // 0 of 3 pins formats the args {1, 3}. With one pin, or none, a fixed label
                    // string is used.
                    if (list.size() > 1) {
                        // Opened and closed around the formatted label so this branch has its own
                        // group key; the else branch passes its own key to stringResource.
                        cg.startReplaceGroup(-553247279);
                        Object[] args = new Object[]{this.position + 1, list.size()};
                        v = StringResources.format(R.string.chat_pinned_position, args, cg);
                        cg.endGroup(false);
                    } else {
                        v = Strings.stringResource(cg, -553113111, R.string.chat_pinned_label, cg, false);
                    }
                    LocalKey resourcesKey = LocalResources.LOCAL;
                    // The label and body styles both come from the ResourcesHolder composition
                    // local and are read again on each execution.
                    TextStyle2 gc2 = ((ResourcesHolder) cg.consume(resourcesKey)).labelStyle;

                    // Pinned label
                    PanelBuilder.text(v, null, ((ThemeColors) cg.consume(colorsKey)).primary, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, gc2, cg, 0, 0, 131066);
                    // Top-aligned row with 4.0f spacing holding the title and then the body; each
                    // gets weight 1.0 with false.
                    RowPolicy r02 = RowMeasurePolicies.rowPolicy(new SpacedArrangement(4.0f, true, new FixAspectRatio((byte) 4)), MeshSupport.topAlignment, cg, 6);
                    int i9 = Long.hashCode(cg.compoundKeyHash);
                    ComposeContext h4 = cg.currentLocals();
                    UiModifier v7 = LayoutHelper.materialize(cg, base);
                    cg.startNode();
                    if (cg.inserting) {
                        cg.createNode(nodeFactory);
                    } else {
                        cg.useNode();
                    }
                    NodeUpdater.set(setPolicy, cg, r02);
                    NodeUpdater.set(setLocals, cg, h4);
                    Utils.updateCompoundHash(i9, cg, setHash, cg);
                    NodeUpdater.set(setModifier, cg, v7);
                    String str5 = ca.title;
                    TextStyle2 j3 = ((ResourcesHolder) cg.consume(resourcesKey)).bodyStyle;
                    FontWeightValue weight = FontWeightValue.STRONG;
                    // The title passes FontWeightValue.STRONG and 0L as its color. The body below
                    // passes the theme's secondary color and no weight, and otherwise shares the
                    // title's layout arguments.
                    PanelBuilder.text(str5, a.weight(base, 1.0f, false), 0L, null, 0L, null, weight, null, 0L, null, 0L, 2, false, 1, 0, j3, cg, 1572864, 24960, 110524);
                    String str52 = ca.body;
                    TextStyle2 j4 = ((ResourcesHolder) cg.consume(resourcesKey)).bodyStyle;
                    long gq2 = ((ThemeColors) cg.consume(colorsKey)).secondary;
                    PanelBuilder.text(str52, a.weight(base, 1.0f, false), gq2, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, j4, cg, 0, 24960, 110584);
                    // First of three closings: the title/body row, then the column, then the inner
                    // clickable row. The outer row closes after the unpin button.
                    cg.endGroup(true);

                    cg.endGroup(true);
                    cg.endGroup(true);

                    // unpin button
                    boolean zf3 = cg.changed(onUnpin) | cg.changedInstance(ca);
                    // The unpin handler is remembered the same way, keyed only on onUnpin and the
                    // pinned message, not on position.
                    Object obj10 = cg.rememberedValue();
                    if (zf3 || obj10 == empty) {
                        obj10 = new ClickHandler(onUnpin, ca, (byte) 20);
                        cg.updateRememberedValue(obj10);
                    }
                    // Tagged "chat_pinned_unpin". It sits in the outer row after the weighted
                    // clickable area, so the click handler's padding does not cover it.
                    ChannelUtils.iconButton((Callable0) obj10, Adapter.testTag(base, "chat_pinned_unpin"), false, null, null, LazyFactory.unpinContent, cg, 1572912, 60);
                    cg.endGroup(true);
                } else {
                    // On a skipped pass nothing is emitted here, but UnitMarker is still returned.
                    cg.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            default: {
                ThemeColors g = (ThemeColors) this.first;
                MessageCallback mc = (MessageCallback) this.second;
                ShapeSet j01 = (ShapeSet) this.third;
                ResourcesHolder k0 = (ResourcesHolder) this.fourth;
                ComposableLambda2 l0 = (ComposableLambda2) this.fifth;
                UiComposer cg2 = (UiComposer) obj;
                ((Integer) obj2).intValue();

                // The change mask is read but not used. position with bit 0 forced on (for
                // example, 6 becomes 7) goes through RecomposeFlags.update as the provide flags.
                ThemeProvider.provide(g, mc, j01, k0, l0, cg2, RecomposeFlags.update(this.position | 1));
                return UnitMarker.INSTANCE;
            }
        }
    }
}
