/*
 * Re-renders a text field layout through TextFieldLayouts.render each time it is invoked with a
 * composer and a changed-int. Every layout input is captured in the constructor and passed through
 * unchanged. Both variant branches make the same call with the same fixed changed flags and return
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLayoutModifier implements Function2 {
   /**
    * Selects the branch in invoke; both branches behave the same.
    */
   public final byte variant;
   public final boolean $softWrap;
   public final Integer $maxLines;
   public final float[] $textWidths;
   public final Integer $minLines;
   public final boolean $overflowVisible;
   public final long $packedSize;
   public final Clock2 $textLayoutProvider;
   public final Callback3 $textStyleProvider;
   public final Clock2 $measureProvider;
   public final Modifier2 $density;

   /**
    * The changed argument is accepted but not stored, so it never reaches render.
    */
   public TextFieldLayoutModifier(boolean softWrap, Integer maxLines, float[] textWidths, Integer minLines, boolean overflowVisible, long packedSize, Clock2 textLayoutProvider, Callback3 textStyleProvider, Clock2 measureProvider, Modifier2 density, int changed, byte variant) {
      this.variant = variant;
      this.$softWrap = softWrap;
      this.$maxLines = maxLines;
      this.$textWidths = textWidths;
      this.$minLines = minLines;
      this.$overflowVisible = overflowVisible;
      this.$packedSize = packedSize;
      this.$textLayoutProvider = textLayoutProvider;
      this.$textStyleProvider = textStyleProvider;
      this.$measureProvider = measureProvider;
      this.$density = density;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = UnitValue.INSTANCE;
      switch (this.variant) {
         case 0: {
            ComposerHandle composer = (ComposerHandle) composerArg;
            ((Integer) changedArg).getClass();
            // The flags come from a fixed constant, not from changedArg, so every call passes
            // render the same flags whatever the caller sends.
            int changedFlags = ComposeHelpers.updateChangedFlags(100663297);
            // All ten captured fields go in constructor order, followed by the composer and the
            // flags.
            TextFieldLayouts.render(
               this.$softWrap,
               this.$maxLines,
               this.$textWidths,
               this.$minLines,
               this.$overflowVisible,
               this.$packedSize,
               this.$textLayoutProvider,
               this.$textStyleProvider,
               this.$measureProvider,
               this.$density,
               composer,
               changedFlags
            );
            // Function2 must return an Object, so Unit is returned for the completed render.
            return unit;
         }
         default: {
            ComposerHandle composer = (ComposerHandle) composerArg;
            ((Integer) changedArg).getClass();
            int changedFlags = ComposeHelpers.updateChangedFlags(100663297);
            TextFieldLayouts.render(
               this.$softWrap,
               this.$maxLines,
               this.$textWidths,
               this.$minLines,
               this.$overflowVisible,
               this.$packedSize,
               this.$textLayoutProvider,
               this.$textStyleProvider,
               this.$measureProvider,
               this.$density,
               composer,
               changedFlags
            );
            return unit;
         }
      }
   }
}
