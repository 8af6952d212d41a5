package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * One coroutine body per kind value; kind picks both what subject must hold and what resume
 * returns, so a new kind needs matching cases in create, invoke and resume.
 */
public final class DataTask extends SuspendLambda2 implements Function2 {
   public Object subject;
   public final byte kind;

   public DataTask(final int arity, final Continuation completion, final byte kind) {
      super(arity, completion);
      this.kind = kind;
   }

   public DataTask(final Continuation completion, final byte kind) {
      super(2, completion);
      this.kind = kind;
   }

   public DataTask(final byte kind) {
      super(2, null);
      this.kind = kind;
   }

   @Override
   public final Continuation create(final Continuation completion, final Object value) {
      // Every fresh task keeps this task's kind; kinds 12 and 22 are the ones a file of this version creates
      // (the other kinds wait in the piece DataTask.2.java).
      DataTask task = new DataTask(2, completion, this.kind == 22 ? (byte)22 : (byte)12);
      task.subject = value;
      return task;
   }

   @Override
   public final Object invoke(final Object p1, final Object p2) {
      Unit unit = UnitValue.INSTANCE;
      return ((DataTask)this.create((Continuation)p2, p1)).resume(unit);
   }

   @Override
   public final Object resume(final Object result) {
      if (this.kind == 22) {
         // Kind 22 (the onboarding's Start): the settings edit that marks onboarding seen.
         FailureChecks.check(result);
         ((MutablePreferences)this.subject).set(SettingsStore.ONBOARDING_SEEN_KEY, Boolean.TRUE);
         return UnitValue.INSTANCE;
      }
      // Kind 12: how many nodes this device has met.
         SQLiteConnection connection = (SQLiteConnection)this.subject;
         ResultChecks.check(result);
         SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM met_peers");
         int count;
         try {
            count = statement.step() ? (int)statement.getLong(0) : 0;
         } catch (Throwable e) {
            statement.close();
            throw e;
         }
         return StatementResults.closeAndReturn(statement, count);
   }
}
