/*
 * Acts as a callback whose behavior depends on variant. Variant 0 toggles the owner's cursor mode,
 * and any other variant takes the value as a Throwable and resets the owner. Both paths return
 * UnitMarker.INSTANCE.
 */
package unnamed;

public final class SelectionToggleAction implements Logger2 {
   public final PresenterHost owner;

   public final byte variant;

   public SelectionToggleAction(PresenterHost owner, byte variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.variant) {
         case 0: {
            PackedOffset offset = (PackedOffset) value;
            PresenterHost host = this.owner;
            // Only the Cursor mode switches to None; every other mode, None included, switches to
            // Cursor.
            if ((CursorMode) host.modeState.getValue() == CursorMode.Cursor) {
               host.setCursorMode(CursorMode.None);
            } else {
               host.setCursorMode(CursorMode.Cursor);
            }

            return UnitMarker.INSTANCE;
         }
         default: {
            Throwable error = (Throwable) value;
            this.owner.reset();
            return UnitMarker.INSTANCE;
         }
      }
   }
}
