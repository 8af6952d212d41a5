/*
 * Emits a row node, measured by one remembered ChipMeasurePolicy, with three children in order: an
 * animated leading-icon slot, a nested label row holding labelContent, and an animated
 * trailing-icon slot. Both nodes get their measure policy, locals, key hash and modifier set in
 * that order before any children are added. Each icon slot draws an IconLambda in its own color,
 * enters with expand plus fade, and leaves with shrink plus fade.
 */
package unnamed;

public final class ChipIconLabelContent implements BinaryFunction {

   /**
    * iconPadding feeds the outer row's minimum-size modifier and contentPadding its padding.
    * leadingColor and trailingColor go to the IconLambda of the matching slot.
    */
   public final float iconPadding;
   public final Callback3 contentPadding;
   public final long leadingColor;
   public final ComposableLambda2 labelContent;
   public final long trailingColor;

   public ChipIconLabelContent(float iconPadding, Callback3 contentPadding, long leadingColor, ComposableLambda2 labelContent, long trailingColor) {
      this.iconPadding = iconPadding;
      this.contentPadding = contentPadding;
      this.leadingColor = leadingColor;
      this.labelContent = labelContent;
      this.trailingColor = trailingColor;
   }

   // Lays out the leading icon, the label and the trailing icon in a row.
   @Override
   public final Object invoke(Object p1, Object p2) {
      cg4 composer = (cg4) p1;
      int changed;
      // dirty is false only when the low two bits of the second argument equal 2. So 2 or 6 gives
      // false, while 0, 1 or 3 gives true.
      boolean dirty = ((changed = ((Number) p2).intValue()) & 3) != 2;
      if (composer.R(changed & 1, dirty)) {
         // These are resolved on every pass. The slow and fast effects drive the fades, fast
         // spatial drives the expand, and default effects drive the shrink.
         TransitionSpec slowEffects = CryptoComposeUtils.resolveTypography(TypographyToken.SlowEffects, composer);
         TransitionSpec fastEffects = CryptoComposeUtils.resolveTypography(TypographyToken.FastEffects, composer);
         TransitionSpec fastSpatial = CryptoComposeUtils.resolveTypography(TypographyToken.FastSpatial, composer);
         TransitionSpec defaultEffects = CryptoComposeUtils.resolveTypography(TypographyToken.DefaultEffects, composer);
         float iconPadding = this.iconPadding;
         ab7 base = ab7.s;
         // The min-size step receives iconPadding as its second argument, and the result is then
         // wrapped in contentPadding.
         db7 rowModifier = FlowSharing.withPadding(SizeModifiers.withMinSize(base, 0.0F, iconPadding, 1), contentPadding);
         Object remembered = composer.O();
         // The policy is created only while composer.O() returns RememberSentinel.EMPTY, and is
         // then stored through k0, so later passes reuse one instance.
         if (remembered == RememberSentinel.EMPTY) {
            remembered = new ChipMeasurePolicy();
            composer.k0(remembered);
         }
         ChipMeasurePolicy measurePolicy = (ChipMeasurePolicy) remembered;
         int keyHash = Long.hashCode(composer.T);
         CompositionLocals locals = composer.l();
         db7 materialized = Delay2.materialize(composer, rowModifier);
         ComposerCompanion.INSTANCE.getClass();
         composer.d0();
         boolean inserting = composer.S;
         NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
         // Only while composer.S is set is NodeFactories.CONSTRUCTOR handed over; otherwise n0 is
         // called and no constructor is passed.
         if (inserting) {
            composer.k(constructor);
         } else {
            composer.n0();
         }
         NodeSetter setMeasurePolicy = MeshSupport.setMeasurePolicy;
         ComposerSetters.set(setMeasurePolicy, composer, measurePolicy);
         NodeSetter setLocals = MeshSupport.setLocals;
         ComposerSetters.set(setLocals, composer, locals);
         NodeSetter setKeyHash = MeshSupport.setKeyHash;
         // The key hash is written only while composer.S is set or when composer.O() differs from
         // it, so an unchanged hash is not rewritten.
         if (composer.S || !Equality.equal(composer.O(), keyHash)) {
            Strings.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
         }
         NodeSetter setModifier = MeshSupport.setModifier;
         ComposerSetters.set(setModifier, composer, materialized);
         db7 leadingModifier = ActionExecutor.tag(base, "leadingIcon");
         BiasSpec topBias = MeshSupport.topBias;
         // Both icon slots share this setup except for tag, bias, color, byte argument and
         // remembered-lambda key. The leading slot anchors its expand and shrink on topBias.
         FlowSharing.animatedSlot(false, leadingModifier, IconModifiers.expandEnter(fastSpatial, topBias, 12).combine(IconModifiers.fadeEnter(slowEffects, 2)), IconModifiers.shrinkExit(defaultEffects, topBias, 12).combine(IconModifiers.fadeExit(fastEffects, 2)), null,
               FlowSharing.rememberLambda(687705959, new IconLambda(leadingColor, (byte) 2), composer), composer, 196656, 16);
         db7 labelTagged = ActionExecutor.tag(base, "label");
         Callback3 labelPadding = ChipDefaults.labelPadding;
         db7 labelModifier = FlowSharing.withSymmetricPadding(labelTagged, 8.0F, 0.0F, 2);
         // The label row gets its own RowMeasurePolicy, key hash and locals, set through the same
         // steps as the outer node.
         RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(dj.b, MeshSupport.rowAlignment, composer, 54);
         int labelKeyHash = Long.hashCode(composer.T);
         CompositionLocals labelLocals = composer.l();
         db7 labelMaterialized = Delay2.materialize(composer, labelModifier);
         composer.d0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.n0();
         }
         ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
         ComposerSetters.set(setLocals, composer, labelLocals);
         if (composer.S || !Equality.equal(composer.O(), labelKeyHash)) {
            Strings.updateKeyHash(labelKeyHash, composer, labelKeyHash, setKeyHash);
         }
         ComposerSetters.set(setModifier, composer, labelMaterialized);
         Utils.invokeContent(0, labelContent, composer, true);
         db7 trailingModifier = ActionExecutor.tag(base, "trailingIcon");
         BiasSpec endBias = MeshSupport.endBias;
         // The trailing slot anchors on endBias instead of topBias.
         FlowSharing.animatedSlot(false, trailingModifier, IconModifiers.expandEnter(fastSpatial, endBias, 12).combine(IconModifiers.fadeEnter(slowEffects, 2)), IconModifiers.shrinkExit(defaultEffects, endBias, 12).combine(IconModifiers.fadeExit(fastEffects, 2)), null,
               FlowSharing.rememberLambda(1905252304, new IconLambda(trailingColor, (byte) 3), composer), composer, 196656, 16);
         composer.p(true);
      } else {
         composer.U();
      }
      return zhb.a;
   }
}
