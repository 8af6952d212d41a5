/*
 * Runs one of fourteen small storage operations as a suspendable two-argument function, with the
 * byte tag choosing which one. Tags 0, 11, 12 and any tag outside 0 to 12 write DataStore
 * preferences, and the rest prepare and run one SQL statement on a SQLiteConnection. The argument
 * (a String, or a LinkedHashSet for tag 13) and the long threshold are fixed at construction.
 * invoke first calls r, which copies both values and the tag into a fresh instance bound to the
 * given target and continuation, then runs invokeSuspend on that copy, which casts target and
 * performs the selected step.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DeleteRecordAction extends ContinuationBase implements Function2 {
    /**
     * Set only by r on the copy it creates. invokeSuspend casts it to SQLiteConnection or
     * MutablePreferences by tag, so it is null on an instance that r did not make.
     */
    public Object target;
    /**
     * Drives all three switches. A value outside 0 to 12 reaches the default branches, and r
     * rewrites it as 13.
     */
    public final byte tag;
    /**
     * Bound into each operation: it is the bound compared with expiresAt, arrivedAt, notedAt or
     * armedUntil, a value written to a column or preference, or, for tags 8 and 9, the rootTag
     * whose rows are kept.
     */
    public final long threshold;
    /**
     * A String for tags 0 to 12 and a LinkedHashSet for any other tag. Tags 11 and 12 accept null
     * and then remove their preference key.
     */
    public final Serializable argument;

    /**
     * r uses this constructor for every tag except 0, 1 and 11, including the LinkedHashSet of tag
     * 13.
     */
    public DeleteRecordAction(Serializable argument, long threshold, Continuation continuation, byte tag) {
        super(2, continuation);
        this.tag = tag;
        this.argument = argument;
        this.threshold = threshold;
    }

    /**
     * Stores the same fields as the other constructor with the parameters reordered. r uses it for
     * tags 0, 1 and 11.
     */
    public DeleteRecordAction(long threshold, String argument, Continuation continuation, byte tag) {
        super(2, continuation);
        this.tag = tag;
        this.threshold = threshold;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) value;
                return ((DeleteRecordAction) r((Continuation) continuation, connection)).invokeSuspend(unit);
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) value;
                ((DeleteRecordAction) r((Continuation) continuation, connection)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) value;
                return ((DeleteRecordAction) r((Continuation) continuation, connection)).invokeSuspend(unit);
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) value;
                return ((DeleteRecordAction) r((Continuation) continuation, connection)).invokeSuspend(unit);
            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) value;
                ((DeleteRecordAction) r((Continuation) continuation, connection)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                Preferences prefs = (Preferences) value;
                ((DeleteRecordAction) r((Continuation) continuation, prefs)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                SQLiteConnection connection = (SQLiteConnection) value;
                ((DeleteRecordAction) r((Continuation) continuation, connection)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) value;
                return ((DeleteRecordAction) r((Continuation) continuation, connection)).invokeSuspend(unit);
            }
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) value;
                ((DeleteRecordAction) r((Continuation) continuation, connection)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                Preferences prefs = (Preferences) value;
                ((DeleteRecordAction) r((Continuation) continuation, prefs)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) value;
                ((DeleteRecordAction) r((Continuation) continuation, connection)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) value;
                return ((DeleteRecordAction) r((Continuation) continuation, connection)).invokeSuspend(unit);
            }
            case 0: {
                Preferences prefs = (Preferences) value;
                ((DeleteRecordAction) r((Continuation) continuation, prefs)).invokeSuspend(unit);
                return unit;
            }
            default: {
                Preferences prefs = (Preferences) value;
                ((DeleteRecordAction) r((Continuation) continuation, prefs)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation r(Continuation continuation, Object target) {
        byte tag = this.tag;
        Serializable argument = this.argument;
        switch (tag) {
            case 6: {
                DeleteRecordAction action = new DeleteRecordAction((String) argument, threshold, continuation, (byte) 6);
                action.target = target;
                return action;
            }
            case 1: {
                String text = (String) argument;
                DeleteRecordAction action = new DeleteRecordAction(threshold, text, continuation, (byte) 1);
                action.target = target;
                return action;
            }
            case 5: {
                DeleteRecordAction action = new DeleteRecordAction((String) argument, threshold, continuation, (byte) 5);
                action.target = target;
                return action;
            }
            case 7: {
                DeleteRecordAction action = new DeleteRecordAction((String) argument, threshold, continuation, (byte) 7);
                action.target = target;
                return action;
            }
            case 8: {
                DeleteRecordAction action = new DeleteRecordAction((String) argument, threshold, continuation, (byte) 8);
                action.target = target;
                return action;
            }
            case 12: {
                DeleteRecordAction action = new DeleteRecordAction((String) argument, threshold, continuation, (byte) 12);
                action.target = target;
                return action;
            }
            case 10: {
                DeleteRecordAction action = new DeleteRecordAction((String) argument, threshold, continuation, (byte) 10);
                action.target = target;
                return action;
            }
            case 3: {
                DeleteRecordAction action = new DeleteRecordAction((String) argument, threshold, continuation, (byte) 3);
                action.target = target;
                return action;
            }
            case 9: {
                DeleteRecordAction action = new DeleteRecordAction((String) argument, threshold, continuation, (byte) 9);
                action.target = target;
                return action;
            }
            case 11: {
                String text = (String) argument;
                DeleteRecordAction action = new DeleteRecordAction(threshold, text, continuation, (byte) 11);
                action.target = target;
                return action;
            }
            case 2: {
                DeleteRecordAction action = new DeleteRecordAction((String) argument, threshold, continuation, (byte) 2);
                action.target = target;
                return action;
            }
            case 4: {
                DeleteRecordAction action = new DeleteRecordAction((String) argument, threshold, continuation, (byte) 4);
                action.target = target;
                return action;
            }
            case 0: {
                String text = (String) argument;
                DeleteRecordAction action = new DeleteRecordAction(threshold, text, continuation, (byte) 0);
                action.target = target;
                return action;
            }
            default: {
                DeleteRecordAction action = new DeleteRecordAction((LinkedHashSet) argument, threshold, continuation, (byte) 13);
                action.target = target;
                return action;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable from the body, including one raised by the result check at the start of a
        // branch, passes through rethrow unchanged.
        try {
            byte tag = this.tag;
            // Returned by tags 4 and 5 when step() yields no row for COUNT(*).
            int defaultCount = 0;
            Unit unit = Unit.INSTANCE;
            long threshold = this.threshold;
            Serializable argument = this.argument;
            // Each tag selects one database or preference operation.
            switch (tag) {
                case 3: {
                    SQLiteConnection target = (SQLiteConnection) this.target;
                    ResultKt.throwOnFailure(result);
                    // signed is returned only for rows without a recipient that either have a
                    // groupId or have a hash no message references. Otherwise the CASE yields NULL
                    // and signed stays null. Rows that expired before threshold, or whose hash
                    // already appears in blobs, are excluded.
                    SQLiteStatement statement = target.prepare("SELECT attachmentHash AS hash, recipientId, receivedAt, senderId, groupId, sentAt, CASE WHEN recipientId IS NULL AND (groupId IS NOT NULL OR NOT EXISTS (SELECT 1 FROM messages AS m WHERE m.attachmentHash = forward_store.attachmentHash)) THEN signed END AS signed, EXISTS (SELECT 1 FROM messages AS m WHERE m.attachmentHash = forward_store.attachmentHash) AS rowCovered FROM forward_store WHERE attachmentHash = ? AND expiresAt >= ? AND attachmentHash NOT IN (SELECT hash FROM blobs)");
                    ArrayList list;
                    try {
                        statement.bindText(1, (String) argument);
                        statement.bindLong(2, threshold);
                        list = new ArrayList();
                        // Column indexes follow the SELECT order: 0 hash, 1 recipientId, 2
                        // receivedAt, 3 senderId, 4 groupId, 5 sentAt, 6 signed, 7 rowCovered. The
                        // nullable columns are checked with isNull before they are read.
                        while (statement.step()) {
                            String hash = statement.getText(0);
                            boolean recipientIsNull = statement.isNull(1);
                            byte[] signed = null;
                            String recipientId = recipientIsNull ? null : statement.getText(1);
                            long receivedAt = statement.getLong(2);
                            String senderId = statement.getText(3);
                            String groupId = statement.isNull(4) ? null : statement.getText(4);
                            long sentAt = statement.getLong(5);
                            if (!statement.isNull(6)) {
                                signed = statement.getBlob(6);
                            }
                            // SQLite returns EXISTS as an integer 0 or 1, so any nonzero value
                            // becomes true.
                            boolean rowCovered = (int) statement.getLong(7) != 0;
                            list.add(new AttachmentCustodyRow(hash, recipientId, receivedAt, senderId, groupId, sentAt, signed, rowCovered));
                        }
                    } finally {
                        // The finally closes the statement on both normal exit and exceptions,
                        // here and in every other branch that uses try/finally.
                        statement.close();
                    }
                    return list;
                }
                case 1: {
                    SQLiteConnection target = (SQLiteConnection) this.target;
                    ResultKt.throwOnFailure(result);
                    // Sets armedUntil to threshold for the peer named by argument. A peer with no
                    // anchor row is left unchanged, with no error.
                    SQLiteStatement statement = target.prepare("UPDATE dm_scope_anchors SET armedUntil = ? WHERE peerId = ?");
                    try {
                        statement.bindLong(1, threshold);
                        statement.bindText(2, (String) argument);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 4: {
                    SQLiteConnection target = (SQLiteConnection) this.target;
                    ResultKt.throwOnFailure(result);
                    SQLiteStatement statement = target.prepare("SELECT COUNT(*) FROM forward_store WHERE groupId = ? AND expiresAt >= ?");
                    int count;
                    try {
                        statement.bindText(1, (String) argument);
                        statement.bindLong(2, threshold);
                        count = statement.step() ? (int) statement.getLong(0) : defaultCount;
                    } catch (Throwable e) {
                        statement.close();
                        throw e;
                    }
                    return Strings.closeAndBox(statement, count);
                }
                case 5: {
                    String text = (String) argument;
                    SQLiteConnection target = (SQLiteConnection) this.target;
                    ResultKt.throwOnFailure(result);
                    // text is bound twice, excluding chats sent by that id and chats addressed to
                    // it. The IS NULL test keeps broadcast rows, because NULL != ? is never true
                    // in SQL. For example, a row with sender A, recipient NULL and argument B is
                    // counted.
                    SQLiteStatement statement = target.prepare("SELECT COUNT(*) FROM forward_store WHERE origin = 0 AND type = 'chat' AND senderId != ? AND (recipientId IS NULL OR recipientId != ?) AND expiresAt >= ?");
                    int count;
                    try {
                        statement.bindText(1, text);
                        statement.bindText(2, text);
                        statement.bindLong(3, threshold);
                        count = statement.step() ? (int) statement.getLong(0) : defaultCount;
                    } catch (Throwable e) {
                        statement.close();
                        throw e;
                    }
                    return Strings.closeAndBox(statement, count);
                }
                case 8: {
                    SQLiteConnection target = (SQLiteConnection) this.target;
                    ResultKt.throwOnFailure(result);
                    // Removes every receive epoch of the peer named by argument whose rootTag
                    // differs from threshold, so only rows with that rootTag remain.
                    SQLiteStatement statement = target.prepare("DELETE FROM ratchet_recv_epochs WHERE peerId = ? AND rootTag != ?");
                    try {
                        statement.bindText(1, (String) argument);
                        statement.bindLong(2, threshold);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 11: {
                    MutablePreferences target = (MutablePreferences) this.target;
                    Utils.checkInitialized(result);
                    Long boxed = new Long(threshold);
                    target.set(SettingsStore.loraBoardNodeKey, boxed);
                    String text = (String) argument;
                    Preferences.Key key = SettingsStore.loraBoardKeyKey;
                    SettingsStore.getCompanion().getClass();
                    // A null argument clears the key instead of storing a value.
                    if (text != null) {
                        target.set(key, text);
                    } else {
                        target.remove(key);
                    }
                    return unit;
                }
                case 10: {
                    SQLiteConnection target = (SQLiteConnection) this.target;
                    ResultKt.throwOnFailure(result);
                    // OR IGNORE turns a row that would break a table constraint, such as a
                    // duplicate key, into a silent no-op instead of an error.
                    SQLiteStatement statement = target.prepare("INSERT OR IGNORE INTO spool_declared (nodeId, at) VALUES (?, ?)");
                    try {
                        statement.bindText(1, (String) argument);
                        statement.bindLong(2, threshold);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 6: {
                    SQLiteConnection target = (SQLiteConnection) this.target;
                    ResultKt.throwOnFailure(result);
                    // ms is the transit time of each received message: with sentAt 1000 and
                    // arrivedAt 1250 it is 250. Messages sent by argument, and those with no
                    // arrivedAt, are skipped. plane carries the receivedVia value.
                    SQLiteStatement statement = target.prepare("SELECT receivedVia AS plane, arrivedAt - sentAt AS ms FROM messages WHERE senderId != ? AND arrivedAt IS NOT NULL AND arrivedAt >= ?");
                    ArrayList list;
                    try {
                        statement.bindText(1, (String) argument);
                        statement.bindLong(2, threshold);
                        list = new ArrayList();
                        while (statement.step()) {
                            int plane = (int) statement.getLong(0);
                            long ms = statement.getLong(1);
                            list.add(new DeliveryTiming(plane, ms));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 9: {
                    SQLiteConnection target = (SQLiteConnection) this.target;
                    ResultKt.throwOnFailure(result);
                    // Prunes skipped keys the same way tag 8 prunes receive epochs, keeping only
                    // rows whose rootTag equals threshold.
                    SQLiteStatement statement = target.prepare("DELETE FROM ratchet_skipped_keys WHERE peerId = ? AND rootTag != ?");
                    try {
                        statement.bindText(1, (String) argument);
                        statement.bindLong(2, threshold);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 12: {
                    MutablePreferences target = (MutablePreferences) this.target;
                    ResultKt.throwOnFailure(result);
                    String text = (String) argument;
                    Preferences.Key key = SettingsStore.ownAvatarHashKey;
                    SettingsStore.getCompanion().getClass();
                    // A null argument removes the stored hash. avatarUpdatedAtKey is written with
                    // threshold in both cases, so clearing the avatar also updates its time.
                    if (text == null) {
                        target.remove(key);
                    } else {
                        target.set(key, text);
                    }
                    SettingsStore.getCompanion().getClass();
                    Long boxed = new Long(threshold);
                    target.set(SettingsStore.avatarUpdatedAtKey, boxed);
                    return unit;
                }
                case 2: {
                    SQLiteConnection target = (SQLiteConnection) this.target;
                    ResultKt.throwOnFailure(result);
                    // Deletes the peer's anchor only when armedUntil is at or before threshold.
                    // With threshold 500, an anchor at 500 is deleted and one at 501 is kept.
                    SQLiteStatement statement = target.prepare("DELETE FROM dm_scope_anchors WHERE peerId = ? AND armedUntil <= ?");
                    try {
                        statement.bindText(1, (String) argument);
                        statement.bindLong(2, threshold);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 7: {
                    SQLiteConnection target = (SQLiteConnection) this.target;
                    ResultKt.throwOnFailure(result);
                    // Measures timing for argument's own sent messages from their receipts: ms =
                    // notedAt minus the joined message's sentAt. Each receipt gives one entry, so
                    // a message with two receipts yields two DeliveryTiming values.
                    SQLiteStatement statement = target.prepare("SELECT r.via AS plane, r.notedAt - m.sentAt AS ms FROM message_receipts r JOIN messages m ON m.id = r.messageId WHERE m.senderId = ? AND r.notedAt >= ?");
                    ArrayList list;
                    try {
                        statement.bindText(1, (String) argument);
                        statement.bindLong(2, threshold);
                        list = new ArrayList();
                        while (statement.step()) {
                            int plane = (int) statement.getLong(0);
                            long ms = statement.getLong(1);
                            list.add(new DeliveryTiming(plane, ms));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 0: {
                    MutablePreferences target = (MutablePreferences) this.target;
                    ResultKt.throwOnFailure(result);
                    ColumnKeys companion = BadgeStore.Companion;
                    companion.getClass();
                    // The sealed version and the published value are set in the same edit, so they
                    // are applied together.
                    target.set(BadgeStore.sealedVersionKey, new Long(threshold));
                    companion.getClass();
                    target.set(BadgeStore.publishedKey, (String) argument);
                    return unit;
                }
                default: {
                    MutablePreferences target = (MutablePreferences) this.target;
                    Utils.checkInitialized(result);
                    // Serves tag 13 and any tag outside 0 to 12. argument must be the
                    // LinkedHashSet that r passes for it, or the cast throws.
                    target.set(SettingsStore.openToChatNamedKey, (LinkedHashSet) argument);
                    SettingsStore.getCompanion().getClass();
                    Long boxed = new Long(threshold);
                    target.set(SettingsStore.openToChatLastPostAtKey, boxed);
                    return unit;
                }
            }
        } catch (Throwable th) {
            // rethrow always throws. Writing throw in front of the call lets the method end
            // without returning a value.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
