/*
 * Composable body that emits a box whose modifier is size-constrained from 40, 24 and maxWidth and
 * shaped by ContentBuilder.shape, then renders content inside it with contentColor and a resolved
 * label text style provided as locals.
 */
package unnamed;

public final class IconButtonContent implements BinaryFunction {

   public final float maxWidth;
   public final long contentColor;
   public final ComposableLambda2 content;


   public IconButtonContent(float maxWidth, long contentColor, ComposableLambda2 content) {
      this.maxWidth = maxWidth;
      this.contentColor = contentColor;
      this.content = content;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      cg4 composer = (cg4)arg1;
      int changed = ((Number)arg2).intValue();
      // When composer.R returns false the body is skipped and composer.U runs instead; the unit
      // marker is returned either way.
      if(composer.R(changed & 1, (changed & 3) != 2)) {
         Callback3 shape = ContentBuilder.shape;
         float width = this.maxWidth;
         db7 modifier = FlowSharing.withShape(SizeModifiers.constrainSize(ab7.s, 40.0F, 24.0F, width, 8), ContentBuilder.shape);
         LayoutPolicy policy = BoxLayouts.rememberBoxPolicy(ErrorHandlerKey.DEFAULT_ALIGNMENT, false);
         int keyHash = Long.hashCode(composer.T);
         Policy locals = composer.l();
         db7 materialized = ComposeLayoutHelper.materializeModifier(composer, modifier);
         ComposerCompanion.instance.getClass();
         composer.d0();
         // composer.S chooses between composer.k(rq5.X0) and composer.n0(), and this happens
         // before the policy, locals, key hash and modifier setters run, in that order.
         if(composer.S) {
            composer.k(rq5.X0);
         } else {
            composer.n0();
         }

         ComposerSetters.set(ErrorHandlerKey.SET_POLICY, composer, policy);
         ComposerSetters.set(ErrorHandlerKey.SET_LOCALS, composer, locals);
         KeySetter keySetter = ErrorHandlerKey.SET_KEY_HASH;
         // The key hash is applied only when composer.S is set or composer.O() differs from
         // keyHash.
         if(composer.S || !Equality.areEqual(composer.O(), keyHash)) {
            Strings.applyKeyHash(keyHash, composer, keyHash, keySetter);
         }

         ComposerSetters.set(ErrorHandlerKey.SET_MODIFIER, composer, materialized);
         // Two locals wrap content: contentColor under ContentColorLocals.local and the style
         // resolved from labelToken under TextStyleLocals.local.
         ProvidedValue[] provided = new ProvidedValue[2];
         TextStyleValue style = StyleResolver.resolve(ComposeHelpers.labelToken, composer);
         LocalColorKey colorKey = ContentColorLocals.local;
         provided[0] = Strings.provideColor(this.contentColor, colorKey);
         provided[1] = TextStyleLocals.local.provideValue(style);
         EcdsaKeyParser.provideLocals(provided, this.content, composer, 8);
         composer.p(true);
      } else {
         composer.U();
      }

      return UnitMarker.INSTANCE;
   }
}
