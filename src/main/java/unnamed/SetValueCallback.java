/*
 * One-argument callback that writes its argument into a BooleanState and returns the unit marker.
 * variant picks the expected type: 0 String, 1 AttachmentKind, 2 FullscreenImage, anything else
 * ChatRow.
 */
package unnamed;

import java.util.List;

public final class SetValueCallback implements Logger2 {

   public final byte variant;
   public final BooleanState state;

   public SetValueCallback(BooleanState state, byte variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object accept(Object value) {
      Object unit = UnitMarker.INSTANCE;
      switch (this.variant) {
      case 0: {
         // Each branch casts first, so a value of the wrong type throws ClassCastException and a
         // null throws before setValue runs.
         String text = (String) value;
         text.getClass();
         List presets = ChatComposablesKt.presets;
         this.state.setValue(text);
         break;
      }
      case 1: {
         AttachmentKind kind = (AttachmentKind) value;
         kind.getClass();
         List presets = ChatComposablesKt.presets;
         this.state.setValue(kind);
         break;
      }
      case 2: {
         FullscreenImage image = (FullscreenImage) value;
         image.getClass();
         List presets = ChatComposablesKt.presets;
         this.state.setValue(image);
         break;
      }
      default: {
         ChatRow row = (ChatRow) value;
         row.getClass();
         List presets = ChatComposablesKt.presets;
         this.state.setValue(row);
      }
      }

      return unit;
   }
}
