/*
 * Mutable ConfigReader backed by plain fields: each setter overwrites one field with no checks, so
 * null is accepted, and isEnabled returns whatever setEnabled last stored, false by default. The
 * two handler setters store HandlerCallback values into he4 fields. The eight ItemSlot fields are
 * public and this class has no setters for them, so callers assign them directly.
 */
package unnamed;

public final class MutableConfig implements ConfigReader {
   public boolean enabled;
   public ItemSlot firstSlot;
   public ItemSlot secondSlot;
   public ItemSlot thirdSlot;
   public ItemSlot fourthSlot;
   public ItemSlot fifthSlot;
   public ItemSlot sixthSlot;
   public ItemSlot seventhSlot;
   public ItemSlot eighthSlot;
   public he4 primaryHandlerValue;
   public he4 secondaryHandlerValue;
   public Snapshot stateValue;

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final void setPrimaryHandler(HandlerCallback handler) {
      this.primaryHandlerValue = handler;
   }

   @Override
   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final void setState(Snapshot state) {
      this.stateValue = state;
   }

   @Override
   public final void setSecondaryHandler(HandlerCallback handler) {
      this.secondaryHandlerValue = handler;
   }
}
