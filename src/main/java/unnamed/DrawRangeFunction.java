/*
 * Placement callback that places two items in one PlaceScope. The first item goes at its two fixed
 * ints, then the second at secondMin and the current value of a shared holder.
 */
package unnamed;

public final class DrawRangeFunction implements ClickAction {
   public final PlacedItem first;
   public final int firstMin;
   public final int firstMax;
   public final PlacedItem second;
   public final int secondMin;
   public final IntHolder secondMax;

   public DrawRangeFunction(PlacedItem first, int firstMin, int firstMax, PlacedItem second, int secondMin, IntHolder secondMax) {
      this.first = first;
      this.firstMin = firstMin;
      this.firstMax = firstMax;
      this.second = second;
      this.secondMin = secondMin;
      this.secondMax = secondMax;
   }

   @Override
   public final Object invoke(Object arg) {
      PlaceScope scope = (PlaceScope) arg;
      PlaceScope.place(scope, this.first, this.firstMin, this.firstMax);
      // Read at invoke time, not at construction, so any change to the IntHolder after this object
      // is built is used for the second placement.
      int secondMaxValue = this.secondMax.value;
      PlaceScope.place(scope, this.second, this.secondMin, secondMaxValue);
      return UnitValue.INSTANCE;
   }
}
