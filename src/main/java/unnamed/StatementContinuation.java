/*
 * Packs 29 numbered coroutine bodies plus a default into one class, chosen by kind. invoke(value,
 * completion) treats the receiving instance as a template: withInput builds a new instance of the
 * same kind that holds value and completion, and run(Unit) on that copy executes the body and
 * gives the result. The bodies fall into four groups: tests over transfer, signal and channel
 * states; returning the input unchanged; single SQLite statements on a connection that delete,
 * update or read rows; and edits to a MutablePreferences store.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatementContinuation extends TypedContinuation implements Function2 {
    /**
     * The value a body reads, cast in run to the type its kind expects. Only withInput sets it, on
     * the fresh copy, so an instance built directly by a constructor keeps it null.
     */
    public Object input;
    // Selects which of the merged lambda bodies this instance runs.
    public final byte kind;

    /**
     * The full constructor that withInput uses; arity goes to TypedContinuation and is 2 in every
     * call made from this class.
     */
    public StatementContinuation(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    /**
     * Fixes arity at 2 and takes a completion, leaving input null.
     */
    public StatementContinuation(Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
    }

    /**
     * Builds a template with no completion; its invoke creates the working copies.
     */
    public StatementContinuation(byte kind) {
        super(2, null);
        this.kind = kind;
    }

    /**
     * Each case casts value to the type its body expects, so a mismatched value throws
     * ClassCastException before any copy is made. Cases 8, 10, 18 to 21, 25 to 28 and the default
     * drop run's return and answer Unit themselves; run already returns Unit for those bodies, so
     * the result is the same either way.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        Object result;
        Unit unit = zhb.a;
        // Both the cast and the copy depend on kind; the numbered cases and the default here match
        // the cases of run one to one.
        switch (this.kind) {
            case 0: {
                TransferState state = (TransferState) value;
                result = ((StatementContinuation) withInput((Continuation) completion, state)).run(unit);
                break;
            }
            case 1: {
                TransferState state = (TransferState) value;
                result = ((StatementContinuation) withInput((Continuation) completion, state)).run(unit);
                break;
            }
            case 2: {
                TransferState state = (TransferState) value;
                result = ((StatementContinuation) withInput((Continuation) completion, state)).run(unit);
                break;
            }
            case 3: {
                SignalReading reading = (SignalReading) value;
                result = ((StatementContinuation) withInput((Continuation) completion, reading)).run(unit);
                break;
            }
            case 4: {
                Boolean bool = (Boolean) value;
                result = ((StatementContinuation) withInput((Continuation) completion, bool)).run(unit);
                break;
            }
            case 5: {
                Pair2 pair = (Pair2) value;
                result = ((StatementContinuation) withInput((Continuation) completion, pair)).run(unit);
                break;
            }
            case 6: {
                Pair2 pair = (Pair2) value;
                result = ((StatementContinuation) withInput((Continuation) completion, pair)).run(unit);
                break;
            }
            case 7: {
                ChannelState channelState = (ChannelState) value;
                result = ((StatementContinuation) withInput((Continuation) completion, channelState)).run(unit);
                break;
            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) value;
                ((StatementContinuation) withInput((Continuation) completion, connection)).run(unit);
                result = unit;
                break;
            }
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) value;
                result = ((StatementContinuation) withInput((Continuation) completion, connection)).run(unit);
                break;
            }
            case 10: {
                SQLiteConnection connection = (SQLiteConnection) value;
                ((StatementContinuation) withInput((Continuation) completion, connection)).run(unit);
                result = unit;
                break;
            }
            case 11: {
                ChannelState channelState = (ChannelState) value;
                result = ((StatementContinuation) withInput((Continuation) completion, channelState)).run(unit);
                break;
            }
            case 12: {
                OperationResult operationResult = (OperationResult) value;
                result = ((StatementContinuation) withInput((Continuation) completion, operationResult)).run(unit);
                break;
            }
            case 13: {
                OperationRequest operationRequest = (OperationRequest) value;
                result = ((StatementContinuation) withInput((Continuation) completion, operationRequest)).run(unit);
                break;
            }
            case 14: {
                ScreenEvent screenEvent = (ScreenEvent) value;
                result = ((StatementContinuation) withInput((Continuation) completion, screenEvent)).run(unit);
                break;
            }
            case 15: {
                NodeStatus nodeStatus = (NodeStatus) value;
                result = ((StatementContinuation) withInput((Continuation) completion, nodeStatus)).run(unit);
                break;
            }
            case 16: {
                NodeUpdate nodeUpdate = (NodeUpdate) value;
                result = ((StatementContinuation) withInput((Continuation) completion, nodeUpdate)).run(unit);
                break;
            }
            case 17: {
                SQLiteConnection connection = (SQLiteConnection) value;
                result = ((StatementContinuation) withInput((Continuation) completion, connection)).run(unit);
                break;
            }
            case 18: {
                SQLiteConnection connection = (SQLiteConnection) value;
                ((StatementContinuation) withInput((Continuation) completion, connection)).run(unit);
                result = unit;
                break;
            }
            case 19: {
                SQLiteConnection connection = (SQLiteConnection) value;
                ((StatementContinuation) withInput((Continuation) completion, connection)).run(unit);
                result = unit;
                break;
            }
            case 20: {
                SQLiteConnection connection = (SQLiteConnection) value;
                ((StatementContinuation) withInput((Continuation) completion, connection)).run(unit);
                result = unit;
                break;
            }
            case 21: {
                SQLiteConnection connection = (SQLiteConnection) value;
                ((StatementContinuation) withInput((Continuation) completion, connection)).run(unit);
                result = unit;
                break;
            }
            case 22: {
                SQLiteConnection connection = (SQLiteConnection) value;
                result = ((StatementContinuation) withInput((Continuation) completion, connection)).run(unit);
                break;
            }
            case 23: {
                SQLiteConnection connection = (SQLiteConnection) value;
                result = ((StatementContinuation) withInput((Continuation) completion, connection)).run(unit);
                break;
            }
            case 24: {
                SQLiteConnection connection = (SQLiteConnection) value;
                result = ((StatementContinuation) withInput((Continuation) completion, connection)).run(unit);
                break;
            }
            case 25: {
                MutablePreferences store = (MutablePreferences) value;
                ((StatementContinuation) withInput((Continuation) completion, store)).run(unit);
                result = unit;
                break;
            }
            case 26: {
                MutablePreferences store = (MutablePreferences) value;
                ((StatementContinuation) withInput((Continuation) completion, store)).run(unit);
                result = unit;
                break;
            }
            case 27: {
                MutablePreferences store = (MutablePreferences) value;
                ((StatementContinuation) withInput((Continuation) completion, store)).run(unit);
                result = unit;
                break;
            }
            case 28: {
                MutablePreferences store = (MutablePreferences) value;
                ((StatementContinuation) withInput((Continuation) completion, store)).run(unit);
                result = unit;
                break;
            }
            // Reached for kind 29 and for any value outside 0 to 28, negative bytes included; the
            // value must be a MutablePreferences.
            default: {
                MutablePreferences store = (MutablePreferences) value;
                ((StatementContinuation) withInput((Continuation) completion, store)).run(unit);
                result = unit;
                break;
            }
        }
        return result;
    }

    /**
     * Each branch copies this kind onto a new arity-2 instance with the given completion and
     * input. The receiver is left unchanged, so one template can serve many calls.
     */
    @Override // unnamed.TypedContinuation
    public final Continuation withInput(Continuation completion, Object input) {
        StatementContinuation statementContinuation;
        switch (this.kind) {
            case 0:
                statementContinuation = new StatementContinuation(2, completion, (byte) 0);
                statementContinuation.input = input;
                break;
            case 1:
                statementContinuation = new StatementContinuation(2, completion, (byte) 1);
                statementContinuation.input = input;
                break;
            case 2:
                statementContinuation = new StatementContinuation(2, completion, (byte) 2);
                statementContinuation.input = input;
                break;
            case 3:
                statementContinuation = new StatementContinuation(2, completion, (byte) 3);
                statementContinuation.input = input;
                break;
            case 4:
                statementContinuation = new StatementContinuation(2, completion, (byte) 4);
                statementContinuation.input = input;
                break;
            case 5:
                statementContinuation = new StatementContinuation(2, completion, (byte) 5);
                statementContinuation.input = input;
                break;
            case 6:
                statementContinuation = new StatementContinuation(2, completion, (byte) 6);
                statementContinuation.input = input;
                break;
            case 7:
                statementContinuation = new StatementContinuation(2, completion, (byte) 7);
                statementContinuation.input = input;
                break;
            case 8:
                statementContinuation = new StatementContinuation(2, completion, (byte) 8);
                statementContinuation.input = input;
                break;
            case 9:
                statementContinuation = new StatementContinuation(2, completion, (byte) 9);
                statementContinuation.input = input;
                break;
            case 10:
                statementContinuation = new StatementContinuation(2, completion, (byte) 10);
                statementContinuation.input = input;
                break;
            case 11:
                statementContinuation = new StatementContinuation(2, completion, (byte) 11);
                statementContinuation.input = input;
                break;
            case 12:
                statementContinuation = new StatementContinuation(2, completion, (byte) 12);
                statementContinuation.input = input;
                break;
            case 13:
                statementContinuation = new StatementContinuation(2, completion, (byte) 13);
                statementContinuation.input = input;
                break;
            case 14:
                statementContinuation = new StatementContinuation(2, completion, (byte) 14);
                statementContinuation.input = input;
                break;
            case 15:
                statementContinuation = new StatementContinuation(2, completion, (byte) 15);
                statementContinuation.input = input;
                break;
            case 16:
                statementContinuation = new StatementContinuation(2, completion, (byte) 16);
                statementContinuation.input = input;
                break;
            case 17:
                statementContinuation = new StatementContinuation(2, completion, (byte) 17);
                statementContinuation.input = input;
                break;
            case 18:
                statementContinuation = new StatementContinuation(2, completion, (byte) 18);
                statementContinuation.input = input;
                break;
            case 19:
                statementContinuation = new StatementContinuation(2, completion, (byte) 19);
                statementContinuation.input = input;
                break;
            case 20:
                statementContinuation = new StatementContinuation(2, completion, (byte) 20);
                statementContinuation.input = input;
                break;
            case 21:
                statementContinuation = new StatementContinuation(2, completion, (byte) 21);
                statementContinuation.input = input;
                break;
            case 22:
                statementContinuation = new StatementContinuation(2, completion, (byte) 22);
                statementContinuation.input = input;
                break;
            case 23:
                statementContinuation = new StatementContinuation(2, completion, (byte) 23);
                statementContinuation.input = input;
                break;
            case 24:
                statementContinuation = new StatementContinuation(2, completion, (byte) 24);
                statementContinuation.input = input;
                break;
            case 25:
                statementContinuation = new StatementContinuation(2, completion, (byte) 25);
                statementContinuation.input = input;
                break;
            case 26:
                statementContinuation = new StatementContinuation(2, completion, (byte) 26);
                statementContinuation.input = input;
                break;
            case 27:
                statementContinuation = new StatementContinuation(2, completion, (byte) 27);
                statementContinuation.input = input;
                break;
            case 28:
                statementContinuation = new StatementContinuation(2, completion, (byte) 28);
                statementContinuation.input = input;
                break;
            default:
                // An out-of-range kind such as 30 or -1 becomes 29 on the copy. Both switches
                // still send 29 to their default branches, so the same body runs.
                statementContinuation = new StatementContinuation(2, completion, (byte) 29);
                statementContinuation.input = input;
                break;
        }
        return statementContinuation;
    }

    /**
     * Each body passes result to a checking call before doing its work: q79.j in cases 0 to 24 and
     * PathHelpers.checkResult in the preference cases. The SQLite bodies also close their
     * statement on the failure path.
     */
    @Override // unnamed.TypedContinuation
    public final Object run(Object result) {
        Unit unit = zhb.a;
        switch (this.kind) {
            // Cases 0 to 2 read the same TransferState input with three different tests.
            case 0: {
                q79.j(result);
                TransferState state = (TransferState) this.input;
                // True for active and completed states. Idle, any other TransferState and null
                // give false, because instanceof is false for null.
                return Boolean.valueOf(state instanceof ActiveTransferState || state instanceof CompletedTransferState);
            }
            case 1: {
                q79.j(result);
                TransferState state = (TransferState) this.input;
                // Only a completed state gives true; a null input gives false.
                return Boolean.valueOf(state instanceof CompletedTransferState);
            }
            case 2: {
                q79.j(result);
                TransferState state = (TransferState) this.input;
                // The negation makes null count as true: anything except an IdleTransferState,
                // null included, passes.
                return Boolean.valueOf(!(state instanceof IdleTransferState));
            }
            case 3: {
                SignalReading reading = (SignalReading) this.input;
                q79.j(result);
                // A null reading throws NullPointerException here, and a null level gives false.
                // The bound is inclusive: 8.0 gives true and 8.01 gives false.
                Float level = reading.level;
                return Boolean.valueOf(level != null && level.floatValue() <= 8.0f);
            }
            case 4: {
                Boolean bool = (Boolean) this.input;
                q79.j(result);
                // Both TRUE and FALSE give true; only a null input gives false.
                return Boolean.valueOf(bool != null);
            }
            case 5: {
                Pair2 pair = (Pair2) this.input;
                q79.j(result);
                // Cases 5 and 6 return the same Pair2 they were given, unchanged.
                return pair;
            }
            case 6: {
                Pair2 pair = (Pair2) this.input;
                q79.j(result);
                return pair;
            }
            case 7: {
                ChannelState channelState = (ChannelState) this.input;
                q79.j(result);
                // Compares the enum constant by identity, so null or any other state gives false.
                // Case 11 is identical.
                return Boolean.valueOf(channelState == ChannelState.CLOSED);
            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) this.input;
                q79.j(result);
                // There is no WHERE clause, so armedUntil becomes 0 on every row. One step runs
                // the update, and the finally closes the statement even if step throws.
                SQLiteStatement statement = connection.prepare("UPDATE dm_scope_anchors SET armedUntil = 0");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) this.input;
                q79.j(result);
                SQLiteStatement statement = connection.prepare("SELECT * FROM group_roots");
                ArrayList rows;
                try {
                    // Column positions are looked up by name once, before the row loop, and reused
                    // for every row.
                    int groupIdColumn = ColumnIndexes.indexOf(statement, "groupId");
                    int rootColumn = ColumnIndexes.indexOf(statement, "root");
                    int versionColumn = ColumnIndexes.indexOf(statement, "version");
                    int minterColumn = ColumnIndexes.indexOf(statement, "minter");
                    int prevRootColumn = ColumnIndexes.indexOf(statement, "prevRoot");
                    int prevVersionColumn = ColumnIndexes.indexOf(statement, "prevVersion");
                    int prevExpiresAtColumn = ColumnIndexes.indexOf(statement, "prevExpiresAt");
                    int firstEligibleAtColumn = ColumnIndexes.indexOf(statement, "firstEligibleAt");
                    int remintDueAtColumn = ColumnIndexes.indexOf(statement, "remintDueAt");
                    // An empty table gives an empty list rather than null.
                    rows = new ArrayList();
                    while (statement.step()) {
                        // root and prevRoot are read as blobs only when they are not SQL NULL and
                        // are otherwise passed as null. version and prevVersion are narrowed from
                        // long to int, which keeps the low 32 bits, so a stored 4294967297 would
                        // become 1.
                        rows.add(new GroupRoot(statement.getText(groupIdColumn), statement.isNull(rootColumn) ? null : statement.getBlob(rootColumn), (int) statement.getLong(versionColumn), statement.getText(minterColumn), statement.isNull(prevRootColumn) ? null : statement.getBlob(prevRootColumn), (int) statement.getLong(prevVersionColumn), statement.getLong(prevExpiresAtColumn), statement.getLong(firstEligibleAtColumn), statement.getLong(remintDueAtColumn)));
                    }
                } finally {
                    statement.close();
                }
                // The list is complete before the statement closes, so callers get plain GroupRoot
                // objects and not a live cursor.
                return rows;
            }
            case 10: {
                SQLiteConnection connection = (SQLiteConnection) this.input;
                q79.j(result);
                // Deletes every row of link_owed_resets, whereas case 19 removes only the rows
                // whose nodeId is missing from peers.
                SQLiteStatement statement = connection.prepare("DELETE FROM link_owed_resets");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 11: {
                ChannelState channelState = (ChannelState) this.input;
                q79.j(result);
                return Boolean.valueOf(channelState == ChannelState.CLOSED);
            }
            case 12: {
                // Cases 12 to 16 each return their input object itself, typed per case.
                OperationResult operationResult = (OperationResult) this.input;
                q79.j(result);
                return operationResult;
            }
            case 13: {
                OperationRequest operationRequest = (OperationRequest) this.input;
                q79.j(result);
                return operationRequest;
            }
            case 14: {
                ScreenEvent screenEvent = (ScreenEvent) this.input;
                q79.j(result);
                return screenEvent;
            }
            case 15: {
                NodeStatus nodeStatus = (NodeStatus) this.input;
                q79.j(result);
                return nodeStatus;
            }
            case 16: {
                NodeUpdate nodeUpdate = (NodeUpdate) this.input;
                q79.j(result);
                return nodeUpdate;
            }
            case 17: {
                SQLiteConnection connection = (SQLiteConnection) this.input;
                q79.j(result);
                // Prepared outside the try, so a failing prepare leaves nothing to close.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM met_peers");
                int count;
                try {
                    // COUNT(*) yields one row even on an empty table, giving 0 there; the fallback
                    // 0 is used only if step returns false.
                    count = statement.step() ? (int) statement.getLong(0) : 0;
                } catch (Throwable e) {
                    statement.close();
                    throw e;
                }
                // There is no finally here. The catch closes the statement and rethrows on
                // failure, while on success the open statement is passed with count to
                // StatementResults.closeWith, whose return becomes the result.
                return StatementResults.closeWith(statement, count);
            }
            case 18: {
                SQLiteConnection connection = (SQLiteConnection) this.input;
                q79.j(result);
                // Removes badge rows whose nodeId no longer appears in peers; cases 19 to 21 apply
                // the same rule to link_owed_resets, peer_presence_keys and peer_profiles. Under
                // SQL NOT IN rules, a NULL nodeId in peers would make the test unknown for every
                // row, and nothing would be deleted.
                SQLiteStatement statement = connection.prepare("DELETE FROM peer_badges WHERE nodeId NOT IN (SELECT nodeId FROM peers)");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 19: {
                SQLiteConnection connection = (SQLiteConnection) this.input;
                q79.j(result);
                SQLiteStatement statement = connection.prepare("DELETE FROM link_owed_resets WHERE nodeId NOT IN (SELECT nodeId FROM peers)");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 20: {
                SQLiteConnection connection = (SQLiteConnection) this.input;
                q79.j(result);
                SQLiteStatement statement = connection.prepare("DELETE FROM peer_presence_keys WHERE nodeId NOT IN (SELECT nodeId FROM peers)");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 21: {
                SQLiteConnection connection = (SQLiteConnection) this.input;
                q79.j(result);
                SQLiteStatement statement = connection.prepare("DELETE FROM peer_profiles WHERE nodeId NOT IN (SELECT nodeId FROM peers)");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 22: {
                SQLiteConnection connection = (SQLiteConnection) this.input;
                q79.j(result);
                // DISTINCT returns each nodeId once. With no ORDER BY, the list follows the order
                // SQLite returns.
                SQLiteStatement statement = connection.prepare("SELECT DISTINCT nodeId FROM peer_presence_keys");
                ArrayList nodeIds;
                try {
                    nodeIds = new ArrayList();
                    // getText(0) reads the one selected column, and rows are appended in step
                    // order.
                    while (statement.step()) {
                        nodeIds.add(statement.getText(0));
                    }
                } finally {
                    statement.close();
                }
                return nodeIds;
            }
            case 23: {
                SQLiteConnection connection = (SQLiteConnection) this.input;
                q79.j(result);
                // Follows the same pattern as case 9: indexes are resolved once, then one
                // ScopeConfigRow is built per row.
                SQLiteStatement statement = connection.prepare("SELECT * FROM scope_configs");
                ArrayList rows;
                try {
                    int conversationIdColumn = ColumnIndexes.indexOf(statement, "conversationId");
                    int issuerColumn = ColumnIndexes.indexOf(statement, "issuer");
                    int groupIdColumn = ColumnIndexes.indexOf(statement, "groupId");
                    int spoolsColumn = ColumnIndexes.indexOf(statement, "spools");
                    int maxFramesColumn = ColumnIndexes.indexOf(statement, "maxFrames");
                    int ttlMsColumn = ColumnIndexes.indexOf(statement, "ttlMs");
                    int maxBlobColumn = ColumnIndexes.indexOf(statement, "maxBlob");
                    int versionColumn = ColumnIndexes.indexOf(statement, "version");
                    int receivedAtColumn = ColumnIndexes.indexOf(statement, "receivedAt");
                    rows = new ArrayList();
                    while (statement.step()) {
                        String conversationId = statement.getText(conversationIdColumn);
                        String issuer = statement.getText(issuerColumn);
                        // Only groupId is checked for SQL NULL; the other text columns are read
                        // with getText directly. maxFrames, maxBlob and version are narrowed to
                        // int, while ttlMs and receivedAt stay long.
                        String groupId = statement.isNull(groupIdColumn) ? null : statement.getText(groupIdColumn);
                        rows.add(new ScopeConfigRow(conversationId, issuer, groupId, statement.getText(spoolsColumn), (int) statement.getLong(maxFramesColumn), statement.getLong(ttlMsColumn), (int) statement.getLong(maxBlobColumn), (int) statement.getLong(versionColumn), statement.getLong(receivedAtColumn)));
                    }
                } finally {
                    statement.close();
                }
                return rows;
            }
            case 24: {
                SQLiteConnection connection = (SQLiteConnection) this.input;
                q79.j(result);
                // Has no DISTINCT, so a nodeId stored in several rows appears that many times.
                SQLiteStatement statement = connection.prepare("SELECT nodeId FROM spool_declared");
                ArrayList nodeIds;
                try {
                    nodeIds = new ArrayList();
                    while (statement.step()) {
                        nodeIds.add(statement.getText(0));
                    }
                } finally {
                    statement.close();
                }
                return nodeIds;
            }
            case 25: {
                MutablePreferences store = (MutablePreferences) this.input;
                PathHelpers.checkResult(result);
                // Cases 25 to 27 each set one consent key to TRUE in the store passed in, and case
                // 28 sets two keys.
                store.set(SettingsStore.directTransferConsentedKey, Boolean.TRUE);
                return unit;
            }
            case 26: {
                MutablePreferences store = (MutablePreferences) this.input;
                PathHelpers.checkResult(result);
                store.set(SettingsStore.locationShareConsentedKey, Boolean.TRUE);
                return unit;
            }
            case 27: {
                MutablePreferences store = (MutablePreferences) this.input;
                PathHelpers.checkResult(result);
                store.set(SettingsStore.meshtasticPostConsentedKey, Boolean.TRUE);
                return unit;
            }
            case 28: {
                MutablePreferences store = (MutablePreferences) this.input;
                PathHelpers.checkResult(result);
                Boolean enabled = Boolean.TRUE;
                // The same TRUE value is written to both spoolConsentedKey and spoolEnabledKey, so
                // this case sets both keys together.
                store.set(SettingsStore.spoolConsentedKey, enabled);
                // The companion accessor is called between the two writes, and its return value is
                // ignored.
                SettingsStore.getCompanion();
                store.set(SettingsStore.spoolEnabledKey, enabled);
                return unit;
            }
            default: {
                MutablePreferences store = (MutablePreferences) this.input;
                PathHelpers.checkResult(result);
                // Clears nine keys whose names start with lora; eight go through
                // HashCombiner.clearKey.
                HashCombiner.clearKey(store, SettingsStore.loraSetupAddressKey);
                HashCombiner.clearKey(store, SettingsStore.loraPriorNodeInfoSecsKey);
                HashCombiner.clearKey(store, SettingsStore.loraPriorPositionSecsKey);
                HashCombiner.clearKey(store, SettingsStore.loraPriorSmartPositionKey);
                HashCombiner.clearKey(store, SettingsStore.loraPriorTelemetrySecsKey);
                HashCombiner.clearKey(store, SettingsStore.loraPriorRebroadcastModeKey);
                HashCombiner.clearKey(store, SettingsStore.loraPriorLongNameKey);
                HashCombiner.clearKey(store, SettingsStore.loraPriorShortNameKey);
                // This key alone is dropped with store.remove directly rather than through
                // HashCombiner.clearKey.
                store.remove(SettingsStore.loraPriorChannelNumKey);
                return unit;
            }
        }
    }
}
