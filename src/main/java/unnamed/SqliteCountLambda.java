/*
 * Suspend lambda that runs one counting query on a given SQLite connection. invoke clones the
 * lambda through create, stores the connection in the copy and runs invokeSuspend. That method
 * prepares sql, binds key, timestamp and name to parameters 1 to 3 and each extra value after
 * them, then steps once. The first column of the first row is returned as an int, or 0 when there
 * is no row.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SqliteCountLambda extends SuspendLambda2 implements Function2 {
   public Object connection;
   public final String sql;
   public final String key;
   public final long timestamp;
   public final String name;
   public final Collection values;

   public SqliteCountLambda(String sql, String key, long timestamp, String name, Collection values, Continuation completion) {
      // Arity 2: the connection argument plus the continuation.
      super(2, completion);
      this.sql = sql;
      this.key = key;
      this.timestamp = timestamp;
      this.name = name;
      this.values = values;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      SQLiteConnection connection = (SQLiteConnection) value;
      return ((SqliteCountLambda) this.create((Continuation) continuation, connection)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      // Each call gets a fresh copy with the same captured query arguments, so one instance can
      // run many times.
      SqliteCountLambda lambda = new SqliteCountLambda(this.sql, this.key, this.timestamp, this.name, this.values, completion);
      lambda.connection = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         SQLiteConnection connection = (SQLiteConnection) this.connection;
         // Rethrows a failure that was passed in as the resume result before any database work
         // starts.
         ResultChecks.throwOnFailure(result);
         SQLiteStatement statement = connection.prepare(this.sql);
         int count;
         try {
            statement.bindText(1, this.key);
            statement.bindLong(2, this.timestamp);
            statement.bindText(3, this.name);
            // The remaining values are bound starting at parameter index 4.
            Iterator iterator = this.values.iterator();
            // With two values, they bind to parameters 4 and 5, so sql must declare exactly 3 +
            // values.size() placeholders.
            int index = 4;
            while (iterator.hasNext()) {
               statement.bindText(index, (String) iterator.next());
               index++;
            }
            // Only the first row is read. The long is narrowed to int, and an empty result counts
            // as 0.
            count = statement.step() ? (int) statement.getLong(0) : 0;
         } catch (Throwable e) {
            // Closes the statement on any binding or step error before rethrowing it. On success,
            // closeAndBox closes it instead.
            statement.close();
            throw e;
         }
         return Helpers.closeAndBox(statement, count);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
