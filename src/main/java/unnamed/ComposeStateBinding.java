/*
 * Stores a state value and notifies the listener only when a set changes it under Checks.areEqual.
 */
package unnamed;

public final class ComposeStateBinding extends ComposeBase implements StateSetter {
   public ClickAction listener;
   public StateValue currentValue;

   @Override
   public final void setCurrentValue(StateValue value) {
      if (!Checks.areEqual(this.currentValue, value)) {
         this.currentValue = value;
         this.listener.invoke(value);
      }
   }
}
