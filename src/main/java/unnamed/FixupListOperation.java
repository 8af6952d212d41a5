/*
 * Layout operation that applies a pending fixup list into an editor over a separate slot store,
 * then moves the resulting group into the target writer at the anchor's position.
 */
package unnamed;

public final class FixupListOperation extends AbstractLayoutModifier {
   public static final FixupListOperation INSTANCE = new FixupListOperation(0, 3, 1);

   public FixupListOperation(int intArgs, int objectArgs, int flags) {
      super(intArgs, objectArgs, flags);
   }

   @Override
   public final void applyTo(Frame2 args, Constraints2 applier, SlotEditor writer, Context2 rememberManager, Callback callback) {
      SlotStore placeable = (SlotStore) args.objectAt(1);
      ActiveCheck verticalAlignmentLine = (ActiveCheck) args.objectAt(0);
      final DualChannelHolder holder = (DualChannelHolder) args.objectAt(2);
      // The editor is closed with false when applying throws, so a failed apply is not committed;
      // only on success is it closed with true, before the move.
      SlotEditor placeable2 = placeable.openEditor();

         try {
            FlowHandler handler = callback != null ? MiscUtils.newFlowHandler(callback, writer) : null;

            // Operations left in the secondary list are only logged here, never applied.
            if (holder.secondary.hasPending()) {
               Logs.warn("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }

            holder.primary.apply(applier, placeable2, rememberManager, handler);
         } catch (Throwable e) {
            placeable2.close(false);
            throw e;
         }

         placeable2.close(true);
         writer.beginInsert();
         verticalAlignmentLine.getClass();
         // The anchor's index in the source store picks the group that moves into writer;
         // beginInsert and endInsert must bracket the move, and the preceding getClass throws if
         // the anchor is null.
         writer.moveFrom(placeable, placeable.indexOf(verticalAlignmentLine));
         writer.endInsert();
   }
}
