/*
 * Suspend block that runs a reaction query on a SQLite connection and returns the matching rows as
 * a list of RawMessage. invoke builds a fresh copy bound to the given connection through create
 * and runs it at once. invokeSuspend binds the message id, the node id, each emoji id and a fixed
 * pattern string, then reads rows by column name.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class ReactionLoader extends TypedContinuation implements BinaryFunction {
 public final int emojiCount;
 public final Collection emojiIds;
 public final String messageId;
 public final String nodeId;
 public final String sql;
 /**
  * Set by create to the SQLiteConnection this copy runs on.
  */
 public Object connection;

 public ReactionLoader(String str, String str2, String str3, Collection collection, int i, Continuation continuation) {
  super(2, continuation);
  this.sql = str;
  this.messageId = str2;
  this.nodeId = str3;
  this.emojiIds = collection;
  this.emojiCount = i;
 }

 @Override
 public final Object invoke(Object obj, Object obj2) {
  SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
  return ((ReactionLoader) create((Continuation) obj2, sQLiteConnection)).invokeSuspend(UnitMarker.INSTANCE);
 }

 @Override
 public final Continuation create(Continuation continuation, Object obj) {
  Collection collection = this.emojiIds;
  int i = this.emojiCount;
  ReactionLoader reactionLoader = new ReactionLoader(this.sql, this.messageId, this.nodeId, collection, i, continuation);
  reactionLoader.connection = obj;
  return reactionLoader;
 }

 @Override
 public final Object invokeSuspend(Object obj) {
  SQLiteConnection sQLiteConnection = (SQLiteConnection) this.connection;
  // A failure passed in from a previous step is rethrown before any SQL runs.
  ResultKt.throwOnFailure(obj);
  SQLiteStatement prepare = sQLiteConnection.prepare(this.sql);
  try {
   prepare.bindText(1, this.messageId);
   prepare.bindText(2, this.nodeId);
   Iterator it = this.emojiIds.iterator();
   // Emoji ids fill parameters 3 onward in iteration order; for example, two ids fill 3 and 4.
   int i = 3;
   while (it.hasNext()) {
    prepare.bindText(i, (String) it.next());
    i ++;
   }
   // The pattern follows right after the ids, so emojiCount has to match the collection's size;
   // with two ids it lands on parameter 5.
   prepare.bindText(3 + this.emojiCount, "c-*");
   int columnIndex = CursorUtil.getColumnIndex(prepare, "messageId");
   int columnIndex2 = CursorUtil.getColumnIndex(prepare, "reactorNodeId");
   int columnIndex3 = CursorUtil.getColumnIndex(prepare, "emoji");
   int columnIndex4 = CursorUtil.getColumnIndex(prepare, "updatedAt");
   ArrayList arrayList = new ArrayList();
   while (prepare.step()) {
    // A null emoji column stays null; the other columns are read without null checks.
    arrayList.add(new RawMessage(prepare.getLong(columnIndex4), prepare.getText(columnIndex), prepare.getText(columnIndex2), prepare.isNull(columnIndex3) ? null : prepare.getText(columnIndex3)));
   }
   return arrayList;
  } finally {
   prepare.close();
  }
 }
}
