/*
 * Runs one of several two-string database or settings operations as a suspend lambda. invoke takes
 * the receiver and a continuation, create makes a fresh copy of this lambda bound to them, and
 * invokeSuspend on that copy runs the body picked by label using p$0 and p$1. SQL bodies prepare a
 * statement, bind both strings, step it and close it before returning; preference bodies read and
 * write SettingsStore keys. Labels 1, 2, 4, 5 and 6 return a query result, while the others return
 * Unit.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * One class serving eleven bodies picked by label. Labels 0 to 6 run SQL on a SQLiteConnection,
 * and 7 and up edit preferences (their MutablePreferences).
 */
public final class SqliteDaoLambda extends SuspendLambda2 implements Function2 {
   /**
    * Picks the body in invoke, create and invokeSuspend; values outside 0 to 9 all fall to the
    * label-10 body.
    */
   public final byte label;

   /**
    * First string argument, used as groupId, attachmentHash, conversationId, messageId, blocked
    * node id, device address or display name depending on the label.
    */
   public final String p$0;

   /**
    * Second string argument, bound as the second SQL parameter or written as the paired
    * preference; labels 7 and 10 skip the device tag update when it is null.
    */
   public final String p$1;

   /**
    * Receiver for one run, stored by create and cast by invokeSuspend to SQLiteConnection for
    * labels 0 to 6 or MutablePreferences otherwise; an instance made only by the constructor
    * leaves it null.
    */
   public Object L$0;

   public SqliteDaoLambda(String predicate, String sink, Continuation completion, byte label) {
      super(2, completion);
      this.label = label;
      this.p$0 = predicate;
      this.p$1 = sink;
   }

