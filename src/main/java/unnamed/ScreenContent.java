/*
 * Emits a screen layout through m: an outer node holds the optional leading, title and actions
 * slots, and an inner node then hosts content. Each node is opened with d0, given its policy,
 * properties, key hash and modifier through cy8.k and Strings.writeSlot, and closed with p(true)
 * at the end. Each optional slot sits in an a0 group whose key differs between the null and
 * non-null case, and that group is closed with p(false).
 */
package unnamed;

public final class ScreenContent implements BinaryFunction {
    public final ComposableLambda2 content;
    public final BinaryFunction actions;
    public final BinaryFunction title;
    public final ComposableLambda2 leading;
    public final long actionsStyle;
    public final long color;
    public final long padding;
    public final long titleStyle;

    public ScreenContent(ComposableLambda2 leading, BinaryFunction title, BinaryFunction actions, long color, long titleStyle, long actionsStyle, long padding, ComposableLambda2 content) {
        this.leading = leading;
        this.title = title;
        this.actions = actions;
        this.color = color;
        this.titleStyle = titleStyle;
        this.actionsStyle = actionsStyle;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        cg4 composer = (cg4) obj;
        int intValue = ((Number) obj2).intValue();
        // When R returns false the whole body is skipped and only U runs; its second argument is
        // false only when the low two bits of intValue equal exactly 2.
        if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
            composer.U();
        } else {
            db7 baseModifier = FlowSharing.combine(Constraint.EMPTY, ModifierDefaults.DEFAULT);
            RememberedEffect rowPolicy = EffectFactory.create(CoroutineIntrinsics.dispatcher, MeshSupport.topBias, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            Policy properties = composer.l();
            db7 modifier = Delay2.applyLayout(composer, baseModifier);
            ComposerCompanion.companion.getClass();
            composer.d0();
            // S chooses between k with rq5.X0 and n0; the inner node makes the same choice again
            // below.
            if (composer.S) {
                composer.k(rq5.X0);
            } else {
                composer.n0();
            }
            cy8.k(MeshSupport.neverEqualC, composer, rowPolicy);
            cy8.k(MeshSupport.neverEqualB, composer, properties);
            Slot setOp = MeshSupport.neverEqualD;
            // The key hash is written only when S is true or when the value from O differs from
            // keyHash; setOp is reused for the inner node.
            if (composer.S || !Equality.isEqual(composer.O(), keyHash)) {
                Strings.writeSlot(keyHash, composer, keyHash, setOp);
            }
            cy8.k(MeshSupport.neverEqualA, composer, modifier);
            ComposableLambda2 leading = this.leading;
            // A null leading and a non-null leading use keys 346092326 and 346092327, so the two
            // cases form separate groups; color is used only in this slot.
            if (leading == null) {
                composer.a0(346092326);
            } else {
                composer.a0(346092327);
                EcdsaKeyParser.show(Strings.keyOf(this.color, KeyDefaults.EMPTY), FlowSharing.rememberLambda(-1128150638, new PreviewContent(leading, (byte) 0), composer), composer, 56);
            }
            composer.p(false);
            BinaryFunction title = this.title;
            if (title == null) {
                composer.a0(346396529);
            } else {
                composer.a0(346396530);
                wza layoutStyte = LocalResources.resolve(TextStyles.titleToken, composer);
                // The title lambda is built from leading as well as title, so a null leading still
                // reaches ScreenTitleLambda.
                ComposableLambda2 onTitle = FlowSharing.rememberLambda(71284337, new ScreenTitleLambda(leading, title, (byte) 0), composer);
                ChatScreenHelpers.TintedIconContent(this.titleStyle, layoutStyte, onTitle, composer, 384);
            }
            composer.p(false);
            BinaryFunction actions = this.actions;
            if (actions == null) {
                composer.a0(347174009);
            } else {
                composer.a0(347174010);
                wza textStyte = LocalResources.resolve(TextStyles.actionsToken, composer);
                ComposableLambda2 actionsContent = FlowSharing.rememberLambda(705583346, new ConditionalWeightedStep(actions, (byte) 0), composer);
                ChatScreenHelpers.TintedIconContent(this.actionsStyle, textStyte, actionsContent, composer, 384);
            }
            composer.p(false);
            // The inner node's modifier is a ValueFactory around bottomBias, and its measure
            // policy comes from LayoutFactory.create with topStart and false.
            dg0 vertical = MeshSupport.bottomBias;
            ValueFactory block = new ValueFactory(vertical);
            Placement measurePolicy = LayoutFactory.create(MeshSupport.topStart, false);
            int keyHash2 = Long.hashCode(composer.T);
            Policy properties2 = composer.l();
            db7 modifier2 = Delay2.applyLayout(composer, block);
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            } else {
                composer.n0();
            }
            cy8.k(MeshSupport.neverEqualC, composer, measurePolicy);
            cy8.k(MeshSupport.neverEqualB, composer, properties2);
            if (composer.S || !Equality.isEqual(composer.O(), keyHash2)) {
                Strings.writeSlot(keyHash2, composer, keyHash2, setOp);
            }
            cy8.k(MeshSupport.neverEqualA, composer, modifier2);
            wza layoutStyte2 = LocalResources.resolve(TextStyles.paddingToken, composer);
            // Content gets the padding value and the paddingToken style with flag 0, while the
            // title and actions calls pass 384.
            ChatScreenHelpers.TintedIconContent(this.padding, layoutStyte2, this.content, composer, 0);
            // These two calls match the two d0 calls above, inner node first, then outer.
            composer.p(true);
            composer.p(true);
        }
        return UnitMarker.INSTANCE;
    }
}
