/*
 * Applies a layout step that moves a placeable's content out of a source table, starting at the
 * anchor's position, with the move wrapped in begin and end calls.
 */
package unnamed;

public final class IndexedStoreOp extends AbstractLayoutModifier {
   /**
    * The shared instance declares no int arguments and two object arguments, which matches the two
    * arguments read in applyTo.
    */
   public static final IndexedStoreOp INSTANCE = new IndexedStoreOp(0, 2, 1);

   public IndexedStoreOp(int intCount, int objectCount, int mode) {
      super(intCount, objectCount, mode);
   }

   @Override
   public final void applyTo(Frame2 $this$applyTo, Constraints2 constraints, Placeable placeable, Context2 layoutDirection, Callback size) {
      SourceTable table = (SourceTable)$this$applyTo.argument(1);
      ActiveCheck anchor = (ActiveCheck)$this$applyTo.argument(0);
      placeable.begin();
      // The table is looked up by the anchor each time this runs, so the move starts wherever the
      // anchor currently sits.
      placeable.moveFrom(table, table.indexOf(anchor));
      placeable.end();
   }
}