   /**
    * Each call goes through create, so the receiver lands in a new lambda and this instance's L$0
    * stays as it was; Unit is passed as the starting result.
    */
   @Override
   public final Object invoke(Object collector, Object completion) {
     byte label = this.label;
     Unit prototype = Unit.INSTANCE;

     switch (label) {
         // The write bodies (labels 0, 3, 7, 8, 9 and the rest) drop what invokeSuspend returns
         // and report Unit, while the read bodies return the query's value.
         case 0: {
            SQLiteConnection flow = (SQLiteConnection)collector;
            ((SqliteDaoLambda)create((Continuation)completion, flow)).invokeSuspend(prototype);
            return prototype;
         }

         case 1: {
            SQLiteConnection flow = (SQLiteConnection)collector;
            return ((SqliteDaoLambda)create((Continuation)completion, flow)).invokeSuspend(prototype);
         }

         case 2: {
            SQLiteConnection flow = (SQLiteConnection)collector;
            return ((SqliteDaoLambda)create((Continuation)completion, flow)).invokeSuspend(prototype);
         }

         case 3: {
            SQLiteConnection flow = (SQLiteConnection)collector;
            ((SqliteDaoLambda)create((Continuation)completion, flow)).invokeSuspend(prototype);
            return prototype;
         }

         case 4: {
            SQLiteConnection flow = (SQLiteConnection)collector;
            return ((SqliteDaoLambda)create((Continuation)completion, flow)).invokeSuspend(prototype);
         }

         case 5: {
            SQLiteConnection flow = (SQLiteConnection)collector;
            return ((SqliteDaoLambda)create((Continuation)completion, flow)).invokeSuspend(prototype);
         }

         case 6: {
            SQLiteConnection flow = (SQLiteConnection)collector;
            return ((SqliteDaoLambda)create((Continuation)completion, flow)).invokeSuspend(prototype);
         }

         case 7: {
            MutablePreferences flow = (MutablePreferences)collector;
            ((SqliteDaoLambda)create((Continuation)completion, flow)).invokeSuspend(prototype);
            return prototype;
         }

         case 8: {
            MutablePreferences flow = (MutablePreferences)collector;
            ((SqliteDaoLambda)create((Continuation)completion, flow)).invokeSuspend(prototype);
            return prototype;
         }

         case 9: {
            MutablePreferences flow = (MutablePreferences)collector;
            ((SqliteDaoLambda)create((Continuation)completion, flow)).invokeSuspend(prototype);
            return prototype;
         }

         default: {
            MutablePreferences flow = (MutablePreferences)collector;
            ((SqliteDaoLambda)create((Continuation)completion, flow)).invokeSuspend(prototype);
            return prototype;
         }
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte label = this.label;
      // The locals' names are crossed, but they go back to the constructor in its own order, so
      // the copy keeps p$0 and p$1 exactly as here.
      String predicate = this.p$1;
      String sink = this.p$0;

      switch (label) {
         // Each branch copies the label too, so the new lambda runs the same body; storing value
         // in L$0 is what gives invokeSuspend its receiver.
         case 0:
            SqliteDaoLambda lambda = new SqliteDaoLambda(sink, predicate, completion, (byte) 0);
            lambda.L$0 = value;
            return lambda;

         case 1:
            lambda = new SqliteDaoLambda(sink, predicate, completion, (byte) 1);
            lambda.L$0 = value;
            return lambda;

         case 2:
            lambda = new SqliteDaoLambda(sink, predicate, completion, (byte) 2);
            lambda.L$0 = value;
            return lambda;

         case 3:
            lambda = new SqliteDaoLambda(sink, predicate, completion, (byte) 3);
            lambda.L$0 = value;
            return lambda;

         case 4:
            lambda = new SqliteDaoLambda(sink, predicate, completion, (byte) 4);
            lambda.L$0 = value;
            return lambda;

         case 5:
            lambda = new SqliteDaoLambda(sink, predicate, completion, (byte) 5);
            lambda.L$0 = value;
            return lambda;

         case 6:
            lambda = new SqliteDaoLambda(sink, predicate, completion, (byte) 6);
            lambda.L$0 = value;
            return lambda;

         case 7:
            lambda = new SqliteDaoLambda(sink, predicate, completion, (byte) 7);
            lambda.L$0 = value;
            return lambda;

         case 8:
            lambda = new SqliteDaoLambda(sink, predicate, completion, (byte) 8);
            lambda.L$0 = value;
            return lambda;

         case 9:
            lambda = new SqliteDaoLambda(sink, predicate, completion, (byte) 9);
            lambda.L$0 = value;
            return lambda;

         // Any label not matched above becomes 10, the same body that invokeSuspend's default
         // branch runs.
         default:
            lambda = new SqliteDaoLambda(sink, predicate, completion, (byte) 10);
            lambda.L$0 = value;
            return lambda;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte label = this.label;
         // Both set keys are fetched up front because labels 7 and 10 use the same two.
         Preferences.Key blockedDeviceTagsKey = SettingsStore.BLOCKED_DEVICE_TAGS_KEY;
         Preferences.Key blockedNodeIdsKey = SettingsStore.BLOCKED_NODE_IDS_KEY;
         Set emptySet = EmptySets.INSTANCE;
         Unit unit = Unit.INSTANCE;
         String first = this.p$0;
         String second = this.p$1;
         // Each branch casts receiver to the type its label expects; a receiver of the wrong type
         // fails with ClassCastException, which the outer catch rethrows.
         Object receiver = this.L$0;
         switch (label) {
            case 0: {
               SQLiteConnection conn = (SQLiteConnection)receiver;
               // Every body passes the incoming result to ResultChecks.throwOnFailure before doing
               // its work.
               ResultChecks.throwOnFailure(result);
               // Deletes the row for group p$0 and member p$1; the finally block closes the
               // statement even when binding or stepping throws.
               SQLiteStatement st = conn.prepare("DELETE FROM group_key_sends WHERE groupId = ? AND memberId = ?");
               try {
                  st.bindText(1, first);
                  st.bindText(2, second);
                  st.step();
               } finally {
                  st.close();
               }
               return unit;
            }

            case 1: {
               SQLiteConnection conn = (SQLiteConnection)receiver;
               ResultChecks.throwOnFailure(result);
               SQLiteStatement st = conn.prepare("SELECT * FROM group_key_sends WHERE groupId = ? AND memberId = ?");
               GroupKeySendEntity entity = null;
               try {
                  st.bindText(1, first);
                  st.bindText(2, second);
                  // Column positions are looked up by name before stepping, so a missing column
                  // fails even when no row matches.
                  int _cursorIndexOfGroupId = CursorColumns.getColumnIndexOrThrow(st, "groupId");
                  int _cursorIndexOfMemberId = CursorColumns.getColumnIndexOrThrow(st, "memberId");
                  int _cursorIndexOfSentEpoch = CursorColumns.getColumnIndexOrThrow(st, "sentEpoch");
                  int _cursorIndexOfSentAt = CursorColumns.getColumnIndexOrThrow(st, "sentAt");
                  int _cursorIndexOfAckedEpoch = CursorColumns.getColumnIndexOrThrow(st, "ackedEpoch");
                  int _cursorIndexOfAckedAt = CursorColumns.getColumnIndexOrThrow(st, "ackedAt");
                  // Only the first row is read, and with no match the result is null; the epoch
                  // columns are read as long and narrowed to int.
                  if (st.step()) {
                     String groupId = st.getText(_cursorIndexOfGroupId);
                     String memberId = st.getText(_cursorIndexOfMemberId);
                     int sentEpoch = (int)st.getLong(_cursorIndexOfSentEpoch);
                     long sentAt = st.getLong(_cursorIndexOfSentAt);
                     int ackedEpoch = (int)st.getLong(_cursorIndexOfAckedEpoch);
                     long ackedAt = st.getLong(_cursorIndexOfAckedAt);
                     entity = new GroupKeySendEntity(groupId, memberId, sentEpoch, sentAt, ackedEpoch, ackedAt);
                  }
               } finally {
                  st.close();
               }
               return entity;
            }

            case 2: {
               SQLiteConnection conn = (SQLiteConnection)receiver;
               ResultChecks.throwOnFailure(result);
               SQLiteStatement st = conn.prepare("SELECT EXISTS(SELECT 1 FROM messages WHERE attachmentHash = ? AND senderId = ?)");
               boolean exists = false;
               try {
                  st.bindText(1, first);
                  st.bindText(2, second);
                  // EXISTS yields one row holding 0 or 1; the result is true only for a nonzero
                  // value and is returned as a boxed Boolean.
                  if (st.step() && (int)st.getLong(0) != 0) {
                     exists = true;
                  }
               } finally {
                  st.close();
               }
               return exists;
            }

            case 3: {
               SQLiteConnection conn = (SQLiteConnection)receiver;
               ResultChecks.throwOnFailure(result);
               // Keeps the 200 newest messages of conversation p$0 from sender p$1 and deletes the
               // rest, newest meaning latest sentAt with higher id breaking ties; with 250 such
               // rows the 50 oldest go, with 150 none do. The two strings are bound twice because
               // the outer and inner queries each use them.
               SQLiteStatement st = conn.prepare("DELETE FROM messages WHERE conversationId = ? AND senderId = ? AND id NOT IN (SELECT id FROM messages WHERE conversationId = ? AND senderId = ? ORDER BY sentAt DESC, id DESC LIMIT ?)");
               try {
                  st.bindText(1, first);
                  st.bindText(2, second);
                  st.bindText(3, first);
                  st.bindText(4, second);
                  st.bindLong(5, 200L);
                  st.step();
               } finally {
                  st.close();
               }
               return unit;
            }

            case 4: {
               SQLiteConnection conn = (SQLiteConnection)receiver;
               ResultChecks.throwOnFailure(result);
               // Counts messages in conversation p$0 sent at or after message p$1; for sentAt
               // values 10, 20 and 30 with the target at 20 the count is 2. If that id is absent
               // the subquery is NULL, no comparison holds and the count is 0.
               SQLiteStatement st = conn.prepare("SELECT COUNT(*) FROM messages WHERE conversationId = ? AND sentAt >= (SELECT sentAt FROM messages WHERE id = ?)");
               int count;
               try {
                  st.bindText(1, first);
                  st.bindText(2, second);
                  count = st.step() ? (int)st.getLong(0) : 0;
               } catch (Throwable e) {
                  st.close();
                  throw e;
               }
               // Closes the statement and returns the count
               return StringFormat.closeAndReturn(st, count);
            }

            case 5: {
               SQLiteConnection conn = (SQLiteConnection)receiver;
               ResultChecks.throwOnFailure(result);
               SQLiteStatement st = conn.prepare("SELECT emoji FROM reactions WHERE messageId = ? AND reactorNodeId = ?");
               try {
                  st.bindText(1, first);
                  st.bindText(2, second);
                  // Null comes back both when no reaction row exists and when its emoji column is
                  // NULL; the finally block still closes the statement after the value is
                  // computed.
                  return st.step() && !st.isNull(0) ? st.getText(0) : null;
               } finally {
                  st.close();
               }
            }

            case 6: {
               SQLiteConnection conn = (SQLiteConnection)receiver;
               ResultChecks.throwOnFailure(result);
               SQLiteStatement st = conn.prepare("SELECT updatedAt FROM reactions WHERE messageId = ? AND reactorNodeId = ?");
               Object updatedAt = null;
               try {
                  st.bindText(1, first);
                  st.bindText(2, second);
                  // updatedAt stays null for no row or a NULL column, otherwise it holds the boxed
                  // long.
                  if (st.step() && !st.isNull(0)) {
                     long time = st.getLong(0);
                     updatedAt = new Long(time);
                  }
               } finally {
                  st.close();
               }
               return updatedAt;
            }

            case 7: {
               MutablePreferences $this$edit = (MutablePreferences)receiver;
               ResultChecks.throwOnFailure(result);
               // A missing set counts as empty, and the result of ChangedFlags.plus with p$0 is
               // written back under the same key.
               Set blockedNodeIds = (Set)$this$edit.get(blockedNodeIdsKey);
               $this$edit.set(blockedNodeIdsKey, ChangedFlags.plus(blockedNodeIds == null ? emptySet : blockedNodeIds, first));
               // The device tag set changes only when p$1 is non-null, so a caller can update node
               // ids alone.
               if (second != null) {
                  Set blockedDeviceTags = (Set)$this$edit.get(blockedDeviceTagsKey);
                  $this$edit.set(blockedDeviceTagsKey, ChangedFlags.plus(blockedDeviceTags != null ? blockedDeviceTags : emptySet, second));
               }
               return unit;
            }

            case 8: {
               MutablePreferences $this$edit = (MutablePreferences)receiver;
               ResultChecks.throwOnFailure(result);
               // Stores p$0 and p$1 as the device address and name, then deletes the board node
               // and board key entries.
               $this$edit.set(SettingsStore.LORA_DEVICE_ADDRESS_KEY, first);
               $this$edit.set(SettingsStore.LORA_DEVICE_NAME_KEY, second);
               $this$edit.remove(SettingsStore.LORA_BOARD_NODE_KEY);
               $this$edit.remove(SettingsStore.LORA_BOARD_KEY_KEY);
               return unit;
            }

            case 9: {
               MutablePreferences $this$edit = (MutablePreferences)receiver;
               ResultChecks.throwOnFailure(result);
               // Overwrites the display name with p$0 and the status with p$1.
               $this$edit.set(SettingsStore.DISPLAY_NAME_KEY, first);
               $this$edit.set(SettingsStore.STATUS_KEY, second);
               return unit;
            }

            // Same steps as label 7 on the same two keys, but through ChangedFlags.minus.
            default: {
               MutablePreferences $this$edit = (MutablePreferences)receiver;
               ResultChecks.throwOnFailure(result);
               Set blockedNodeIds = (Set)$this$edit.get(blockedNodeIdsKey);
               $this$edit.set(blockedNodeIdsKey, ChangedFlags.minus(blockedNodeIds == null ? emptySet : blockedNodeIds, first));
               if (second != null) {
                  Set blockedDeviceTags = (Set)$this$edit.get(blockedDeviceTagsKey);
                  $this$edit.set(blockedDeviceTagsKey, ChangedFlags.minus(blockedDeviceTags != null ? blockedDeviceTags : emptySet, second));
               }
               return unit;
            }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
