/*
 * Acts as an OverlaySlot. It builds the composer's changed-flags for its six arguments, with the
 * default anchor treated as an extra argument, then renders OverlayLayout or skips the group.
 */
package unnamed;

public final class OverlayContent implements OverlaySlot {
   @Override
   public final Object invoke(String text, Boolean enabled, ContentModifier modifier, Object content, Object callback, ComposeContext composer, Integer changed) {
      boolean isEnabled = enabled;
      SuspendFunction3 contentFunction = (SuspendFunction3) content;
      Clock callbackFunction = (Clock) callback;
      int changedValue = changed;
      OverlayAnchor anchor = OverlayAnchor.DEFAULT;
      int flags;
      // Each pair of bits records whether the matching argument changed.
      if ((changedValue & 6) == 0) {
         flags = (composer.changed(anchor) ? 4 : 2) | changedValue;
      } else {
         flags = changedValue;
      }

      if ((changedValue & 48) == 0) {
         flags |= composer.changed(text) ? 32 : 16;
      }

      if ((changedValue & 384) == 0) {
         flags |= composer.changedBoolean(isEnabled) ? 256 : 128;
      }

      if ((changedValue & 3072) == 0) {
         flags |= composer.changed(modifier) ? 2048 : 1024;
      }

      if ((24576 & changedValue) == 0) {
         flags |= composer.changedInstance(contentFunction) ? 16384 : 8192;
      }

      if ((196608 & changedValue) == 0) {
         flags |= composer.changedInstance(callbackFunction) ? 131072 : 65536;
      }

      // The body runs when the masked flags differ from the all-unchanged pattern, or when
      // shouldRun decides so from bit 0; otherwise the rest of the group is skipped.
      if (composer.shouldRun(flags & 1, (0x92493 & flags) != 599186)) {
         // Repacks the flags into render's parameter order. For example, text's bits 4–5 move to
         // 1–2 and the anchor's bits 1–2 move to 10–11, while content and callback keep their
         // bits.
         OverlayLayout.render(text, isEnabled, modifier, anchor, contentFunction, callbackFunction, composer, (458752 & flags | flags >> 3 & 1022 | flags << 9 & 7168 | 57344 & flags));
      } else {
         composer.skipRest();
      }

      return UnitMarker.INSTANCE;
   }
}
