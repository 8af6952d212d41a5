package unnamed;

import androidx.datastore.preferences.core.Preferences;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Piece of SqlQueryContinuation.java: the kinds that no file of this version creates (0 to 8, 10, 11 and 13 to 21: the
// attachment, commons, member-clock, reaction, scope-config and message reads and writes, and the preference edits
// of owed faces, blocked ids, spool keys, the LoRa board and the profile); they wait here, out of the build (README).
// Only kinds 9 (the count from a message to the newest, ChatPostContinuation's reveal) and 12 (the voice transcript
// update that SuspendFunctionAdapter kind 2 runs) stand in the class.

/**
 * Runs one of several database or preference operations on two string arguments,
 * selected by {@link #kind}.
 */
public final class SqlQueryContinuation extends TypedContinuation implements BinaryFunction {
    /**
     * Most kinds bind this as the first statement parameter. Kind 8 binds it to the own-sender
     * test, and kind 9 binds it twice.
     */
    public final String firstArg;
    /**
     * Kind 10 binds this three times. Kinds 16 and 20 accept null here and then skip the
     * device-tag set.
     */
    public final String secondArg;
    /**
     * Kinds 0 to 20 each have their own branch in invoke, create and invokeSuspend. Any other
     * value takes the default branch, and create stores that copy as kind 21.
     */
    public final byte kind;
    /**
     * Holds the receiver given to create: a SQLiteConnection or a Preferences, depending on kind.
     * invokeSuspend casts it without checking.
     */
    public Object result;

    public SqlQueryContinuation(String str, String str2, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        byte b = this.kind;
        Unit unitMarker = UnitMarker.INSTANCE;
        switch (b) {
            case 0:
                return ((SqlQueryContinuation) create((Continuation) completion, (SQLiteConnection) obj)).invokeSuspend(unitMarker);
            case 1:
                SqlQueryContinuation sqlQueryContinuation = (SqlQueryContinuation) create((Continuation) completion, (Preferences) obj);
                Unit unitMarker2 = UnitMarker.INSTANCE;
                sqlQueryContinuation.invokeSuspend(unitMarker2);
                return unitMarker2;
            case 2:
                return ((SqlQueryContinuation) create((Continuation) completion, (SQLiteConnection) obj)).invokeSuspend(unitMarker);
            case 3:
                SqlQueryContinuation sqlQueryContinuation2 = (SqlQueryContinuation) create((Continuation) completion, (SQLiteConnection) obj);
                Unit unitMarker3 = UnitMarker.INSTANCE;
                sqlQueryContinuation2.invokeSuspend(unitMarker3);
                return unitMarker3;
            case 4:
                return ((SqlQueryContinuation) create((Continuation) completion, (SQLiteConnection) obj)).invokeSuspend(unitMarker);
            case 5:
                SqlQueryContinuation sqlQueryContinuation3 = (SqlQueryContinuation) create((Continuation) completion, (SQLiteConnection) obj);
                Unit unitMarker4 = UnitMarker.INSTANCE;
                sqlQueryContinuation3.invokeSuspend(unitMarker4);
                return unitMarker4;
            case 6:
                return ((SqlQueryContinuation) create((Continuation) completion, (SQLiteConnection) obj)).invokeSuspend(unitMarker);
            case 7:
                return ((SqlQueryContinuation) create((Continuation) completion, (SQLiteConnection) obj)).invokeSuspend(unitMarker);
            case 8:
                return ((SqlQueryContinuation) create((Continuation) completion, (SQLiteConnection) obj)).invokeSuspend(unitMarker);
            case 9:
                return ((SqlQueryContinuation) create((Continuation) completion, (SQLiteConnection) obj)).invokeSuspend(unitMarker);
            case 10:
                return ((SqlQueryContinuation) create((Continuation) completion, (SQLiteConnection) obj)).invokeSuspend(unitMarker);
            case 11:
                SqlQueryContinuation sqlQueryContinuation4 = (SqlQueryContinuation) create((Continuation) completion, (SQLiteConnection) obj);
                Unit unitMarker5 = UnitMarker.INSTANCE;
                sqlQueryContinuation4.invokeSuspend(unitMarker5);
                return unitMarker5;
            case 12:
                SqlQueryContinuation sqlQueryContinuation5 = (SqlQueryContinuation) create((Continuation) completion, (SQLiteConnection) obj);
                Unit unitMarker6 = UnitMarker.INSTANCE;
                sqlQueryContinuation5.invokeSuspend(unitMarker6);
                return unitMarker6;
            case 13:
                return ((SqlQueryContinuation) create((Continuation) completion, (SQLiteConnection) obj)).invokeSuspend(unitMarker);
            case 14:
                return ((SqlQueryContinuation) create((Continuation) completion, (SQLiteConnection) obj)).invokeSuspend(unitMarker);
            case 15:
                SqlQueryContinuation sqlQueryContinuation6 = (SqlQueryContinuation) create((Continuation) completion, (SQLiteConnection) obj);
                Unit unitMarker7 = UnitMarker.INSTANCE;
                sqlQueryContinuation6.invokeSuspend(unitMarker7);
                return unitMarker7;
            case 16:
                SqlQueryContinuation sqlQueryContinuation7 = (SqlQueryContinuation) create((Continuation) completion, (Preferences) obj);
                Unit unitMarker8 = UnitMarker.INSTANCE;
                sqlQueryContinuation7.invokeSuspend(unitMarker8);
                return unitMarker8;
            case 17:
                SqlQueryContinuation sqlQueryContinuation8 = (SqlQueryContinuation) create((Continuation) completion, (Preferences) obj);
                Unit unitMarker9 = UnitMarker.INSTANCE;
                sqlQueryContinuation8.invokeSuspend(unitMarker9);
                return unitMarker9;
            case 18:
                SqlQueryContinuation sqlQueryContinuation9 = (SqlQueryContinuation) create((Continuation) completion, (Preferences) obj);
                Unit unitMarker10 = UnitMarker.INSTANCE;
                sqlQueryContinuation9.invokeSuspend(unitMarker10);
                return unitMarker10;
            case 19:
                SqlQueryContinuation sqlQueryContinuation10 = (SqlQueryContinuation) create((Continuation) completion, (Preferences) obj);
                Unit unitMarker11 = UnitMarker.INSTANCE;
                sqlQueryContinuation10.invokeSuspend(unitMarker11);
                return unitMarker11;
            case 20:
                SqlQueryContinuation sqlQueryContinuation11 = (SqlQueryContinuation) create((Continuation) completion, (Preferences) obj);
                Unit unitMarker12 = UnitMarker.INSTANCE;
                sqlQueryContinuation11.invokeSuspend(unitMarker12);
                return unitMarker12;
            default:
                SqlQueryContinuation sqlQueryContinuation12 = (SqlQueryContinuation) create((Continuation) completion, (Preferences) obj);
                Unit unitMarker13 = UnitMarker.INSTANCE;
                sqlQueryContinuation12.invokeSuspend(unitMarker13);
                return unitMarker13;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        byte b = this.kind;
        String str = this.secondArg;
        // The local names are crossed: str2 is firstArg. It is passed first, so each argument
        // keeps its position.
        String str2 = this.firstArg;
        switch (b) {
            case 0:
                SqlQueryContinuation sqlQueryContinuation = new SqlQueryContinuation(str2, str, completion, (byte) 0);
                sqlQueryContinuation.result = obj;
                return sqlQueryContinuation;
            case 1:
                SqlQueryContinuation sqlQueryContinuation2 = new SqlQueryContinuation(str2, str, completion, (byte) 1);
                sqlQueryContinuation2.result = obj;
                return sqlQueryContinuation2;
            case 2:
                SqlQueryContinuation sqlQueryContinuation3 = new SqlQueryContinuation(str2, str, completion, (byte) 2);
                sqlQueryContinuation3.result = obj;
                return sqlQueryContinuation3;
            case 3:
                SqlQueryContinuation sqlQueryContinuation4 = new SqlQueryContinuation(str2, str, completion, (byte) 3);
                sqlQueryContinuation4.result = obj;
                return sqlQueryContinuation4;
            case 4:
                SqlQueryContinuation sqlQueryContinuation5 = new SqlQueryContinuation(str2, str, completion, (byte) 4);
                sqlQueryContinuation5.result = obj;
                return sqlQueryContinuation5;
            case 5:
                SqlQueryContinuation sqlQueryContinuation6 = new SqlQueryContinuation(str2, str, completion, (byte) 5);
                sqlQueryContinuation6.result = obj;
                return sqlQueryContinuation6;
            case 6:
                SqlQueryContinuation sqlQueryContinuation7 = new SqlQueryContinuation(str2, str, completion, (byte) 6);
                sqlQueryContinuation7.result = obj;
                return sqlQueryContinuation7;
            case 7:
                SqlQueryContinuation sqlQueryContinuation8 = new SqlQueryContinuation(str2, str, completion, (byte) 7);
                sqlQueryContinuation8.result = obj;
                return sqlQueryContinuation8;
            case 8:
                SqlQueryContinuation sqlQueryContinuation9 = new SqlQueryContinuation(str2, str, completion, (byte) 8);
                sqlQueryContinuation9.result = obj;
                return sqlQueryContinuation9;
            case 9:
                SqlQueryContinuation sqlQueryContinuation10 = new SqlQueryContinuation(str2, str, completion, (byte) 9);
                sqlQueryContinuation10.result = obj;
                return sqlQueryContinuation10;
            case 10:
                SqlQueryContinuation sqlQueryContinuation11 = new SqlQueryContinuation(str2, str, completion, (byte) 10);
                sqlQueryContinuation11.result = obj;
                return sqlQueryContinuation11;
            case 11:
                SqlQueryContinuation sqlQueryContinuation12 = new SqlQueryContinuation(str2, str, completion, (byte) 11);
                sqlQueryContinuation12.result = obj;
                return sqlQueryContinuation12;
            case 12:
                SqlQueryContinuation sqlQueryContinuation13 = new SqlQueryContinuation(str2, str, completion, (byte) 12);
                sqlQueryContinuation13.result = obj;
                return sqlQueryContinuation13;
            case 13:
                SqlQueryContinuation sqlQueryContinuation14 = new SqlQueryContinuation(str2, str, completion, (byte) 13);
                sqlQueryContinuation14.result = obj;
                return sqlQueryContinuation14;
            case 14:
                SqlQueryContinuation sqlQueryContinuation15 = new SqlQueryContinuation(str2, str, completion, (byte) 14);
                sqlQueryContinuation15.result = obj;
                return sqlQueryContinuation15;
            case 15:
                SqlQueryContinuation sqlQueryContinuation16 = new SqlQueryContinuation(str2, str, completion, (byte) 15);
                sqlQueryContinuation16.result = obj;
                return sqlQueryContinuation16;
            case 16:
                SqlQueryContinuation sqlQueryContinuation17 = new SqlQueryContinuation(str2, str, completion, (byte) 16);
                sqlQueryContinuation17.result = obj;
                return sqlQueryContinuation17;
            case 17:
                SqlQueryContinuation sqlQueryContinuation18 = new SqlQueryContinuation(str2, str, completion, (byte) 17);
                sqlQueryContinuation18.result = obj;
                return sqlQueryContinuation18;
            case 18:
                SqlQueryContinuation sqlQueryContinuation19 = new SqlQueryContinuation(str2, str, completion, (byte) 18);
                sqlQueryContinuation19.result = obj;
                return sqlQueryContinuation19;
            case 19:
                SqlQueryContinuation sqlQueryContinuation20 = new SqlQueryContinuation(str2, str, completion, (byte) 19);
                sqlQueryContinuation20.result = obj;
                return sqlQueryContinuation20;
            case 20:
                SqlQueryContinuation sqlQueryContinuation21 = new SqlQueryContinuation(str2, str, completion, (byte) 20);
                sqlQueryContinuation21.result = obj;
                return sqlQueryContinuation21;
            default:
                SqlQueryContinuation sqlQueryContinuation22 = new SqlQueryContinuation(str2, str, completion, (byte) 21);
                sqlQueryContinuation22.result = obj;
                return sqlQueryContinuation22;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // These defaults are the results when no row matches: a null string, a count or flag of 0,
        // and a null entity.
        String str = null;
        int i = 0;
        Object obj2 = null;
        byte b = this.kind;
        // Both keys are read up front but used only by kinds 16 and 20.
        Preferences.Key preferenceKey = SettingsStore.blockedDeviceTagsKey;
        Preferences.Key preferenceKey2 = SettingsStore.blockedNodeIdsKey;
        Set set = EmptySets.emptySet;
        Unit unitMarker = UnitMarker.INSTANCE;
        String str2 = this.secondArg;
        String str3 = this.firstArg;
        Object obj4 = this.result;
        switch (b) {
            case 0:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj4;
                // Counts messages with hash firstArg that were either sent by secondArg or already
                // approved for fetch.
                ResultKt.checkResult(obj);
                SQLiteStatement prepare = sQLiteConnection.prepare("SELECT COUNT(*) FROM messages WHERE attachmentHash = ? AND (senderId = ? OR attachmentFetchApproved = 1)");
                int count;
                try {
                    prepare.bindText(1, str3);
                    prepare.bindText(2, str2);
                    // No row gives 0. The long is narrowed to int, so a count above
                    // Integer.MAX_VALUE would wrap.
                    count = prepare.step() ? (int) prepare.getLong(0) : i;
                } catch (Throwable th) {
                    prepare.close();
                    throw th;
                }
                return Statements.closeReturning(prepare, count);
            case 1:
                Preferences preferences = (Preferences) obj4;
                ResultKt.checkResult(obj);
                // These getClass() calls do nothing except throw if the companion is null.
                FaceStore.getCompanion().getClass();
                FaceStore.getCompanion().getClass();
                Preferences.Key preferenceKey3 = FaceStore.owedFacesKey;
                Set set2 = (Set) preferences.get(preferenceKey3);
                if (set2 == null) {
                    set2 = set;
                }
                // A missing set counts as empty. The entry joins both arguments with one space, so
                // "a" and "b" give "a b".
                preferences.put(preferenceKey3, ChangedFlags.withElement(set2, str3 + " " + str2));
                return unitMarker;
            case 2:
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj4;
                ResultKt.checkResult(obj);
                // EXISTS always yields one row holding 0 or 1.
                SQLiteStatement prepare2 = sQLiteConnection2.prepare("SELECT EXISTS(SELECT 1 FROM commons_members WHERE conversationId = ? AND nodeId = ?)");
                try {
                    prepare2.bindText(1, str3);
                    prepare2.bindText(2, str2);
                    if (prepare2.step() && ((int) prepare2.getLong(0)) != 0) {
                        i = 1;
                    }
                } finally {
                    prepare2.close();
                }
                return Boolean.valueOf(i != 0);
            case 3:
                SQLiteConnection sQLiteConnection3 = (SQLiteConnection) obj4;
                ResultKt.checkResult(obj);
                // Rewrites every commons row whose spoolUrl equals secondArg to firstArg. No match
                // leaves the table unchanged.
                SQLiteStatement prepare3 = sQLiteConnection3.prepare("UPDATE commons SET spoolUrl = ? WHERE spoolUrl = ?");
                try {
                    prepare3.bindText(1, str3);
                    prepare3.bindText(2, str2);
                    prepare3.step();
                    return unitMarker;
                } finally {
                    prepare3.close();
                }
            case 4:
                SQLiteConnection sQLiteConnection4 = (SQLiteConnection) obj4;
                ResultKt.checkResult(obj);
                // Columns are looked up by name before stepping, so the SELECT * column order does
                // not matter. Only the first row is read, and no row gives null.
                SQLiteStatement prepare4 = sQLiteConnection4.prepare("SELECT * FROM group_member_clocks WHERE groupId = ? AND memberId = ?");
                try {
                    prepare4.bindText(1, str3);
                    prepare4.bindText(2, str2);
                    int columnIndex = StatementColumns.columnIndex(prepare4, "groupId");
                    int columnIndex2 = StatementColumns.columnIndex(prepare4, "memberId");
                    int columnIndex3 = StatementColumns.columnIndex(prepare4, "leftAt");
                    int columnIndex4 = StatementColumns.columnIndex(prepare4, "rejoinedAt");
                    if (prepare4.step()) {
                        String clockGroupId = prepare4.getText(columnIndex);
                        String clockMemberId = prepare4.getText(columnIndex2);
                        long leftAt = prepare4.getLong(columnIndex3);
                        long rejoinedAt = prepare4.getLong(columnIndex4);
                        // The constructor takes leftAt and rejoinedAt before the two ids, which is
                        // not the column order.
                        obj2 = new GroupMemberClockEntity(leftAt, rejoinedAt, clockGroupId, clockMemberId);
                    }
                } finally {
                    prepare4.close();
                }
                return obj2;
            case 5:
                SQLiteConnection sQLiteConnection5 = (SQLiteConnection) obj4;
                ResultKt.checkResult(obj);
                SQLiteStatement prepare5 = sQLiteConnection5.prepare("DELETE FROM group_key_sends WHERE groupId = ? AND memberId = ?");
                try {
                    prepare5.bindText(1, str3);
                    prepare5.bindText(2, str2);
                    prepare5.step();
                    return unitMarker;
                } finally {
                    prepare5.close();
                }
            case 6:
                SQLiteConnection sQLiteConnection6 = (SQLiteConnection) obj4;
                ResultKt.checkResult(obj);
                SQLiteStatement prepare6 = sQLiteConnection6.prepare("SELECT * FROM group_key_sends WHERE groupId = ? AND memberId = ?");
                try {
                    prepare6.bindText(1, str3);
                    prepare6.bindText(2, str2);
                    int columnIndex5 = StatementColumns.columnIndex(prepare6, "groupId");
                    int columnIndex6 = StatementColumns.columnIndex(prepare6, "memberId");
                    int columnIndex7 = StatementColumns.columnIndex(prepare6, "sentEpoch");
                    int columnIndex8 = StatementColumns.columnIndex(prepare6, "sentAt");
                    int columnIndex9 = StatementColumns.columnIndex(prepare6, "ackedEpoch");
                    int columnIndex10 = StatementColumns.columnIndex(prepare6, "ackedAt");
                    if (prepare6.step()) {
                        String text = prepare6.getText(columnIndex5);
                        String text2 = prepare6.getText(columnIndex6);
                        // Both epoch columns are narrowed from long to int.
                        int i2 = (int) prepare6.getLong(columnIndex7);
                        long j = prepare6.getLong(columnIndex8);
                        int i3 = (int) prepare6.getLong(columnIndex9);
                        long j2 = prepare6.getLong(columnIndex10);
                        obj2 = new GroupKeySendEntity(text, text2, i2, j, i3, j2);
                    }
                } finally {
                    prepare6.close();
                }
                return obj2;
            case 7:
                SQLiteConnection sQLiteConnection7 = (SQLiteConnection) obj4;
                ResultKt.checkResult(obj);
                // Unlike kind 0, fetch approval does not count here. Only the given sender
                // matches.
                SQLiteStatement prepare7 = sQLiteConnection7.prepare("SELECT EXISTS(SELECT 1 FROM messages WHERE attachmentHash = ? AND senderId = ?)");
                try {
                    prepare7.bindText(1, str3);
                    prepare7.bindText(2, str2);
                    if (prepare7.step() && ((int) prepare7.getLong(0)) != 0) {
                        i = 1;
                    }
                } finally {
                    prepare7.close();
                }
                return Boolean.valueOf(i != 0);
            case 8:
                SQLiteConnection sQLiteConnection8 = (SQLiteConnection) obj4;
                ResultKt.checkResult(obj);
                // Parameter order is the reverse of kind 0: firstArg is tested against senderId to
                // give "own", and secondArg is the hash. GLOB is case-sensitive, so only ids that
                // start with lowercase "c-" are left out. Sorting by id breaks ties in sentAt.
                SQLiteStatement prepare8 = sQLiteConnection8.prepare("SELECT attachmentHash AS hash, senderId, attachmentSize, attachmentFetchApproved AS approved, (senderId = ?) AS own, sentAt, (recipientId IS NOT NULL) AS dm, conversationId FROM messages WHERE attachmentHash = ? AND conversationId NOT GLOB ? ORDER BY sentAt, id");
                ArrayList arrayList;
                try {
                    prepare8.bindText(1, str3);
                    prepare8.bindText(2, str2);
                    prepare8.bindText(3, "c-*");
                    arrayList = new ArrayList();
                    while (prepare8.step()) {
                        // Read by position, so this must match the select list. A NULL size
                        // becomes a null Long, and the integer flags become true when non-zero.
                        arrayList.add(new MessageEntity(prepare8.getText(0), prepare8.getText(1), prepare8.isNull(2) ? null : Long.valueOf(prepare8.getLong(2)), ((int) prepare8.getLong(3)) != 0, ((int) prepare8.getLong(4)) != 0, prepare8.getLong(5), ((int) prepare8.getLong(6)) != 0, prepare8.getText(7)));
                    }
                } finally {
                    prepare8.close();
                }
                return arrayList;
            case 9:
                SQLiteConnection sQLiteConnection9 = (SQLiteConnection) obj4;
                ResultKt.checkResult(obj);
                // firstArg is the conversation and is bound twice; secondArg is the message id.
                // When that message is not in the conversation, the subquery is NULL and the count
                // is 0. The message itself and any ties on sentAt are counted: it plus two later
                // messages gives 3.
                SQLiteStatement prepare9 = sQLiteConnection9.prepare("SELECT COUNT(*) FROM messages WHERE conversationId = ? AND sentAt >= (SELECT sentAt FROM messages WHERE id = ? AND conversationId = ?)");
                int count2;
                try {
                    prepare9.bindText(1, str3);
                    prepare9.bindText(2, str2);
                    prepare9.bindText(3, str3);
                    count2 = prepare9.step() ? (int) prepare9.getLong(0) : i;
                } catch (Throwable th2) {
                    prepare9.close();
                    throw th2;
                }
                return Statements.closeReturning(prepare9, count2);
            case 10:
                SQLiteConnection sQLiteConnection10 = (SQLiteConnection) obj4;
                ResultKt.checkResult(obj);
                // firstArg is the plain hash. secondArg is bound as sender, as conversation and
                // inside the LIKE pattern, which looks for it in double quotes within the members
                // text. A % or _ in that id acts as a wildcard. LIMIT 1 returns the earliest
                // match.
                SQLiteStatement prepare10 = sQLiteConnection10.prepare("SELECT m.attachmentHash AS hash, m.attachmentKey AS `key`, m.attachmentMime AS mime, m.attachmentAnimated AS animated, m.attachmentPlainHash AS plainHash FROM messages AS m WHERE m.attachmentPlainHash = ? AND m.attachmentKey IS NOT NULL AND m.attachmentHash IS NOT NULL AND m.attachmentMime IS NOT NULL AND m.attachmentHash IN (SELECT hash FROM blobs) AND (m.senderId = ? OR m.conversationId = ? OR EXISTS (SELECT 1 FROM groups AS g WHERE g.groupId = m.conversationId AND g.members LIKE '%\"' || ? || '\"%')) ORDER BY m.sentAt, m.id LIMIT 1");
                try {
                    prepare10.bindText(1, str3);
                    prepare10.bindText(2, str2);
                    prepare10.bindText(3, str2);
                    prepare10.bindText(4, str2);
                    if (prepare10.step()) {
                        // plainHash (column 4) comes before animated (column 3) in the
                        // constructor, so the positions are deliberately out of order.
                        obj2 = new AttachmentIdentityRow(prepare10.getText(0), prepare10.isNull(1) ? null : prepare10.getText(1), prepare10.getText(2), prepare10.getText(4), ((int) prepare10.getLong(3)) != 0);
                    }
                } finally {
                    prepare10.close();
                }
                return obj2;
            case 11:
                SQLiteConnection sQLiteConnection11 = (SQLiteConnection) obj4;
                ResultKt.checkResult(obj);
                // Fills plainHash only where it is still NULL, so existing values are kept and
                // repeating the call changes nothing.
                SQLiteStatement prepare11 = sQLiteConnection11.prepare("UPDATE messages SET attachmentPlainHash = ? WHERE attachmentHash = ? AND attachmentKey IS NOT NULL AND attachmentPlainHash IS NULL");
                try {
                    prepare11.bindText(1, str3);
                    prepare11.bindText(2, str2);
                    prepare11.step();
                    return unitMarker;
                } finally {
                    prepare11.close();
                }
            case 12:
                SQLiteConnection sQLiteConnection12 = (SQLiteConnection) obj4;
                ResultKt.checkResult(obj);
                // Every message that shares this attachment hash gets the same transcript.
                SQLiteStatement prepare12 = sQLiteConnection12.prepare("UPDATE messages SET voiceTranscript = ? WHERE attachmentHash = ?");
                try {
                    prepare12.bindText(1, str3);
                    prepare12.bindText(2, str2);
                    prepare12.step();
                    return unitMarker;
                } finally {
                    prepare12.close();
                }
            case 13:
                SQLiteConnection sQLiteConnection13 = (SQLiteConnection) obj4;
                ResultKt.checkResult(obj);
                SQLiteStatement prepare13 = sQLiteConnection13.prepare("SELECT emoji FROM reactions WHERE messageId = ? AND reactorNodeId = ?");
                try {
                    prepare13.bindText(1, str3);
                    prepare13.bindText(2, str2);
                    // A missing row and a NULL emoji both return null.
                    if (prepare13.step() && !prepare13.isNull(0)) {
                        str = prepare13.getText(0);
                    }
                    return str;
                } finally {
                    prepare13.close();
                }
            case 14:
                SQLiteConnection sQLiteConnection14 = (SQLiteConnection) obj4;
                ResultKt.checkResult(obj);
                SQLiteStatement prepare14 = sQLiteConnection14.prepare("SELECT * FROM reactions WHERE messageId = ? AND reactorNodeId = ?");
                try {
                    prepare14.bindText(1, str3);
                    prepare14.bindText(2, str2);
                    int columnIndex11 = StatementColumns.columnIndex(prepare14, "messageId");
                    int columnIndex12 = StatementColumns.columnIndex(prepare14, "reactorNodeId");
                    int columnIndex13 = StatementColumns.columnIndex(prepare14, "emoji");
                    int columnIndex14 = StatementColumns.columnIndex(prepare14, "updatedAt");
                    if (prepare14.step()) {
                        // str2 is reused for messageId once binding is done. RawMessage takes
                        // updatedAt first.
                        str2 = prepare14.getText(columnIndex11);
                        String text3 = prepare14.getText(columnIndex12);
                        if (!prepare14.isNull(columnIndex13)) {
                            str = prepare14.getText(columnIndex13);
                        }
                        obj2 = new RawMessage(prepare14.getLong(columnIndex14), str2, text3, str);
                    }
                } finally {
                    prepare14.close();
                }
                return obj2;
            case 15:
                SQLiteConnection sQLiteConnection15 = (SQLiteConnection) obj4;
                ResultKt.checkResult(obj);
                // Removes only the row for this conversation and issuer pair. Other issuers keep
                // theirs.
                SQLiteStatement prepare15 = sQLiteConnection15.prepare("DELETE FROM scope_configs WHERE conversationId = ? AND issuer = ?");
                try {
                    prepare15.bindText(1, str3);
                    prepare15.bindText(2, str2);
                    prepare15.step();
                    return unitMarker;
                } finally {
                    prepare15.close();
                }
            case 16:
                Preferences preferences2 = (Preferences) obj4;
                Utils.checkInitialized(obj);
                SettingsStore.getCompanion().getClass();
                // A missing set counts as empty. firstArg is added to the blocked node ids every
                // time.
                Set set3 = (Set) preferences2.get(preferenceKey2);
                if (set3 == null) {
                    set3 = set;
                }
                preferences2.put(preferenceKey2, ChangedFlags.withElement(set3, str3));
                if (str2 != null) {
                    SettingsStore.getCompanion().getClass();
                    SettingsStore.getCompanion().getClass();
                    Set set4 = (Set) preferences2.get(preferenceKey);
                    if (set4 == null) {
                        set4 = set;
                    }
                    preferences2.put(preferenceKey, ChangedFlags.withElement(set4, str2));
                }
                return unitMarker;
            case 17:
                Preferences preferences3 = (Preferences) obj4;
                ResultKt.checkResult(obj);
                List spoolKeys = SpoolKeys.keys;
                // The current key is written before the legacy key for the same id is removed.
                preferences3.put(SpoolKeys.keyFor(str3), str2);
                preferences3.remove(SpoolKeys.legacyKeyFor(str3));
                return unitMarker;
            case 18:
                Preferences preferences4 = (Preferences) obj4;
                Utils.checkInitialized(obj);
                preferences4.set(SettingsStore.loraDeviceAddressKey, str3);
                SettingsStore.getCompanion().getClass();
                // The board-node entry is updated and the stored board key is dropped whenever the
                // device changes.
                preferences4.set(SettingsStore.loraDeviceNameKey, str2);
                SettingsStore.getCompanion().getClass();
                BitHasher.hashInto(preferences4, SettingsStore.loraBoardNodeKey);
                preferences4.remove(SettingsStore.loraBoardKeyKey);
                return unitMarker;
            case 19:
                Preferences preferences5 = (Preferences) obj4;
                Utils.checkInitialized(obj);
                preferences5.set(SettingsStore.displayNameKey, str3);
                SettingsStore.getCompanion().getClass();
                preferences5.set(SettingsStore.statusKey, str2);
                return unitMarker;
            case 20:
                Preferences preferences6 = (Preferences) obj4;
                Utils.checkInitialized(obj);
                SettingsStore.getCompanion().getClass();
                Set set5 = (Set) preferences6.get(preferenceKey2);
                if (set5 == null) {
                    set5 = set;
                }
                // The inverse of kind 16: it removes the node id, and removes the device tag only
                // when secondArg is non-null.
                preferences6.put(preferenceKey2, ChangedFlags.withoutElement(set5, str3));
                if (str2 != null) {
                    SettingsStore.getCompanion().getClass();
                    SettingsStore.getCompanion().getClass();
                    Set set6 = (Set) preferences6.get(preferenceKey);
                    if (set6 == null) {
                        set6 = set;
                    }
                    preferences6.put(preferenceKey, ChangedFlags.withoutElement(set6, str2));
                }
                return unitMarker;
            default:
                Preferences preferences7 = (Preferences) obj4;
                ResultKt.checkResult(obj);
                List spoolKeys2 = SpoolKeys.keys;
                // Builds the key directly instead of through SpoolKeys.keyFor. String.concat
                // throws if firstArg is null.
                preferences7.put(new Preferences.Key("spool_device:".concat(str3)), str2);
                return unitMarker;
        }
    }
}
