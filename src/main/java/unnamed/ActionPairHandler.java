/*
 * Two-argument callback that renders SettingsSectionsKt.unusedRow from its stored state and clock
 * inside the Composer given as the first argument, then returns the unit marker.
 */
package unnamed;

public final class ActionPairHandler implements BinaryFunction {

   public final byte variant;
   public final UnusedState state;
   public final Clock clock;


   public ActionPairHandler(UnusedState state, Clock clock, int changed, byte variant) {
      this.variant = variant;
      this.state = state;
      this.clock = clock;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Object unit = UnitMarker.INSTANCE;
      Composer composer = (Composer) first;
      ((Integer) second).getClass();
      switch (this.variant) {
      case 0:
         SettingsSectionsKt.unusedRow(this.state, (fe4) this.clock, composer, ChangedFlags.update(1));
         break;
      default:
         SettingsSectionsKt.unusedRow(this.state, (fe4) this.clock, composer, ChangedFlags.update(1));
      }

      return unit;
   }
}
