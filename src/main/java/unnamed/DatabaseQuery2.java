/*
 * Runs one of thirty fixed data operations, picked by the byte opcode, on a receiver supplied at
 * call time. Opcodes 0 to 26 prepare one SQLite statement with argument bound as its text
 * parameter; 27 and above rewrite one entry of an editable preferences object. A call starts in
 * invoke, which has create build a fresh instance with the same opcode and argument and the
 * receiver stored in target, then runs invokeSuspend on that copy. Each SQL body checks the
 * resumed value first, then prepares, binds, steps, reads and closes its statement before
 * returning Unit, null, a count, a Boolean, a list or a single row object.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// Suspend lambda whose body is picked by opcode; each body runs one statement bound to argument.
public final class DatabaseQuery2 extends SuspendLambda2 implements Function2 {
    /**
     * Selects the body in create, invoke and invokeSuspend, which all switch on it. An opcode with
     * no case of its own in create is rewritten to 29, so a body added to invokeSuspend also needs
     * matching cases in create and invoke, or it never runs.
     */
    public final byte opcode;

    /**
     * Serves as the only input for every body. The SQL bodies bind it as text parameter 1, and the
     * settings bodies add it to a stored set or move it to the front of the recent list. It is
     * final and is copied unchanged into each instance that create builds.
     */
    public final String argument;
    /**
     * This is a SQLiteConnection for opcodes 0 through 26 and the settings being edited (MutablePreferences) for 27 and
     * above; invokeSuspend casts it to match the opcode.
     */
    public Object target;

    /**
     * Stores only the opcode and argument and leaves target null. Only create assigns the
     * receiver, so invokeSuspend must run only on instances that create made, because every body
     * reads through target.
     */
    public DatabaseQuery2(String str, Continuation continuation, byte b) {
        super(2, continuation);
        this.opcode = b;
        this.argument = str;
    }

    /**
     * Builds a new instance that copies this one's argument and opcode, with obj stored as its
     * target; this instance is left unchanged. Cases 0 to 28 keep the opcode, but the default
     * branch always writes 29. Opcode 29 therefore maps to itself, and any other value, such as 40
     * or a negative byte, also becomes 29. obj is stored without a type check here; the casts
     * happen in invoke and again in invokeSuspend.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.opcode) {
            case 0:
                DatabaseQuery2 databaseQuery2 = new DatabaseQuery2(this.argument, continuation, (byte) 0);
                // target is assigned after construction because the constructor takes no receiver;
                // every branch repeats this step.
                databaseQuery2.target = obj;
                return databaseQuery2;
            case 1:
                DatabaseQuery2 databaseQuery22 = new DatabaseQuery2(this.argument, continuation, (byte) 1);
                databaseQuery22.target = obj;
                return databaseQuery22;
            case 2:
                DatabaseQuery2 databaseQuery23 = new DatabaseQuery2(this.argument, continuation, (byte) 2);
                databaseQuery23.target = obj;
                return databaseQuery23;
            case 3:
                DatabaseQuery2 databaseQuery24 = new DatabaseQuery2(this.argument, continuation, (byte) 3);
                databaseQuery24.target = obj;
                return databaseQuery24;
            case 4:
                DatabaseQuery2 databaseQuery25 = new DatabaseQuery2(this.argument, continuation, (byte) 4);
                databaseQuery25.target = obj;
                return databaseQuery25;
            case 5:
                DatabaseQuery2 databaseQuery26 = new DatabaseQuery2(this.argument, continuation, (byte) 5);
                databaseQuery26.target = obj;
                return databaseQuery26;
            case 6:
                DatabaseQuery2 databaseQuery27 = new DatabaseQuery2(this.argument, continuation, (byte) 6);
                databaseQuery27.target = obj;
                return databaseQuery27;
            case 7:
                DatabaseQuery2 databaseQuery28 = new DatabaseQuery2(this.argument, continuation, (byte) 7);
                databaseQuery28.target = obj;
                return databaseQuery28;
            case 8:
                DatabaseQuery2 databaseQuery29 = new DatabaseQuery2(this.argument, continuation, (byte) 8);
                databaseQuery29.target = obj;
                return databaseQuery29;
            case 9:
                DatabaseQuery2 databaseQuery210 = new DatabaseQuery2(this.argument, continuation, (byte) 9);
                databaseQuery210.target = obj;
                return databaseQuery210;
            case 10:
                DatabaseQuery2 databaseQuery211 = new DatabaseQuery2(this.argument, continuation, (byte) 10);
                databaseQuery211.target = obj;
                return databaseQuery211;
            case 11:
                DatabaseQuery2 databaseQuery212 = new DatabaseQuery2(this.argument, continuation, (byte) 11);
                databaseQuery212.target = obj;
                return databaseQuery212;
            case 12:
                DatabaseQuery2 databaseQuery213 = new DatabaseQuery2(this.argument, continuation, (byte) 12);
                databaseQuery213.target = obj;
                return databaseQuery213;
            case 13:
                DatabaseQuery2 databaseQuery214 = new DatabaseQuery2(this.argument, continuation, (byte) 13);
                databaseQuery214.target = obj;
                return databaseQuery214;
            case 14:
                DatabaseQuery2 databaseQuery215 = new DatabaseQuery2(this.argument, continuation, (byte) 14);
                databaseQuery215.target = obj;
                return databaseQuery215;
            case 15:
                DatabaseQuery2 databaseQuery216 = new DatabaseQuery2(this.argument, continuation, (byte) 15);
                databaseQuery216.target = obj;
                return databaseQuery216;
            case 16:
                DatabaseQuery2 databaseQuery217 = new DatabaseQuery2(this.argument, continuation, (byte) 16);
                databaseQuery217.target = obj;
                return databaseQuery217;
            case 17:
                DatabaseQuery2 databaseQuery218 = new DatabaseQuery2(this.argument, continuation, (byte) 17);
                databaseQuery218.target = obj;
                return databaseQuery218;
            case 18:
                DatabaseQuery2 databaseQuery219 = new DatabaseQuery2(this.argument, continuation, (byte) 18);
                databaseQuery219.target = obj;
                return databaseQuery219;
            case 19:
                DatabaseQuery2 databaseQuery220 = new DatabaseQuery2(this.argument, continuation, (byte) 19);
                databaseQuery220.target = obj;
                return databaseQuery220;
            case 20:
                DatabaseQuery2 databaseQuery221 = new DatabaseQuery2(this.argument, continuation, (byte) 20);
                databaseQuery221.target = obj;
                return databaseQuery221;
            case 21:
                DatabaseQuery2 databaseQuery222 = new DatabaseQuery2(this.argument, continuation, (byte) 21);
                databaseQuery222.target = obj;
                return databaseQuery222;
            case 22:
                DatabaseQuery2 databaseQuery223 = new DatabaseQuery2(this.argument, continuation, (byte) 22);
                databaseQuery223.target = obj;
                return databaseQuery223;
            case 23:
                DatabaseQuery2 databaseQuery224 = new DatabaseQuery2(this.argument, continuation, (byte) 23);
                databaseQuery224.target = obj;
                return databaseQuery224;
            case 24:
                DatabaseQuery2 databaseQuery225 = new DatabaseQuery2(this.argument, continuation, (byte) 24);
                databaseQuery225.target = obj;
                return databaseQuery225;
            case 25:
                DatabaseQuery2 databaseQuery226 = new DatabaseQuery2(this.argument, continuation, (byte) 25);
                databaseQuery226.target = obj;
                return databaseQuery226;
            case 26:
                DatabaseQuery2 databaseQuery227 = new DatabaseQuery2(this.argument, continuation, (byte) 26);
                databaseQuery227.target = obj;
                return databaseQuery227;
            case 27:
                DatabaseQuery2 databaseQuery228 = new DatabaseQuery2(this.argument, continuation, (byte) 27);
                databaseQuery228.target = obj;
                return databaseQuery228;
            case 28:
                DatabaseQuery2 databaseQuery229 = new DatabaseQuery2(this.argument, continuation, (byte) 28);
                databaseQuery229.target = obj;
                return databaseQuery229;
            default:
                // Forces opcode 29 whatever the current value is, so the copy always runs the
                // recent-reactions body of invokeSuspend.
                DatabaseQuery2 databaseQuery230 = new DatabaseQuery2(this.argument, continuation, (byte) 29);
                databaseQuery230.target = obj;
                return databaseQuery230;
        }
    }

    /**
     * Each call builds a new instance through create, so no state is shared between calls. Some
     * cases return the body's own result. The rest run the body and return Unit, and their bodies
     * also return Unit. Opcodes 27 and above cast the receiver to MutablePreferences instead of
     * SQLiteConnection, so calling with the wrong receiver type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj2 to Continuation and obj to the receiver type before calling
        // create, so a wrong receiver fails here, before any statement is prepared or any
        // preference is read. Unit.INSTANCE is passed as the resumed value, and that is what each
        // body's first check receives.
        switch (this.opcode) {
            case 0:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                // Unit.INSTANCE serves both as the resumed value handed to the body and as the
                // value returned from invoke.
                Unit unit = Unit.INSTANCE;
                ((DatabaseQuery2) create((Continuation) obj2, sQLiteConnection)).invokeSuspend(unit);
                return unit;
            case 1:
                // Returns the message's conversationId as a String, or null when no row matches or
                // the column is NULL.
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                // Returns whatever StatementUtils.closeAndBox produces for the count of messages
                // sharing this attachmentHash.
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 3:
                // Returns the closeAndBox result for the count of kind 0 messages whose senderId
                // differs from argument.
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 4:
                // Returns the closeAndBox result for the number of messages in the conversation
                // named by argument.
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 5:
                // Returns the closeAndBox result for the number of messages whose senderId equals
                // argument.
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 6:
                ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                Unit unit2 = Unit.INSTANCE;
                ((DatabaseQuery2) create((Continuation) obj2, sQLiteConnection2)).invokeSuspend(unit2);
                return unit2;
            case 8:
                // Returns a Boolean telling whether a message with this id exists.
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 9:
                // Returns the newest sentAt in the conversation as a Long, or null when the
                // conversation has no messages.
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 10:
                // Returns a MessageRecord for the id, or null when no row matches.
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 11:
                // Returns a list of conversation ids, which may be empty.
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 15:
                // Returns the message's sentAt as a Long, or null.
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 16:
                SQLiteConnection sQLiteConnection3 = (SQLiteConnection) obj;
                Unit unit3 = Unit.INSTANCE;
                ((DatabaseQuery2) create((Continuation) obj2, sQLiteConnection3)).invokeSuspend(unit3);
                return unit3;
            case 17:
                // Returns the receipt rows for the message, ordered oldest first.
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 18:
                // Returns a MetPeerEntity, or null when the node id has no row.
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 20:
                SQLiteConnection sQLiteConnection4 = (SQLiteConnection) obj;
                Unit unit4 = Unit.INSTANCE;
                ((DatabaseQuery2) create((Continuation) obj2, sQLiteConnection4)).invokeSuspend(unit4);
                return unit4;
            case 21:
                SQLiteConnection sQLiteConnection5 = (SQLiteConnection) obj;
                Unit unit5 = Unit.INSTANCE;
                ((DatabaseQuery2) create((Continuation) obj2, sQLiteConnection5)).invokeSuspend(unit5);
                return unit5;
            case 22:
                SQLiteConnection sQLiteConnection6 = (SQLiteConnection) obj;
                Unit unit6 = Unit.INSTANCE;
                ((DatabaseQuery2) create((Continuation) obj2, sQLiteConnection6)).invokeSuspend(unit6);
                return unit6;
            case 23:
                // Returns the local epoch rows for the peer, newest first.
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 24:
                // Returns the RatchetSessionEntity that loadRatchetSession builds, or null.
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 25:
                SQLiteConnection sQLiteConnection7 = (SQLiteConnection) obj;
                Unit unit7 = Unit.INSTANCE;
                ((DatabaseQuery2) create((Continuation) obj2, sQLiteConnection7)).invokeSuspend(unit7);
                return unit7;
            case 26:
                // Returns the reaction rows for the message, ordered by updatedAt ascending.
                return ((DatabaseQuery2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(Unit.INSTANCE);
            case 27:
                ((DatabaseQuery2) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                ((DatabaseQuery2) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((DatabaseQuery2) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * obj is the value the body resumes with. Every branch checks it, with
     * StdlibUtils.throwOnFailure or, in opcodes 27 and 28, ResultChecks.checkNotNull, before any
     * read or write through target. The unit local is the shared return value for the bodies that
     * only write.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.opcode) {
            case 0:
                // This check runs before prepare, so if it throws, no statement is opened and
                // nothing needs closing.
                StdlibUtils.throwOnFailure(obj);
                // Sets pendingKey to 0 on the message whose id equals argument. When no row
                // matches, nothing changes and unit is still returned, because the result of step
                // is ignored.
                SQLiteStatement sQLiteStatementPrepare = ((SQLiteConnection) this.target).prepare("UPDATE messages SET pendingKey = 0 WHERE id = ?");
                try {
                    sQLiteStatementPrepare.bindText(1, this.argument);
                    sQLiteStatementPrepare.step();
                    return unit;
                } finally {
                    sQLiteStatementPrepare.close();
                }
            case 1:
                StdlibUtils.throwOnFailure(obj);
                SQLiteStatement sQLiteStatementPrepare2 = ((SQLiteConnection) this.target).prepare("SELECT conversationId FROM messages WHERE id = ?");
                try {
                    sQLiteStatementPrepare2.bindText(1, this.argument);
                    // A false step means no row has that id. A row whose conversationId is NULL
                    // also yields null, so the two cases produce the same result. isNull is
                    // checked before getText because the column may hold NULL.
                    String text = (sQLiteStatementPrepare2.step() && !sQLiteStatementPrepare2.isNull(0)) ? sQLiteStatementPrepare2.getText(0) : null;
                    return text;
                } finally {
                    sQLiteStatementPrepare2.close();
                }
            case 2:
                StdlibUtils.throwOnFailure(obj);
                SQLiteStatement sQLiteStatementPrepare3 = ((SQLiteConnection) this.target).prepare("SELECT COUNT(*) FROM messages WHERE attachmentHash = ?");
                int i;
                try {
                    sQLiteStatementPrepare3.bindText(1, this.argument);
                    // COUNT(*) always produces exactly one row, so the 0 fallback applies only if
                    // step returns false. The long is narrowed with an int cast, which keeps only
                    // the low 32 bits of counts above Integer.MAX_VALUE.
                    i = sQLiteStatementPrepare3.step() ? (int) sQLiteStatementPrepare3.getLong(0) : 0;
                } catch (Throwable th) {
                    // The statement is closed here only on the failure path. On success, the open
                    // statement and the count are passed together to StatementUtils.closeAndBox,
                    // and its result is returned.
                    sQLiteStatementPrepare3.close();
                    throw th;
                }
                return StatementUtils.closeAndBox(sQLiteStatementPrepare3, i);
            case 3:
                StdlibUtils.throwOnFailure(obj);
                // Rows with a NULL senderId fail the <> test in SQL and are not counted, and only
                // kind 0 rows are considered. Example: kind 0 messages from a, a and b with
                // argument a give a count of 1.
                SQLiteStatement sQLiteStatementPrepare4 = ((SQLiteConnection) this.target).prepare("SELECT COUNT(*) FROM messages WHERE senderId <> ? AND kind = 0");
                int i2;
                try {
                    sQLiteStatementPrepare4.bindText(1, this.argument);
                    i2 = sQLiteStatementPrepare4.step() ? (int) sQLiteStatementPrepare4.getLong(0) : 0;
                } catch (Throwable th2) {
                    sQLiteStatementPrepare4.close();
                    throw th2;
                }
                return StatementUtils.closeAndBox(sQLiteStatementPrepare4, i2);
            case 4:
                StdlibUtils.throwOnFailure(obj);
                // Counts every kind of message in the conversation; there is no kind filter,
                // unlike opcode 3.
                SQLiteStatement sQLiteStatementPrepare5 = ((SQLiteConnection) this.target).prepare("SELECT COUNT(*) FROM messages WHERE conversationId = ?");
                int i3;
                try {
                    sQLiteStatementPrepare5.bindText(1, this.argument);
                    i3 = sQLiteStatementPrepare5.step() ? (int) sQLiteStatementPrepare5.getLong(0) : 0;
                } catch (Throwable th3) {
                    sQLiteStatementPrepare5.close();
                    throw th3;
                }
                return StatementUtils.closeAndBox(sQLiteStatementPrepare5, i3);
            case 5:
                StdlibUtils.throwOnFailure(obj);
                // Counts every message sent by argument, across all conversations and kinds.
                SQLiteStatement sQLiteStatementPrepare6 = ((SQLiteConnection) this.target).prepare("SELECT COUNT(*) FROM messages WHERE senderId = ?");
                int i4;
                try {
                    sQLiteStatementPrepare6.bindText(1, this.argument);
                    i4 = sQLiteStatementPrepare6.step() ? (int) sQLiteStatementPrepare6.getLong(0) : 0;
                } catch (Throwable th4) {
                    sQLiteStatementPrepare6.close();
                    throw th4;
                }
                return StatementUtils.closeAndBox(sQLiteStatementPrepare6, i4);
            case 6:
                StdlibUtils.throwOnFailure(obj);
                // Deletes every row whose conversationId equals argument. Zero matches is not an
                // error, and unit is returned either way.
                SQLiteStatement sQLiteStatementPrepare7 = ((SQLiteConnection) this.target).prepare("DELETE FROM messages WHERE conversationId = ?");
                try {
                    sQLiteStatementPrepare7.bindText(1, this.argument);
                    sQLiteStatementPrepare7.step();
                    return unit;
                } finally {
                    sQLiteStatementPrepare7.close();
                }
            case 7:
                StdlibUtils.throwOnFailure(obj);
                // Deletes at most the rows whose id equals argument; the result of step is not
                // checked.
                SQLiteStatement sQLiteStatementPrepare8 = ((SQLiteConnection) this.target).prepare("DELETE FROM messages WHERE id = ?");
                try {
                    sQLiteStatementPrepare8.bindText(1, this.argument);
                    sQLiteStatementPrepare8.step();
                    return unit;
                } finally {
                    sQLiteStatementPrepare8.close();
                }
            case 8:
                StdlibUtils.throwOnFailure(obj);
                SQLiteStatement sQLiteStatementPrepare9 = ((SQLiteConnection) this.target).prepare("SELECT EXISTS(SELECT 1 FROM messages WHERE id = ?)");
                try {
                    sQLiteStatementPrepare9.bindText(1, this.argument);
                    // EXISTS yields one row holding 0 or 1, which is read as a long and compared
                    // with 0. The false fallback matters only if step returns false.
                    boolean z = sQLiteStatementPrepare9.step() && ((int) sQLiteStatementPrepare9.getLong(0)) != 0;
                    return Boolean.valueOf(z);
                } finally {
                    sQLiteStatementPrepare9.close();
                }
            case 9:
                StdlibUtils.throwOnFailure(obj);
                // MAX over no matching rows still returns one row, holding NULL. The isNull check
                // turns that into a null Long rather than 0.
                SQLiteStatement sQLiteStatementPrepare10 = ((SQLiteConnection) this.target).prepare("SELECT MAX(sentAt) FROM messages WHERE conversationId = ?");
                try {
                    sQLiteStatementPrepare10.bindText(1, this.argument);
                    Long lValueOf = (sQLiteStatementPrepare10.step() && !sQLiteStatementPrepare10.isNull(0)) ? Long.valueOf(sQLiteStatementPrepare10.getLong(0)) : null;
                    return lValueOf;
                } finally {
                    sQLiteStatementPrepare10.close();
                }
            case 10:
                StdlibUtils.throwOnFailure(obj);
                SQLiteStatement sQLiteStatementPrepare11 = ((SQLiteConnection) this.target).prepare("SELECT * FROM messages WHERE id = ?");
                try {
                    sQLiteStatementPrepare11.bindText(1, this.argument);
                    // Each column position is resolved by name through CursorColumns.columnIndex
                    // once, before step. The row reads below then use these indexes instead of
                    // fixed positions.
                    int idColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "id");
                    int senderIdColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "senderId");
                    int recipientIdColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "recipientId");
                    int conversationIdColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "conversationId");
                    int bodyColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "body");
                    int sentAtColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "sentAt");
                    int receivedColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "received");
                    int receivedViaColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "receivedVia");
                    int arrivedAtColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "arrivedAt");
                    int mentionsColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "mentions");
                    int attachmentHashColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "attachmentHash");
                    int attachmentMimeColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "attachmentMime");
                    int attachmentKeyColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "attachmentKey");
                    int replyToIdColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "replyToId");
                    int replyToAuthorIdColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "replyToAuthorId");
                    int replyToAuthorColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "replyToAuthor");
                    int replyToSnippetColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "replyToSnippet");
                    int replyToHasAttachmentColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "replyToHasAttachment");
                    int voiceDurationMsColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "voiceDurationMs");
                    int voicePeaksColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "voicePeaks");
                    int attachmentNameColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "attachmentName");
                    int attachmentSizeColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "attachmentSize");
                    int moderationColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "moderation");
                    int pendingKeyColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "pendingKey");
                    int kindColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "kind");
                    int originNodeColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "originNode");
                    int originNameColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "originName");
                    int originChannelColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "originChannel");
                    int originHopsColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "originHops");
                    int originSnrDeciColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "originSnrDeci");
                    int originViaMqttColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "originViaMqtt");
                    int originPeerIdColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "originPeerId");
                    int originSignedColumn = CursorColumns.columnIndex(sQLiteStatementPrepare11, "originSigned");
                    // Only the first row is read. If step returns false, control falls through to
                    // return null.
                    if (sQLiteStatementPrepare11.step()) {
                        // Columns guarded by isNull map to null. Columns read without that guard,
                        // such as senderId, body and sentAt, are passed to MessageRecord as
                        // returned. received, replyToHasAttachment, pendingKey and originViaMqtt
                        // become true for any nonzero value, so 2 reads as true. Integer fields
                        // such as receivedVia, moderation, kind and originHops are narrowed from
                        // long with an int cast.
                        return new MessageRecord(sQLiteStatementPrepare11.getText(idColumn), sQLiteStatementPrepare11.getText(senderIdColumn), sQLiteStatementPrepare11.isNull(recipientIdColumn) ? null : sQLiteStatementPrepare11.getText(recipientIdColumn), sQLiteStatementPrepare11.getText(conversationIdColumn), sQLiteStatementPrepare11.getText(bodyColumn), sQLiteStatementPrepare11.getLong(sentAtColumn), ((int) sQLiteStatementPrepare11.getLong(receivedColumn)) != 0, (int) sQLiteStatementPrepare11.getLong(receivedViaColumn), sQLiteStatementPrepare11.isNull(arrivedAtColumn) ? null : Long.valueOf(sQLiteStatementPrepare11.getLong(arrivedAtColumn)), sQLiteStatementPrepare11.getText(mentionsColumn), sQLiteStatementPrepare11.isNull(attachmentHashColumn) ? null : sQLiteStatementPrepare11.getText(attachmentHashColumn), sQLiteStatementPrepare11.isNull(attachmentMimeColumn) ? null : sQLiteStatementPrepare11.getText(attachmentMimeColumn), sQLiteStatementPrepare11.isNull(attachmentKeyColumn) ? null : sQLiteStatementPrepare11.getText(attachmentKeyColumn), sQLiteStatementPrepare11.isNull(replyToIdColumn) ? null : sQLiteStatementPrepare11.getText(replyToIdColumn), sQLiteStatementPrepare11.isNull(replyToAuthorIdColumn) ? null : sQLiteStatementPrepare11.getText(replyToAuthorIdColumn), sQLiteStatementPrepare11.isNull(replyToAuthorColumn) ? null : sQLiteStatementPrepare11.getText(replyToAuthorColumn), sQLiteStatementPrepare11.isNull(replyToSnippetColumn) ? null : sQLiteStatementPrepare11.getText(replyToSnippetColumn), ((int) sQLiteStatementPrepare11.getLong(replyToHasAttachmentColumn)) != 0, sQLiteStatementPrepare11.isNull(voiceDurationMsColumn) ? null : Integer.valueOf((int) sQLiteStatementPrepare11.getLong(voiceDurationMsColumn)), sQLiteStatementPrepare11.isNull(voicePeaksColumn) ? null : sQLiteStatementPrepare11.getText(voicePeaksColumn), sQLiteStatementPrepare11.isNull(attachmentNameColumn) ? null : sQLiteStatementPrepare11.getText(attachmentNameColumn), sQLiteStatementPrepare11.isNull(attachmentSizeColumn) ? null : Long.valueOf(sQLiteStatementPrepare11.getLong(attachmentSizeColumn)), (int) sQLiteStatementPrepare11.getLong(moderationColumn), ((int) sQLiteStatementPrepare11.getLong(pendingKeyColumn)) != 0, (int) sQLiteStatementPrepare11.getLong(kindColumn), sQLiteStatementPrepare11.isNull(originNodeColumn) ? null : Long.valueOf(sQLiteStatementPrepare11.getLong(originNodeColumn)), sQLiteStatementPrepare11.isNull(originNameColumn) ? null : sQLiteStatementPrepare11.getText(originNameColumn), sQLiteStatementPrepare11.isNull(originChannelColumn) ? null : sQLiteStatementPrepare11.getText(originChannelColumn), sQLiteStatementPrepare11.isNull(originHopsColumn) ? null : Integer.valueOf((int) sQLiteStatementPrepare11.getLong(originHopsColumn)), sQLiteStatementPrepare11.isNull(originSnrDeciColumn) ? null : Integer.valueOf((int) sQLiteStatementPrepare11.getLong(originSnrDeciColumn)), ((int) sQLiteStatementPrepare11.getLong(originViaMqttColumn)) != 0, sQLiteStatementPrepare11.isNull(originPeerIdColumn) ? null : sQLiteStatementPrepare11.getText(originPeerIdColumn), (int) sQLiteStatementPrepare11.getLong(originSignedColumn));
                    }
                    return null;
                } finally {
                    sQLiteStatementPrepare11.close();
                }
            case 11:
                StdlibUtils.throwOnFailure(obj);
                // Lists, once each, every conversation that has at least one message from argument
                // with a NULL originNode. With no ORDER BY, the order is whatever SQLite returns,
                // and no match gives an empty list.
                SQLiteStatement sQLiteStatementPrepare12 = ((SQLiteConnection) this.target).prepare("SELECT DISTINCT conversationId FROM messages WHERE senderId = ? AND originNode IS NULL");
                try {
                    sQLiteStatementPrepare12.bindText(1, this.argument);
                    ArrayList arrayList = new ArrayList();
                    // Each step that returns true adds one row's text, so the list grows until the
                    // result set is exhausted.
                    while (sQLiteStatementPrepare12.step()) {
                        arrayList.add(sQLiteStatementPrepare12.getText(0));
                    }
                    return arrayList;
                } finally {
                    sQLiteStatementPrepare12.close();
                }
            case 12:
                StdlibUtils.throwOnFailure(obj);
                SQLiteStatement sQLiteStatementPrepare13 = ((SQLiteConnection) this.target).prepare("SELECT recipientId FROM messages WHERE id = ?");
                try {
                    sQLiteStatementPrepare13.bindText(1, this.argument);
                    String text2 = (sQLiteStatementPrepare13.step() && !sQLiteStatementPrepare13.isNull(0)) ? sQLiteStatementPrepare13.getText(0) : null;
                    return text2;
                } finally {
                    sQLiteStatementPrepare13.close();
                }
            case 13:
                StdlibUtils.throwOnFailure(obj);
                // Lists, once each, the senders of kind 0 messages in the conversation named by
                // argument; messages of other kinds do not add a sender.
                SQLiteStatement sQLiteStatementPrepare14 = ((SQLiteConnection) this.target).prepare("SELECT DISTINCT senderId FROM messages WHERE conversationId = ? AND kind = 0");
                try {
                    sQLiteStatementPrepare14.bindText(1, this.argument);
                    ArrayList arrayList2 = new ArrayList();
                    while (sQLiteStatementPrepare14.step()) {
                        arrayList2.add(sQLiteStatementPrepare14.getText(0));
                    }
                    return arrayList2;
                } finally {
                    sQLiteStatementPrepare14.close();
                }
            case 14:
                StdlibUtils.throwOnFailure(obj);
                // HAVING keeps only senders whose row count in this conversation is strictly
                // greater than parameter 2.
                SQLiteStatement sQLiteStatementPrepare15 = ((SQLiteConnection) this.target).prepare("SELECT senderId FROM messages WHERE conversationId = ? GROUP BY senderId HAVING COUNT(*) > ?");
                try {
                    sQLiteStatementPrepare15.bindText(1, this.argument);
                    // The threshold is fixed at 200, so a sender with 201 messages in the
                    // conversation is listed and one with exactly 200 is not.
                    sQLiteStatementPrepare15.bindLong(2, 200L);
                    ArrayList arrayList3 = new ArrayList();
                    while (sQLiteStatementPrepare15.step()) {
                        arrayList3.add(sQLiteStatementPrepare15.getText(0));
                    }
                    return arrayList3;
                } finally {
                    sQLiteStatementPrepare15.close();
                }
            case 15:
                StdlibUtils.throwOnFailure(obj);
                // Returns null both when no row matches and when the stored sentAt is NULL.
                SQLiteStatement sQLiteStatementPrepare16 = ((SQLiteConnection) this.target).prepare("SELECT sentAt FROM messages WHERE id = ?");
                try {
                    sQLiteStatementPrepare16.bindText(1, this.argument);
                    Long lValueOf2 = (sQLiteStatementPrepare16.step() && !sQLiteStatementPrepare16.isNull(0)) ? Long.valueOf(sQLiteStatementPrepare16.getLong(0)) : null;
                    return lValueOf2;
                } finally {
                    sQLiteStatementPrepare16.close();
                }
            case 16:
                StdlibUtils.throwOnFailure(obj);
                // Removes every receipt row for the message id; unit is returned whether or not
                // any row existed.
                SQLiteStatement sQLiteStatementPrepare17 = ((SQLiteConnection) this.target).prepare("DELETE FROM message_receipts WHERE messageId = ?");
                try {
                    sQLiteStatementPrepare17.bindText(1, this.argument);
                    sQLiteStatementPrepare17.step();
                    return unit;
                } finally {
                    sQLiteStatementPrepare17.close();
                }
            case 17:
                StdlibUtils.throwOnFailure(obj);
                // Receipts come back with the earliest notedAt first; ties keep whatever order
                // SQLite returns.
                SQLiteStatement sQLiteStatementPrepare18 = ((SQLiteConnection) this.target).prepare("SELECT * FROM message_receipts WHERE messageId = ? ORDER BY notedAt ASC");
                try {
                    sQLiteStatementPrepare18.bindText(1, this.argument);
                    int receiptMessageIdColumn = CursorColumns.columnIndex(sQLiteStatementPrepare18, "messageId");
                    int ackerNodeIdColumn = CursorColumns.columnIndex(sQLiteStatementPrepare18, "ackerNodeId");
                    int notedAtColumn = CursorColumns.columnIndex(sQLiteStatementPrepare18, "notedAt");
                    int viaColumn = CursorColumns.columnIndex(sQLiteStatementPrepare18, "via");
                    ArrayList arrayList4 = new ArrayList();
                    while (sQLiteStatementPrepare18.step()) {
                        // ReceiptRow takes messageId, ackerNodeId, notedAt and via in that order,
                        // with via narrowed to int. No column here is checked with isNull.
                        arrayList4.add(new ReceiptRow(sQLiteStatementPrepare18.getText(receiptMessageIdColumn), sQLiteStatementPrepare18.getText(ackerNodeIdColumn), sQLiteStatementPrepare18.getLong(notedAtColumn), (int) sQLiteStatementPrepare18.getLong(viaColumn)));
                    }
                    return arrayList4;
                } finally {
                    sQLiteStatementPrepare18.close();
                }
            case 18:
                StdlibUtils.throwOnFailure(obj);
                // Looks up the met_peers row for the node id; only the first row is used.
                SQLiteStatement sQLiteStatementPrepare19 = ((SQLiteConnection) this.target).prepare("SELECT * FROM met_peers WHERE nodeId = ?");
                try {
                    sQLiteStatementPrepare19.bindText(1, this.argument);
                    int nodeIdColumn = CursorColumns.columnIndex(sQLiteStatementPrepare19, "nodeId");
                    int firstMetAtColumn = CursorColumns.columnIndex(sQLiteStatementPrepare19, "firstMetAt");
                    int lastMetAtColumn = CursorColumns.columnIndex(sQLiteStatementPrepare19, "lastMetAt");
                    // Null when no peer row matches.
                    MetPeerEntity metPeer = sQLiteStatementPrepare19.step() ? new MetPeerEntity(sQLiteStatementPrepare19.getText(nodeIdColumn), sQLiteStatementPrepare19.getLong(firstMetAtColumn), sQLiteStatementPrepare19.getLong(lastMetAtColumn)) : null;
                    return metPeer;
                } finally {
                    sQLiteStatementPrepare19.close();
                }
            case 19:
                StdlibUtils.throwOnFailure(obj);
                // Counts peer rows sharing this avatarHash, using the same close-on-failure and
                // closeAndBox path as the message counts.
                SQLiteStatement sQLiteStatementPrepare20 = ((SQLiteConnection) this.target).prepare("SELECT COUNT(*) FROM peers WHERE avatarHash = ?");
                int i5;
                try {
                    sQLiteStatementPrepare20.bindText(1, this.argument);
                    i5 = sQLiteStatementPrepare20.step() ? (int) sQLiteStatementPrepare20.getLong(0) : 0;
                } catch (Throwable th5) {
                    sQLiteStatementPrepare20.close();
                    throw th5;
                }
                return StatementUtils.closeAndBox(sQLiteStatementPrepare20, i5);
            case 20:
                StdlibUtils.throwOnFailure(obj);
                // Deletes the peer rows whose nodeId equals argument; unit is returned whatever
                // the match count.
                SQLiteStatement sQLiteStatementPrepare21 = ((SQLiteConnection) this.target).prepare("DELETE FROM peers WHERE nodeId = ?");
                try {
                    sQLiteStatementPrepare21.bindText(1, this.argument);
                    sQLiteStatementPrepare21.step();
                    return unit;
                } finally {
                    sQLiteStatementPrepare21.close();
                }
            case 21:
                StdlibUtils.throwOnFailure(obj);
                // Deletes all ratchet_recv_epochs rows for the peer id in argument.
                SQLiteStatement sQLiteStatementPrepare22 = ((SQLiteConnection) this.target).prepare("DELETE FROM ratchet_recv_epochs WHERE peerId = ?");
                try {
                    sQLiteStatementPrepare22.bindText(1, this.argument);
                    sQLiteStatementPrepare22.step();
                    return unit;
                } finally {
                    sQLiteStatementPrepare22.close();
                }
            case 22:
                StdlibUtils.throwOnFailure(obj);
                // Deletes all ratchet_skipped_keys rows for the peer id in argument.
                SQLiteStatement sQLiteStatementPrepare23 = ((SQLiteConnection) this.target).prepare("DELETE FROM ratchet_skipped_keys WHERE peerId = ?");
                try {
                    sQLiteStatementPrepare23.bindText(1, this.argument);
                    sQLiteStatementPrepare23.step();
                    return unit;
                } finally {
                    sQLiteStatementPrepare23.close();
                }
            case 23:
                StdlibUtils.throwOnFailure(obj);
                // Returns rows with the newest createdAt first, and rows sharing a createdAt with
                // the higher epoch first. For example, (createdAt 5, epoch 2), (5, 3) and (4, 9)
                // come back as (5, 3), (5, 2), (4, 9).
                SQLiteStatement sQLiteStatementPrepare24 = ((SQLiteConnection) this.target).prepare("SELECT * FROM ratchet_local_epochs WHERE peerId = ? ORDER BY createdAt DESC, epoch DESC");
                try {
                    sQLiteStatementPrepare24.bindText(1, this.argument);
                    int peerIdColumn = CursorColumns.columnIndex(sQLiteStatementPrepare24, "peerId");
                    int epochColumn = CursorColumns.columnIndex(sQLiteStatementPrepare24, "epoch");
                    int privColumn = CursorColumns.columnIndex(sQLiteStatementPrepare24, "priv");
                    int pubColumn = CursorColumns.columnIndex(sQLiteStatementPrepare24, "pub");
                    int createdAtColumn = CursorColumns.columnIndex(sQLiteStatementPrepare24, "createdAt");
                    ArrayList arrayList5 = new ArrayList();
                    while (sQLiteStatementPrepare24.step()) {
                        // LocalEpochRow takes epoch and createdAt before peerId, priv and pub,
                        // which differs from the column lookups above. priv and pub are read as
                        // blobs with no null check.
                        arrayList5.add(new LocalEpochRow((int) sQLiteStatementPrepare24.getLong(epochColumn), sQLiteStatementPrepare24.getLong(createdAtColumn), sQLiteStatementPrepare24.getText(peerIdColumn), sQLiteStatementPrepare24.getBlob(privColumn), sQLiteStatementPrepare24.getBlob(pubColumn)));
                    }
                    return arrayList5;
                } finally {
                    sQLiteStatementPrepare24.close();
                }
            case 24:
                // Passes obj through so that loadRatchetSession performs the same resumed-value
                // check, and returns its row or null.
                return loadRatchetSession(obj);
            case 25:
                StdlibUtils.throwOnFailure(obj);
                // Removes every reaction row for the message id, including rows with a NULL emoji.
                SQLiteStatement sQLiteStatementPrepare25 = ((SQLiteConnection) this.target).prepare("DELETE FROM reactions WHERE messageId = ?");
                try {
                    sQLiteStatementPrepare25.bindText(1, this.argument);
                    sQLiteStatementPrepare25.step();
                    return unit;
                } finally {
                    sQLiteStatementPrepare25.close();
                }
            case 26:
                StdlibUtils.throwOnFailure(obj);
                // Rows with a NULL emoji are dropped by the SQL, and the remaining rows are sorted
                // by updatedAt, earliest first.
                SQLiteStatement sQLiteStatementPrepare26 = ((SQLiteConnection) this.target).prepare("SELECT * FROM reactions WHERE messageId = ? AND emoji IS NOT NULL ORDER BY updatedAt ASC");
                try {
                    sQLiteStatementPrepare26.bindText(1, this.argument);
                    int reactionMessageIdColumn = CursorColumns.columnIndex(sQLiteStatementPrepare26, "messageId");
                    int reactorNodeIdColumn = CursorColumns.columnIndex(sQLiteStatementPrepare26, "reactorNodeId");
                    int emojiColumn = CursorColumns.columnIndex(sQLiteStatementPrepare26, "emoji");
                    int updatedAtColumn = CursorColumns.columnIndex(sQLiteStatementPrepare26, "updatedAt");
                    ArrayList arrayList6 = new ArrayList();
                    while (sQLiteStatementPrepare26.step()) {
                        // ReactionEntity takes updatedAt first, then messageId, reactorNodeId and
                        // emoji, with emoji still guarded by isNull.
                        arrayList6.add(new ReactionEntity(sQLiteStatementPrepare26.getLong(updatedAtColumn), sQLiteStatementPrepare26.getText(reactionMessageIdColumn), sQLiteStatementPrepare26.getText(reactorNodeIdColumn), sQLiteStatementPrepare26.isNull(emojiColumn) ? null : sQLiteStatementPrepare26.getText(emojiColumn)));
                    }
                    return arrayList6;
                } finally {
                    sQLiteStatementPrepare26.close();
                }
            case 27:
                // Opcodes 27 and above edit target as preferences; no SQL runs in these bodies.
                MutablePreferences coroutineScopeRef = (MutablePreferences) this.target;
                ResultChecks.checkNotNull(obj);
                SettingsStore.getInstance().getClass();
                Preferences.Key nameKey = SettingsStore.ACCEPTED_CONVERSATIONS_KEY;
                // get returns null when the key has never been written. The EmptySets.EMPTY
                // fallback lets the first call start from an empty set.
                Set set = (Set) coroutineScopeRef.get(nameKey);
                // The set that StdlibUtils.plus builds from the stored set and argument is written
                // back under the same key, replacing the previous entry as a whole.
                coroutineScopeRef.set(nameKey, StdlibUtils.plus(set != null ? set : EmptySets.EMPTY, this.argument));
                return unit;
            case 28:
                MutablePreferences coroutineScopeRef2 = (MutablePreferences) this.target;
                ResultChecks.checkNotNull(obj);
                SettingsStore.getInstance().getClass();
                // Follows the same read, fallback and write-back steps as opcode 27, applied to
                // SPOOL_URLS_KEY instead.
                Preferences.Key nameKey2 = SettingsStore.SPOOL_URLS_KEY;
                Set set2 = (Set) coroutineScopeRef2.get(nameKey2);
                coroutineScopeRef2.set(nameKey2, StdlibUtils.plus(set2 != null ? set2 : EmptySets.EMPTY, this.argument));
                return unit;
            default:
                // Reached for opcode 29, which create assigns to every opcode outside 0 to 28, and
                // for any other unmatched byte.
                MutablePreferences coroutineScopeRef3 = (MutablePreferences) this.target;
                StdlibUtils.throwOnFailure(obj);
                List defaultEmojis = ReactionEmojis.DEFAULT;
                SettingsStore.getInstance().getClass();
                Preferences.Key nameKey3 = SettingsStore.RECENT_REACTIONS_KEY;
                // The key stores one string. parseEmojis turns it into the sequence iterated
                // below, and receives null when the key is absent.
                Iterable storedEmojis = ReactionEmojis.parseEmojis((String) coroutineScopeRef3.get(nameKey3));
                SettingsStore.getInstance().getClass();
                // The emoji being recorded, wrapped in a one-element list so that it can be placed
                // in front of the others.
                List latest = ListFactory.singletonList(this.argument);
                // Put this emoji first, drop its older entry and keep at most 12.
                ArrayList others = new ArrayList();
                for (Object emoji : storedEmojis) {
                    // Compares string values with ObjectUtils.areEqual, so every earlier copy of
                    // argument is dropped, not only the first.
                    if (!ObjectUtils.areEqual((String) emoji, this.argument)) {
                        others.add(emoji);
                    }
                }
                coroutineScopeRef3.set(nameKey3, CollectionFlattenKt.joinToString(CollectionFlattenKt.take(CollectionFlattenKt.plus(latest, others), 12), "\u001f", null, null, null, 62));
                return unit;
        }
    }

    /**
     * Reads the ratchet_sessions row whose peerId equals argument into a RatchetSessionEntity, or
     * returns null when step finds no row. target must be the SQLiteConnection, as in the other
     * SQL bodies. The flow matches the message lookup: check the resumed value, resolve every
     * column index by name, step once, build from that row, then close the statement in finally.
     */
    private final Object loadRatchetSession(Object obj) {
        StdlibUtils.throwOnFailure(obj);
        SQLiteStatement sQLiteStatementPrepare = ((SQLiteConnection) this.target).prepare("SELECT * FROM ratchet_sessions WHERE peerId = ?");
        try {
            sQLiteStatementPrepare.bindText(1, this.argument);
            int peerIdColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "peerId");
            int confirmedColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "confirmed");
            int weAreInitiatorColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "weAreInitiator");
            int rootColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "root");
            int prevRootColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "prevRoot");
            int prevRootWeAreInitiatorColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "prevRootWeAreInitiator");
            int prevRootExpiresAtColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "prevRootExpiresAt");
            int establishedAtColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "establishedAt");
            int initEphPubColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "initEphPub");
            int initPkidColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "initPkid");
            int peerInitEphPubColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "peerInitEphPub");
            int peerBasePubColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "peerBasePub");
            int peerBaseEpochColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "peerBaseEpoch");
            int sendEpochColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "sendEpoch");
            int sendEpochPubColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "sendEpochPub");
            int sendChainKeyColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "sendChainKey");
            int sendCountColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "sendCount");
            int sendEpochStartedAtColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "sendEpochStartedAt");
            int sendEpochBaseEpochColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "sendEpochBaseEpoch");
            int sendEpochExportColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "sendEpochExport");
            int highestPeAckedColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "highestPeAcked");
            int lastResetSentAtColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "lastResetSentAt");
            int updatedAtColumn = CursorColumns.columnIndex(sQLiteStatementPrepare, "updatedAt");
            // Stays null unless step returns a row, and that null is what invoke passes back.
            RatchetSessionEntity ratchetSessionEntity = null;
            if (sQLiteStatementPrepare.step()) {
                // The nullable blobs prevRoot, initEphPub, peerInitEphPub, peerBasePub,
                // sendEpochPub, sendChainKey and sendEpochExport map to null through isNull, while
                // root is read without that check. confirmed, weAreInitiator and
                // prevRootWeAreInitiator become true for any nonzero value. Counters and epochs
                // are narrowed from long with an int cast, and the timestamps stay long.
                ratchetSessionEntity = new RatchetSessionEntity(sQLiteStatementPrepare.getText(peerIdColumn), ((int) sQLiteStatementPrepare.getLong(confirmedColumn)) != 0, ((int) sQLiteStatementPrepare.getLong(weAreInitiatorColumn)) != 0, sQLiteStatementPrepare.getBlob(rootColumn), sQLiteStatementPrepare.isNull(prevRootColumn) ? null : sQLiteStatementPrepare.getBlob(prevRootColumn), ((int) sQLiteStatementPrepare.getLong(prevRootWeAreInitiatorColumn)) != 0, sQLiteStatementPrepare.getLong(prevRootExpiresAtColumn), sQLiteStatementPrepare.getLong(establishedAtColumn), sQLiteStatementPrepare.isNull(initEphPubColumn) ? null : sQLiteStatementPrepare.getBlob(initEphPubColumn), (int) sQLiteStatementPrepare.getLong(initPkidColumn), sQLiteStatementPrepare.isNull(peerInitEphPubColumn) ? null : sQLiteStatementPrepare.getBlob(peerInitEphPubColumn), sQLiteStatementPrepare.isNull(peerBasePubColumn) ? null : sQLiteStatementPrepare.getBlob(peerBasePubColumn), (int) sQLiteStatementPrepare.getLong(peerBaseEpochColumn), (int) sQLiteStatementPrepare.getLong(sendEpochColumn), sQLiteStatementPrepare.isNull(sendEpochPubColumn) ? null : sQLiteStatementPrepare.getBlob(sendEpochPubColumn), sQLiteStatementPrepare.isNull(sendChainKeyColumn) ? null : sQLiteStatementPrepare.getBlob(sendChainKeyColumn), (int) sQLiteStatementPrepare.getLong(sendCountColumn), sQLiteStatementPrepare.getLong(sendEpochStartedAtColumn), (int) sQLiteStatementPrepare.getLong(sendEpochBaseEpochColumn), sQLiteStatementPrepare.isNull(sendEpochExportColumn) ? null : sQLiteStatementPrepare.getBlob(sendEpochExportColumn), (int) sQLiteStatementPrepare.getLong(highestPeAckedColumn), sQLiteStatementPrepare.getLong(lastResetSentAtColumn), sQLiteStatementPrepare.getLong(updatedAtColumn));
            }
            return ratchetSessionEntity;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }
}
