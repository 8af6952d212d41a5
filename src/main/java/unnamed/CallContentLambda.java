/*
 * Stores 22 constructor arguments in fields and, when invoked, passes them with the composer to
 * MediaUiUtils.LoraCardText. Most field names differ from the parameters they hold; for example,
 * parameter alignment is stored in field arrangement and read back into local alignment. Only the
 * position of each value is kept from constructor to call, so a change must keep the constructor,
 * the field reads and the call argument order lined up.
 */
package unnamed;

import kotlin.Unit;

public final class CallContentLambda implements BinaryFunction {
   public final DensityValue arrangement;
   public final FontWeight2 alignment;
   public final BinaryFunction clusters;
   public final byte density;
   public final int effectiveLength;
   public final boolean enabled;
   /**
    * Holds the constructor's suggestions int, which is passed unchanged as the last argument.
    */
   public final int flags;
   public final int foregroundColor;
   public final AnimationValue frameStates;
   public final Logger2 glyphs;
   public final boolean length;
   public final String location;
   public final KeyboardSettings maxLines;
   /**
    * Holds the constructor's arrangement int, which is converted by ChangedFlags.changed into the
    * second mask.
    */
   public final int obj;
   public final AlignmentValue offsets;
   public final TextInputOptions onSelect;
   public final boolean overflowMode;
   public final ComposableLambda2 placeholders;
   public final ComposableLambda2 scales;
   public final ComposableLambda2 selection;
   public final ComposableLambda2 selections;
   public final Spacing suggestions;

   /**
    * Storage follows parameter order, not names. For example, parameter frameStates goes to field
    * effectiveLength, and maxLines goes to field frameStates.
    */
   public CallContentLambda(String string, Logger2 logger2, DensityValue alignment, boolean flag, FontWeight2 effectiveLength, BinaryFunction clusters, ComposableLambda2 density, ComposableLambda2 selections, ComposableLambda2 selected, ComposableLambda2 length, boolean effects, Spacing enabled, KeyboardSettings flags, AlignmentValue foregroundColor, boolean length2, int frameStates, int glyphs, AnimationValue maxLines, TextInputOptions overflowMode, int onSelect, int arrangement, int suggestions) {
      this.location = string;
      this.glyphs = logger2;
      this.arrangement = alignment;
      this.enabled = flag;
      this.alignment = effectiveLength;
      this.clusters = clusters;
      this.scales = density;
      this.placeholders = selections;
      this.selection = selected;
      this.selections = length;
      this.length = effects;
      this.suggestions = enabled;
      this.maxLines = flags;
      this.offsets = foregroundColor;
      this.overflowMode = length2;
      this.effectiveLength = frameStates;
      // The int glyphs is narrowed to a byte here and widened back in invoke, so only values in
      // -128..127 come back unchanged. For example, 200 comes back as -56.
      this.density = (byte) glyphs;
      this.frameStates = maxLines;
      this.onSelect = overflowMode;
      this.foregroundColor = onSelect;
      this.obj = arrangement;
      this.flags = suggestions;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      // The caller's second argument, its changed mask, is never read; all masks come from the
      // stored ints.
      UiComposer composer = (UiComposer) object;
      String string = this.location;
      Logger2 logger2 = this.glyphs;
      DensityValue alignment = this.arrangement;
      boolean effects = this.enabled;
      FontWeight2 effectiveLength = this.alignment;
      BinaryFunction clusters = this.clusters;
      ComposableLambda2 density = this.scales;
      ComposableLambda2 selections = this.placeholders;
      ComposableLambda2 selected = this.selection;
      ComposableLambda2 length = this.selections;
      boolean effects2 = this.length;
      Spacing enabled = this.suggestions;
      KeyboardSettings flags = this.maxLines;
      AlignmentValue foregroundColor = this.offsets;
      boolean length2 = this.overflowMode;
      int frameStates = this.effectiveLength;
      int glyphs = this.density;
      AnimationValue maxLines = this.frameStates;
      TextInputOptions overflowMode = this.onSelect;
      int onSelect = this.foregroundColor;
      Unit unitMarker = UnitMarker.INSTANCE;
      // Bit 0 is forced on in the first mask, built from the int held in field foregroundColor,
      // before ChangedFlags.changed converts it.
      MediaUiUtils.LoraCardText(string, logger2, alignment, effects, effectiveLength, clusters, density, selections, selected, length, effects2, enabled, flags, foregroundColor, length2, frameStates, glyphs, maxLines, overflowMode, composer, ChangedFlags.changed(onSelect | 1), ChangedFlags.changed(this.obj), this.flags);
      return unitMarker;
   }
}
