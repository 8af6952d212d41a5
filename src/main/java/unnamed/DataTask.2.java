package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The kinds of DataTask that no file of this version creates (0 to 11, 13 to 22: session-state tests, a sound
// level check, the commons, drafts and group-root queries, two pass-through values, the distinct conversations, a
// channel lookup, the peers list and settings edits of another version). Kind 12 stands in DataTask.java.
/**
 * One coroutine body per kind value; kind picks both what subject must hold and what resume
 * returns, so a new kind needs matching cases in create, invoke and resume.
 */
public final class DataTask extends SuspendLambda2 implements Function2 {
   public Object subject;
   public final byte kind;

   public DataTask(final int arity, final CoroutineFrame completion, final byte kind) {
      super(arity, completion);
      this.kind = kind;
   }

   public DataTask(final CoroutineFrame completion, final byte kind) {
      super(2, completion);
      this.kind = kind;
   }

   public DataTask(final byte kind) {
      super(2, null);
      this.kind = kind;
   }

   @Override
   public final CoroutineFrame create(final CoroutineFrame completion, final Object value) {
      // Every fresh task keeps this task's kind, and any kind above 21 lands in the default case
      // as 22.
      switch (this.kind) {
         case 0: {
            DataTask task = new DataTask(2, completion, (byte)0);
            task.subject = value;
            return task;
         }
         case 1: {
            DataTask task = new DataTask(2, completion, (byte)1);
            task.subject = value;
            return task;
         }
         case 2: {
            DataTask task = new DataTask(2, completion, (byte)2);
            task.subject = value;
            return task;
         }
         case 3: {
            DataTask task = new DataTask(2, completion, (byte)3);
            task.subject = value;
            return task;
         }
         case 4: {
            DataTask task = new DataTask(2, completion, (byte)4);
            task.subject = value;
            return task;
         }
         case 5: {
            DataTask task = new DataTask(2, completion, (byte)5);
            task.subject = value;
            return task;
         }
         case 6: {
            DataTask task = new DataTask(2, completion, (byte)6);
            task.subject = value;
            return task;
         }
         case 7: {
            DataTask task = new DataTask(2, completion, (byte)7);
            task.subject = value;
            return task;
         }
         case 8: {
            DataTask task = new DataTask(2, completion, (byte)8);
            task.subject = value;
            return task;
         }
         case 9: {
            DataTask task = new DataTask(2, completion, (byte)9);
            task.subject = value;
            return task;
         }
         case 10: {
            DataTask task = new DataTask(2, completion, (byte)10);
            task.subject = value;
            return task;
         }
         case 11: {
            DataTask task = new DataTask(2, completion, (byte)11);
            task.subject = value;
            return task;
         }
         case 13: {
            DataTask task = new DataTask(2, completion, (byte)13);
            task.subject = value;
            return task;
         }
         case 14: {
            DataTask task = new DataTask(2, completion, (byte)14);
            task.subject = value;
            return task;
         }
         case 15: {
            DataTask task = new DataTask(2, completion, (byte)15);
            task.subject = value;
            return task;
         }
         case 16: {
            DataTask task = new DataTask(2, completion, (byte)16);
            task.subject = value;
            return task;
         }
         case 17: {
            DataTask task = new DataTask(2, completion, (byte)17);
            task.subject = value;
            return task;
         }
         case 18: {
            DataTask task = new DataTask(2, completion, (byte)18);
            task.subject = value;
            return task;
         }
         case 19: {
            DataTask task = new DataTask(2, completion, (byte)19);
            task.subject = value;
            return task;
         }
         case 20: {
            DataTask task = new DataTask(2, completion, (byte)20);
            task.subject = value;
            return task;
         }
         case 21: {
            DataTask task = new DataTask(2, completion, (byte)21);
            task.subject = value;
            return task;
         }
         default: {
            DataTask task = new DataTask(2, completion, (byte)22);
            task.subject = value;
            return task;
         }
      }
   }

   @Override
   public final Object invoke(final Object p1, final Object p2) {
      byte kind = this.kind;
      Unit unit = UnitValue.INSTANCE;
      switch (kind) {
         case 0:
            return ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
         case 1:
            return ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
         case 2:
            return ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
         case 3:
            return ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
         case 4:
            return ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
         case 5:
            return ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
         case 6:
            return ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
         case 7:
            return ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
         case 8:
            return ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
         case 9:
            return ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
         case 10:
            return ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
         case 11:
            return ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
         case 13:
            return ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
         // Kinds 14 and up are side-effecting, so whatever resume returns is dropped and the unit
         // value is returned.
         case 14:
            ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
            return unit;
         case 15:
            ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
            return unit;
         case 16:
            ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
            return unit;
         case 17:
            ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
            return unit;
         case 18:
            ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
            return unit;
         case 19:
            ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
            return unit;
         case 20:
            ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
            return unit;
         case 21:
            ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
            return unit;
         default:
            ((DataTask)this.create((CoroutineFrame)p2, p1)).resume(unit);
            return unit;
      }
   }

   @Override
   public final Object resume(final Object result) {
      Unit unit = UnitValue.INSTANCE;
      switch (this.kind) {
         case 0: {
            // The result is checked before the subject is read, so a failed resumption surfaces
            // here rather than being read as a state.
            ResultChecks.check(result);
            SessionState state = (SessionState)this.subject;
            // True for both a starting and an active session; kind 1 accepts only active, and kind
            // 2 accepts anything but idle.
            return state instanceof StartingState || state instanceof ActiveState;
         }
         case 1:
            ResultChecks.check(result);
            return (SessionState)this.subject instanceof ActiveState;
         case 2:
            ResultChecks.check(result);
            return !((SessionState)this.subject instanceof IdleState);
         case 3: {
            Measurement measurement = (Measurement)this.subject;
            ResultChecks.check(result);
            Float level = measurement.level;
            // A missing level counts as false; 8.0 itself still passes.
            return level != null && level.floatValue() <= 8.0F;
         }
         case 4: {
            SQLiteConnection connection = (SQLiteConnection)this.subject;
            ResultChecks.check(result);
            // Rows come back oldest first by joinedAt, so callers can rely on that order.
            SQLiteStatement statement = connection.prepare("SELECT * FROM commons ORDER BY joinedAt");
            ArrayList list;
            try {
               int conversationIdIndex = StatementUtils.columnIndex(statement, "conversationId");
               int spoolUrlIndex = StatementUtils.columnIndex(statement, "spoolUrl");
               int secretIndex = StatementUtils.columnIndex(statement, "secret");
               int nameIndex = StatementUtils.columnIndex(statement, "name");
               int joinedAtIndex = StatementUtils.columnIndex(statement, "joinedAt");
               list = new ArrayList<>();
               while (statement.step()) {
                  String conversationId = statement.getText(conversationIdIndex);
                  String spoolUrl = statement.getText(spoolUrlIndex);
                  byte[] secret = statement.getBlob(secretIndex);
                  // name is the only nullable column read here; the other columns are read as
                  // non-null.
                  String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                  long joinedAt = statement.getLong(joinedAtIndex);
                  list.add(new CommonsEntry(conversationId, spoolUrl, secret, name, joinedAt));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         case 5: {
            SQLiteConnection connection = (SQLiteConnection)this.subject;
            ResultChecks.check(result);
            SQLiteStatement statement = connection.prepare("SELECT * FROM drafts");
            ArrayList list;
            try {
               int conversationIdIndex = StatementUtils.columnIndex(statement, "conversationId");
               int textIndex = StatementUtils.columnIndex(statement, "text");
               int updatedAtIndex = StatementUtils.columnIndex(statement, "updatedAt");
               list = new ArrayList<>();
               while (statement.step()) {
                  String conversationId = statement.getText(conversationIdIndex);
                  String text = statement.getText(textIndex);
                  long updatedAt = statement.getLong(updatedAtIndex);
                  list.add(new DraftEntry(updatedAt, conversationId, text));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         case 6: {
            SQLiteConnection connection = (SQLiteConnection)this.subject;
            ResultChecks.check(result);
            SQLiteStatement statement = connection.prepare("SELECT * FROM group_roots");
            ArrayList list;
            try {
               int groupIdIndex = StatementUtils.columnIndex(statement, "groupId");
               int rootIndex = StatementUtils.columnIndex(statement, "root");
               int versionIndex = StatementUtils.columnIndex(statement, "version");
               int minterIndex = StatementUtils.columnIndex(statement, "minter");
               int prevRootIndex = StatementUtils.columnIndex(statement, "prevRoot");
               int prevVersionIndex = StatementUtils.columnIndex(statement, "prevVersion");
               int prevExpiresAtIndex = StatementUtils.columnIndex(statement, "prevExpiresAt");
               int firstEligibleAtIndex = StatementUtils.columnIndex(statement, "firstEligibleAt");
               int remintDueAtIndex = StatementUtils.columnIndex(statement, "remintDueAt");
               list = new ArrayList<>();
               while (statement.step()) {
                  String groupId = statement.getText(groupIdIndex);
                  // root and prevRoot may be null; version and time columns are read without a
                  // null check.
                  byte[] root = statement.isNull(rootIndex) ? null : statement.getBlob(rootIndex);
                  // version is stored as a long and narrowed to int, so values above
                  // Integer.MAX_VALUE wrap.
                  int version = (int)statement.getLong(versionIndex);
                  String minter = statement.getText(minterIndex);
                  byte[] prevRoot = statement.isNull(prevRootIndex) ? null : statement.getBlob(prevRootIndex);
                  int prevVersion = (int)statement.getLong(prevVersionIndex);
                  long prevExpiresAt = statement.getLong(prevExpiresAtIndex);
                  long firstEligibleAt = statement.getLong(firstEligibleAtIndex);
                  long remintDueAt = statement.getLong(remintDueAtIndex);
                  list.add(new GroupRootEntry(groupId, root, version, minter, prevRoot, prevVersion, prevExpiresAt, firstEligibleAt, remintDueAt));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         case 7: {
            Contextual2 value = (Contextual2)this.subject;
            ResultChecks.check(result);
            return value;
         }
         case 8: {
            SnapshotHolder value = (SnapshotHolder)this.subject;
            ResultChecks.check(result);
            return value;
         }
         case 9: {
            SQLiteConnection connection = (SQLiteConnection)this.subject;
            ResultChecks.check(result);
            // DISTINCT yields each conversation id once, in whatever order SQLite returns.
            SQLiteStatement statement = connection.prepare("SELECT DISTINCT conversationId FROM messages");
            ArrayList list;
            try {
               list = new ArrayList<>();
               while (statement.step()) {
                  list.add(statement.getText(0));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         case 10: {
            SQLiteConnection connection = (SQLiteConnection)this.subject;
            ResultChecks.check(result);
            // Only the newest non-blank originChannel is returned, with id breaking ties on equal
            // sentAt.
            SQLiteStatement statement = connection.prepare("SELECT originChannel FROM messages WHERE conversationId = ? AND originChannel IS NOT NULL AND TRIM(originChannel) <> '' ORDER BY sentAt DESC, id DESC LIMIT 1");
            try {
               // The single placeholder is bound to a fixed value, not to a caller's argument.
               statement.bindText(1, "m-public");
               // No row, or a null value, gives null.
               return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
            } finally {
               statement.close();
            }
         }
         case 11: {
            SQLiteConnection connection = (SQLiteConnection)this.subject;
            ResultChecks.check(result);
            SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM met_peers");
            int count;
            // COUNT(*) always yields one row, so the 0 fallback only covers a step that returns
            // false.
            try {
               count = statement.step() ? (int)statement.getLong(0) : 0;
            } catch (Throwable e) {
               statement.close();
               throw e;
            }
            return StatementResults.closeAndReturn(statement, count);
         }
         case 13: {
            SQLiteConnection connection = (SQLiteConnection)this.subject;
            ResultChecks.check(result);
            SQLiteStatement statement = connection.prepare("SELECT nodeId, name FROM peers");
            ArrayList list;
            try {
               list = new ArrayList<>();
               while (statement.step()) {
                  String nodeId = statement.getText(0);
                  String name = statement.getText(1);
                  list.add(new PeerEntry(nodeId, name));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         case 14:
            FailureChecks.check(result);
            ((SettingsRepository2)this.subject).set(SettingsStore.DIRECT_TRANSFER_CONSENTED_KEY, Boolean.TRUE);
            return unit;
         case 15:
            FailureChecks.check(result);
            ((SettingsRepository2)this.subject).set(SettingsStore.LOCATION_SHARE_CONSENTED_KEY, Boolean.TRUE);
            return unit;
         case 16:
            FailureChecks.check(result);
            ((SettingsRepository2)this.subject).set(SettingsStore.MESHTASTIC_POST_CONSENTED_KEY, Boolean.TRUE);
            return unit;
         // Consenting to the spool also turns it on, in that order.
         case 17: {
            SettingsRepository2 settings = (SettingsRepository2)this.subject;
            FailureChecks.check(result);
            Boolean enabled = Boolean.TRUE;
            settings.set(SettingsStore.SPOOL_CONSENTED_KEY, enabled);
            SettingsStore.companion();
            settings.set(SettingsStore.SPOOL_ENABLED_KEY, enabled);
            return unit;
         }
         // Clears only the saved prior settings; device, board and enabled keys are left alone.
         case 18: {
            SettingsRepository2 settings = (SettingsRepository2)this.subject;
            FailureChecks.check(result);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_SETUP_ADDRESS_KEY);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_PRIOR_NODE_INFO_SECS_KEY);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_PRIOR_POSITION_SECS_KEY);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_PRIOR_SMART_POSITION_KEY);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_PRIOR_TELEMETRY_SECS_KEY);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_PRIOR_REBROADCAST_MODE_KEY);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_PRIOR_LONG_NAME_KEY);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_PRIOR_SHORT_NAME_KEY);
            settings.remove(SettingsStore.LORA_PRIOR_CHANNEL_NUM_KEY);
            return unit;
         }
         // A full reset: forgets the device, switches the feature off, then clears the same prior
         // settings as kind 18.
         case 19: {
            SettingsRepository2 settings = (SettingsRepository2)this.subject;
            FailureChecks.check(result);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_DEVICE_ADDRESS_KEY);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_DEVICE_NAME_KEY);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_BOARD_NODE_KEY);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_BOARD_KEY_KEY);
            settings.set(SettingsStore.LORA_ENABLED_KEY, Boolean.FALSE);
            SettingsStore.companion();
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_SETUP_ADDRESS_KEY);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_PRIOR_NODE_INFO_SECS_KEY);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_PRIOR_POSITION_SECS_KEY);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_PRIOR_SMART_POSITION_KEY);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_PRIOR_TELEMETRY_SECS_KEY);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_PRIOR_REBROADCAST_MODE_KEY);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_PRIOR_LONG_NAME_KEY);
            PreferenceEditor.removeKey(settings, SettingsStore.LORA_PRIOR_SHORT_NAME_KEY);
            settings.remove(SettingsStore.LORA_PRIOR_CHANNEL_NUM_KEY);
            return unit;
         }
         case 20:
            FailureChecks.check(result);
            ((SettingsRepository2)this.subject).remove(SettingsStore.OWN_AVATAR_HASH_KEY);
            return unit;
         case 21:
            FailureChecks.check(result);
            ((SettingsRepository2)this.subject).set(SettingsStore.RELAY_ROOM_NOTICE_DISMISSED_KEY, Boolean.TRUE);
            return unit;
         default:
            // Kind 22 (onboarding seen) stands in DataTask.java.
            return unit;
      }
   }
}
