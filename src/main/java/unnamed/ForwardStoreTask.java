/*
 * Suspendable two-argument block whose kind picks one of six storage actions: three queries on
 * forward_store, an update of met_peers, and two edits of mutable preferences. h is the entry
 * point: it calls s to make a fresh copy bound to the receiver and the caller's continuation, then
 * runs u on that copy. The copy carries argument and timestamp over unchanged, and u uses them as
 * query parameters or stored values. Any throwable from u is rethrown without wrapping.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.io.Serializable;
import java.util.LinkedHashSet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ForwardStoreTask extends xp6 implements ai2 {
   /**
    * Kinds 0 to 2 read forward_store and 3 updates met_peers; 4 and any other value edit
    * preferences, and the default expects a LinkedHashSet argument.
    */
   public final byte kind;
   /**
    * A String for kinds 0 to 4 and a LinkedHashSet for the default branch; u casts it to match.
    */
   public final Serializable argument;
   /**
    * Set by s on each new copy to the receiver: a SQLiteConnection for kinds 0 to 3 and
    * MutablePreferences otherwise.
    */
   public Object connection;
   public final long timestamp;

   public ForwardStoreTask(Serializable argument, long timestamp, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.argument = argument;
      this.timestamp = timestamp;
   }

   /**
    * Takes the same values as the other constructor in a different order, with a String argument.
    */
   public ForwardStoreTask(byte kind, long timestamp, Continuation continuation, String argument) {
      super(2, continuation);
      this.kind = kind;
      this.timestamp = timestamp;
      this.argument = argument;
   }

   @Override
   public final Object h(Object receiver, Object continuation) {
      byte kind = this.kind;
      Unit unit = p87.a;
      switch (kind) {
         case 0:
            // Cases 0 to 2 return u's result, a count or an entity; cases 3 to 5 discard it and
            // return p87.a.
            return ((ForwardStoreTask) this.s((Continuation) continuation, (SQLiteConnection) receiver)).u(unit);
         case 1:
            return ((ForwardStoreTask) this.s((Continuation) continuation, (SQLiteConnection) receiver)).u(unit);
         case 2:
            return ((ForwardStoreTask) this.s((Continuation) continuation, (SQLiteConnection) receiver)).u(unit);
         case 3:
            ((ForwardStoreTask) this.s((Continuation) continuation, (SQLiteConnection) receiver)).u(unit);
            return unit;
         case 4:
            ((ForwardStoreTask) this.s((Continuation) continuation, (MutablePreferences) receiver)).u(unit);
            return unit;
         default:
            ((ForwardStoreTask) this.s((Continuation) continuation, (MutablePreferences) receiver)).u(unit);
            return unit;
      }
   }

   @Override
   public final Continuation s(Continuation continuation, Object receiver) {
      byte kind = this.kind;
      Serializable argument = this.argument;
      ForwardStoreTask task;
      switch (kind) {
         case 0:
            // Every branch copies timestamp and the receiver into the new task; kinds 3 and 4 use
            // the String-first constructor and the default uses kind 5.
            task = new ForwardStoreTask((String) argument, this.timestamp, continuation, (byte) 0);
            task.connection = receiver;
            return task;
         case 1:
            task = new ForwardStoreTask((String) argument, this.timestamp, continuation, (byte) 1);
            task.connection = receiver;
            return task;
         case 2:
            task = new ForwardStoreTask((String) argument, this.timestamp, continuation, (byte) 2);
            task.connection = receiver;
            return task;
         case 3:
            task = new ForwardStoreTask((byte) 3, this.timestamp, continuation, (String) argument);
            task.connection = receiver;
            return task;
         case 4:
            task = new ForwardStoreTask((byte) 4, this.timestamp, continuation, (String) argument);
            task.connection = receiver;
            return task;
         default:
            task = new ForwardStoreTask((LinkedHashSet) argument, this.timestamp, continuation, (byte) 5);
            task.connection = receiver;
            return task;
      }
   }

   @Override
   public final Object u(Object result) {
      try {
         byte kind = this.kind;
         int count = 0;
         Unit unit = p87.a;
         long timestamp = this.timestamp;
         Serializable argument = this.argument;
         switch (kind) {
            case 0: {
               SQLiteConnection connection = (SQLiteConnection) this.connection;
               c66.O(result);
               // Counts a group's unexpired rows; because the test is expiresAt >= timestamp, a
               // row expiring exactly at timestamp still counts.
               SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM forward_store WHERE groupId = ? AND expiresAt >= ?");
               int total;
               try {
                  statement.bindText(1, (String) argument);
                  statement.bindLong(2, timestamp);
                  // With no row the count is 0; the long from column 0 is narrowed to int.
                  total = statement.step() ? (int) statement.getLong(0) : count;
               } catch (Throwable error) {
                  statement.close();
                  throw error;
               }
               return eh0.h(statement, total);
            }
            case 1: {
               SQLiteConnection connection = (SQLiteConnection) this.connection;
               c66.O(result);
               SQLiteStatement statement = connection.prepare("SELECT * FROM forward_store WHERE id = ? AND expiresAt >= ?");
               Object entity;
               try {
                  statement.bindText(1, (String) argument);
                  statement.bindLong(2, timestamp);
                  // Column indexes are looked up by name before stepping, so the order of columns
                  // in the table does not matter.
                  int idColumn = be3.q(statement, "id");
                  int recipientIdColumn = be3.q(statement, "recipientId");
                  int groupIdColumn = be3.q(statement, "groupId");
                  int senderIdColumn = be3.q(statement, "senderId");
                  int typeColumn = be3.q(statement, "type");
                  int originColumn = be3.q(statement, "origin");
                  int signedColumn = be3.q(statement, "signed");
                  int sigColumn = be3.q(statement, "sig");
                  int sentAtColumn = be3.q(statement, "sentAt");
                  int receivedAtColumn = be3.q(statement, "receivedAt");
                  int expiresAtColumn = be3.q(statement, "expiresAt");
                  int attachmentHashColumn = be3.q(statement, "attachmentHash");
                  // At most one row is read; if no id matches or the row has expired, entity stays
                  // null.
                  boolean found = statement.step();
                  String attachmentHash = null;
                  entity = null;
                  if (found) {
                     String id = statement.getText(idColumn);
                     // recipientId, groupId and attachmentHash may be NULL and become Java null;
                     // the other text columns are read directly.
                     String recipientId = statement.isNull(recipientIdColumn) ? null : statement.getText(recipientIdColumn);
                     String groupId = statement.isNull(groupIdColumn) ? null : statement.getText(groupIdColumn);
                     String senderId = statement.getText(senderIdColumn);
                     String type = statement.getText(typeColumn);
                     int origin = (int) statement.getLong(originColumn);
                     byte[] signed = statement.getBlob(signedColumn);
                     byte[] sig = statement.getBlob(sigColumn);
                     long sentAt = statement.getLong(sentAtColumn);
                     long receivedAt = statement.getLong(receivedAtColumn);
                     long expiresAt = statement.getLong(expiresAtColumn);
                     if (!statement.isNull(attachmentHashColumn)) {
                        attachmentHash = statement.getText(attachmentHashColumn);
                     }
                     entity = new ForwardEntity(id, recipientId, groupId, senderId, type, origin, signed, sig, sentAt, receivedAt, expiresAt, attachmentHash);
                  }
               } finally {
                  statement.close();
               }
               return entity;
            }
            case 2: {
               String id = (String) argument;
               SQLiteConnection connection = (SQLiteConnection) this.connection;
               c66.O(result);
               // Counts unexpired chat rows with origin 0 that were neither sent by nor addressed
               // to id; the IS NULL test keeps rows without a recipient, which NULL != ? alone
               // would exclude.
               SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM forward_store WHERE origin = 0 AND type = 'chat' AND senderId != ? AND (recipientId IS NULL OR recipientId != ?) AND expiresAt >= ?");
               int total;
               try {
                  // The same id fills both placeholders 1 and 2.
                  statement.bindText(1, id);
                  statement.bindText(2, id);
                  statement.bindLong(3, timestamp);
                  total = statement.step() ? (int) statement.getLong(0) : count;
               } catch (Throwable error) {
                  statement.close();
                  throw error;
               }
               return eh0.h(statement, total);
            }
            case 3: {
               SQLiteConnection connection = (SQLiteConnection) this.connection;
               c66.O(result);
               // Sets lastMetAt to timestamp for one node; an unknown nodeId updates no rows and
               // raises no error.
               SQLiteStatement statement = connection.prepare("UPDATE met_peers SET lastMetAt = ? WHERE nodeId = ?");
               try {
                  statement.bindLong(1, timestamp);
                  statement.bindText(2, (String) argument);
                  statement.step();
               } finally {
                  statement.close();
               }
               return unit;
            }
            case 4: {
               MutablePreferences prefs = (MutablePreferences) this.connection;
               fj5.l(result);
               // The timestamp is always written, while the board key is set to id or removed when
               // id is null.
               Long boardTimestamp = new Long(timestamp);
               prefs.set(SettingsStore.LORA_BOARD_NODE_KEY, boardTimestamp);
               String id = (String) argument;
               Preferences.Key boardKey = SettingsStore.LORA_BOARD_KEY_KEY;
               SettingsStore.getCompanion().getClass();
               if (id != null) {
                  prefs.set(boardKey, id);
               } else {
                  prefs.remove(boardKey);
               }
               return unit;
            }
            default: {
               MutablePreferences prefs = (MutablePreferences) this.connection;
               fj5.l(result);
               // The named set and the last post time are written in the same edit, with timestamp
               // as the time.
               prefs.set(SettingsStore.OPEN_TO_CHAT_NAMED_KEY, (LinkedHashSet) argument);
               SettingsStore.getCompanion().getClass();
               Long lastPostAt = new Long(timestamp);
               prefs.set(SettingsStore.OPEN_TO_CHAT_LAST_POST_AT_KEY, lastPostAt);
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions from u leave this method unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets the compiler accept the throw; at run time the same object is
      // thrown, and the method never returns normally.
      throw (T) thrown;
   }
}
