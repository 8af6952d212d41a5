/*
 * A coroutine block that, given an SQLite connection, deletes the rows of one group in
 * group_send_chains whose epoch is below a minimum. create copies the group id and epoch into a
 * new instance and stores the connection in L$0. invoke builds that instance and runs
 * invokeSuspend at once, returning Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

public final class DeleteOldSendChainsAction extends TypedContinuation implements BinaryFunction {
   public Object L$0;
   public final String $groupId;
   public final int $minEpoch;

   public DeleteOldSendChainsAction(int minEpoch, CoroutineContinuation continuation, String groupId) {
      super(2, continuation);
      this.$groupId = groupId;
      this.$minEpoch = minEpoch;
   }

   @Override
   public final Object invoke(Object connection, Object continuation) {
      SQLiteConnection sqliteConnection = (SQLiteConnection) connection;
      // Each invoke works on a fresh instance, so the connection stored in L$0 is never shared
      // between calls.
      DeleteOldSendChainsAction action = (DeleteOldSendChainsAction) this.create((CoroutineContinuation) continuation, sqliteConnection);
      Unit unit = UnitMarker.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final CoroutineContinuation create(CoroutineContinuation continuation, Object connection) {
      DeleteOldSendChainsAction action = new DeleteOldSendChainsAction(this.$minEpoch, continuation, this.$groupId);
      action.L$0 = connection;
      return action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SQLiteConnection connection = (SQLiteConnection) this.L$0;
      // A failure passed in as the result is rethrown before the database is touched.
      ResultChecks.throwOnFailure(result);
      // The comparison is strict: with minEpoch 5, epochs 0 to 4 are removed and epoch 5 stays.
      // The statement is closed in finally even if binding or stepping throws.
      SQLiteStatement statement = connection.prepare("DELETE FROM group_send_chains WHERE groupId = ? AND epoch < ?");
      try {
         statement.bindText(1, this.$groupId);
         statement.bindLong(2, this.$minEpoch);
         statement.step();
      } finally {
         statement.close();
      }
      return UnitMarker.INSTANCE;
   }
}
