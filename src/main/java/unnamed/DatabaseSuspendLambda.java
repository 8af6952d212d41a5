/*
 * Runs one of three storage jobs as a Kotlin suspend lambda, chosen by caseIndex. Case 0 reads
 * matching unreceived messages into MessageEntity objects, case 1 inserts or updates a saved_files
 * row, and any other value edits a preference store. invoke never runs the instance it is called
 * on; it calls create for a copy bound to the given receiver, a SQLiteConnection or a
 * PreferenceStore, and runs invokeSuspend on that copy. No branch suspends, so each job finishes
 * within one invokeSuspend call.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DatabaseSuspendLambda extends TypedContinuation implements BinaryFunction
{
    /**
     * Selects the job in invoke, create and invokeSuspend; 0 and 1 pick the SQL jobs, and every
     * other value takes the preference branch, which the second constructor fixes at 2.
     */
    public final byte caseIndex;
    /**
     * Its meaning depends on the job: recipientId for the query, hash for the upsert, and the
     * preference key name for the preference edit.
     */
    public final String key;
    /**
     * Receiver of the job, set only by create; the constructors leave it null, so invokeSuspend
     * has to run on a copy made by create.
     */
    public Object connection;
    /**
     * Holds the senderId String for the query, the uri String for the upsert, and a KeyHandle for
     * the preference edit; each branch casts it back to that type.
     */
    public final Object value;
    /**
     * Lower bound on sentAt in the query, savedAt in the upsert, and the first ItemOrder field in
     * the preference edit.
     */
    public final long timestamp;

    /**
     * Meant for caseIndex 0 and 1, where value is a String; any other index here reaches the
     * preference branch, whose cast of value to KeyHandle then throws ClassCastException.
     */
    public DatabaseSuspendLambda(String str, String str2, long j, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        key = str;
        value = str2;
        timestamp = j;
    }

    /**
     * Builds the preference job, always with caseIndex 2 and a KeyHandle as value.
     */
    public DatabaseSuspendLambda(KeyHandle keyHandle, String str, long j, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = (byte) 2;
        this.value = keyHandle;
        key = str;
        timestamp = j;
    }

    /**
     * Case 0 returns whatever invokeSuspend returns, which is the list of messages; case 1 and the
     * default branch discard it and return Unit. Unit is passed in as the starting result, and
     * throwOnFailure lets it through.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0: {
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                Continuation continuation = (Continuation) obj2;
                DatabaseSuspendLambda databaseSuspendLambda = (DatabaseSuspendLambda) create(continuation, sQLiteConnection);
                Unit unitMarker = UnitMarker.INSTANCE;
                return databaseSuspendLambda.invokeSuspend(unitMarker);
            } case 1: {
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                Continuation continuation2 = (Continuation) obj2;
                DatabaseSuspendLambda databaseSuspendLambda2 = (DatabaseSuspendLambda) create(continuation2, sQLiteConnection2);
                Unit unitMarker2 = UnitMarker.INSTANCE;
                databaseSuspendLambda2.invokeSuspend(unitMarker2);
                return unitMarker2;
            } default: {
                PreferenceStore preferences = (PreferenceStore) obj;
                Continuation continuation3 = (Continuation) obj2;
                DatabaseSuspendLambda databaseSuspendLambda3 = (DatabaseSuspendLambda) create(continuation3, preferences);
                Unit unitMarker3 = UnitMarker.INSTANCE;
                databaseSuspendLambda3.invokeSuspend(unitMarker3);
                return unitMarker3;
            }
        }
    }

    /**
     * Copies key, value and timestamp into a new instance for the same job and stores obj as its
     * connection. The instance this is called on is left unchanged, so one lambda can be started
     * several times. Any caseIndex other than 0 or 1 comes out as 2.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        Continuation continuation2;
        switch (caseIndex) {
            case 0: {
                DatabaseSuspendLambda databaseSuspendLambda = new DatabaseSuspendLambda(key, (String) value, timestamp, continuation, (byte) 0);
                databaseSuspendLambda.connection = obj;
                continuation2 = databaseSuspendLambda;
                break;
            } case 1: {
                DatabaseSuspendLambda databaseSuspendLambda2 = new DatabaseSuspendLambda(key, (String) value, timestamp, continuation, (byte) 1);
                databaseSuspendLambda2.connection = obj;
                continuation2 = databaseSuspendLambda2;
                break;
            } default: {
                DatabaseSuspendLambda databaseSuspendLambda3 = new DatabaseSuspendLambda((KeyHandle) value, key, timestamp, continuation);
                databaseSuspendLambda3.connection = obj;
                continuation2 = databaseSuspendLambda3;
                break;
            }

        }
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseIndex) {
            case 0: {
                SQLiteConnection sQLiteConnection = (SQLiteConnection) connection;
                // Rethrows when the value passed in is a failed Result, before any SQL runs.
                ResultUtil.throwOnFailure(obj);
                // Placeholders bind in order: 1 is recipientId from key, 2 is senderId from value,
                // and 3 is the earliest sentAt. Only rows with received and pendingKey both 0
                // match.
                SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM messages WHERE recipientId = ? AND senderId = ? AND received = 0 AND pendingKey = 0 AND sentAt >= ?");
                try {
                    prepare.bindText(1, key);
                    prepare.bindText(2, (String) value);
                    prepare.bindLong(3, timestamp);
                    // Columns are looked up by name in the SELECT * result, so the index variables
                    // stay correct whatever order the table's columns are in.
                    int g = StatementUtil.getColumnIndex(prepare, "id");
                    int g2 = StatementUtil.getColumnIndex(prepare, "senderId");
                    int g3 = StatementUtil.getColumnIndex(prepare, "recipientId");
                    int g4 = StatementUtil.getColumnIndex(prepare, "conversationId");
                    int g5 = StatementUtil.getColumnIndex(prepare, "body");
                    int g6 = StatementUtil.getColumnIndex(prepare, "sentAt");
                    int g7 = StatementUtil.getColumnIndex(prepare, "received");
                    int g8 = StatementUtil.getColumnIndex(prepare, "receivedVia");
                    int g9 = StatementUtil.getColumnIndex(prepare, "arrivedAt");
                    int g10 = StatementUtil.getColumnIndex(prepare, "mentions");
                    int g11 = StatementUtil.getColumnIndex(prepare, "attachmentHash");
                    int g12 = StatementUtil.getColumnIndex(prepare, "attachmentMime");
                    int g13 = StatementUtil.getColumnIndex(prepare, "attachmentKey");
                    int g14 = StatementUtil.getColumnIndex(prepare, "replyToId");
                    int g15 = StatementUtil.getColumnIndex(prepare, "replyToAuthorId");
                    int g16 = StatementUtil.getColumnIndex(prepare, "replyToAuthor");
                    int g17 = StatementUtil.getColumnIndex(prepare, "replyToSnippet");
                    int g18 = StatementUtil.getColumnIndex(prepare, "replyToHasAttachment");
                    int g19 = StatementUtil.getColumnIndex(prepare, "voiceDurationMs");
                    int g20 = StatementUtil.getColumnIndex(prepare, "voicePeaks");
                    int g21 = StatementUtil.getColumnIndex(prepare, "attachmentName");
                    int g22 = StatementUtil.getColumnIndex(prepare, "attachmentSize");
                    int g23 = StatementUtil.getColumnIndex(prepare, "moderation");
                    int g24 = StatementUtil.getColumnIndex(prepare, "pendingKey");
                    int g25 = StatementUtil.getColumnIndex(prepare, "kind");
                    int g26 = StatementUtil.getColumnIndex(prepare, "originNode");
                    int g27 = StatementUtil.getColumnIndex(prepare, "originName");
                    int g28 = StatementUtil.getColumnIndex(prepare, "originChannel");
                    int g29 = StatementUtil.getColumnIndex(prepare, "originHops");
                    int g30 = StatementUtil.getColumnIndex(prepare, "originSnrDeci");
                    int g31 = StatementUtil.getColumnIndex(prepare, "originViaMqtt");
                    int g32 = StatementUtil.getColumnIndex(prepare, "originPeerId");
                    int g33 = StatementUtil.getColumnIndex(prepare, "originSigned");
                    int g34 = StatementUtil.getColumnIndex(prepare, "attachmentAnimated");
                    int g35 = StatementUtil.getColumnIndex(prepare, "attachmentPlainHash");
                    int g36 = StatementUtil.getColumnIndex(prepare, "attachmentSourceHash");
                    int g37 = StatementUtil.getColumnIndex(prepare, "replyCheck");
                    int g38 = StatementUtil.getColumnIndex(prepare, "replyToFlagged");
                    int g39 = StatementUtil.getColumnIndex(prepare, "attachmentFetchApproved");
                    int g40 = StatementUtil.getColumnIndex(prepare, "videoDurationMs");
                    int g41 = StatementUtil.getColumnIndex(prepare, "videoWidth");
                    int g42 = StatementUtil.getColumnIndex(prepare, "videoHeight");
                    int g43 = StatementUtil.getColumnIndex(prepare, "videoPoster");
                    int g44 = StatementUtil.getColumnIndex(prepare, "videoPosterFlagged");
                    int g45 = StatementUtil.getColumnIndex(prepare, "voiceTranscript");
                    int g46 = StatementUtil.getColumnIndex(prepare, "styles");
                    int g47 = StatementUtil.getColumnIndex(prepare, "translation");
                    int g48 = StatementUtil.getColumnIndex(prepare, "translationFrom");
                    int g49 = StatementUtil.getColumnIndex(prepare, "translationTo");
                    int g50 = StatementUtil.getColumnIndex(prepare, "translationFlagged");
                    int g51 = StatementUtil.getColumnIndex(prepare, "translationGuessed");
                    int g52 = StatementUtil.getColumnIndex(prepare, "bodyLang");
                    int g53 = StatementUtil.getColumnIndex(prepare, "authorReads");
                    int g54 = StatementUtil.getColumnIndex(prepare, "draftTranslatedFrom");
                    int g55 = StatementUtil.getColumnIndex(prepare, "sealedConfirmed");
                    // Filled in the order the statement returns rows.
                    ArrayList arrayList = new ArrayList();
                    // Each step moves to the next row; when no row matches, the loop never runs
                    // and an empty list is returned, not null.
                    while (prepare.step()) {
                        String text = prepare.getText(g);
                        String text2 = prepare.getText(g2);
                        // Nullable columns are checked with isNull first and give null; the other
                        // columns are read directly.
                        String text3 = prepare.isNull(g3) ? null : prepare.getText(g3);
                        String text4 = prepare.getText(g4);
                        String text5 = prepare.getText(g5);
                        long j = prepare.getLong(g6);
                        // Integer flags become booleans: 0 is false, and any other value, for
                        // example 1 or 2, is true.
                        boolean z = ((int) prepare.getLong(g7)) != 0;
                        int i = (int) prepare.getLong(g8);
                        // Nullable numeric columns come back boxed, so a NULL column can be held
                        // as null.
                        Long valueOf = prepare.isNull(g9) ? null : Long.valueOf(prepare.getLong(g9));
                        String text6 = prepare.getText(g10);
                        String text7 = prepare.isNull(g11) ? null : prepare.getText(g11);
                        String text8 = prepare.isNull(g12) ? null : prepare.getText(g12);
                        String text9 = prepare.isNull(g13) ? null : prepare.getText(g13);
                        String text10 = prepare.isNull(g14) ? null : prepare.getText(g14);
                        String text11 = prepare.isNull(g15) ? null : prepare.getText(g15);
                        String text12 = prepare.isNull(g16) ? null : prepare.getText(g16);
                        String text13 = prepare.isNull(g17) ? null : prepare.getText(g17);
                        boolean z2 = ((int) prepare.getLong(g18)) != 0;
                        // Integer fields are read with getLong and narrowed with an int cast,
                        // which keeps the low 32 bits.
                        Integer valueOf2 = prepare.isNull(g19) ? null : Integer.valueOf((int) prepare.getLong(g19));
                        String text14 = prepare.isNull(g20) ? null : prepare.getText(g20);
                        String text15 = prepare.isNull(g21) ? null : prepare.getText(g21);
                        Long valueOf3 = prepare.isNull(g22) ? null : Long.valueOf(prepare.getLong(g22));
                        int i2 = (int) prepare.getLong(g23);
                        boolean z3 = ((int) prepare.getLong(g24)) != 0;
                        int i3 = (int) prepare.getLong(g25);
                        Long valueOf4 = prepare.isNull(g26) ? null : Long.valueOf(prepare.getLong(g26));
                        String text16 = prepare.isNull(g27) ? null : prepare.getText(g27);
                        String text17 = prepare.isNull(g28) ? null : prepare.getText(g28);
                        Integer valueOf5 = prepare.isNull(g29) ? null : Integer.valueOf((int) prepare.getLong(g29));
                        Integer valueOf6 = prepare.isNull(g30) ? null : Integer.valueOf((int) prepare.getLong(g30));
                        boolean z4 = ((int) prepare.getLong(g31)) != 0;
                        String text18 = prepare.isNull(g32) ? null : prepare.getText(g32);
                        int i4 = (int) prepare.getLong(g33);
                        boolean z5 = ((int) prepare.getLong(g34)) != 0;
                        String text19 = prepare.isNull(g35) ? null : prepare.getText(g35);
                        String text20 = prepare.isNull(g36) ? null : prepare.getText(g36);
                        int i5 = (int) prepare.getLong(g37);
                        boolean z6 = ((int) prepare.getLong(g38)) != 0;
                        boolean z7 = ((int) prepare.getLong(g39)) != 0;
                        Long valueOf7 = prepare.isNull(g40) ? null : Long.valueOf(prepare.getLong(g40));
                        Integer valueOf8 = prepare.isNull(g41) ? null : Integer.valueOf((int) prepare.getLong(g41));
                        Integer valueOf9 = prepare.isNull(g42) ? null : Integer.valueOf((int) prepare.getLong(g42));
                        String text21 = prepare.isNull(g43) ? null : prepare.getText(g43);
                        // Arguments are passed in column order g to g55 and must stay in the
                        // MessageEntity constructor's parameter order; the last twelve columns,
                        // g44 to g55, are read inline here.
                        arrayList.add(new MessageEntity(text, text2, text3, text4, text5, j, z, i, valueOf, text6, text7, text8, text9, text10, text11, text12, text13, z2, valueOf2, text14, text15, valueOf3, i2, z3, i3, valueOf4, text16, text17, valueOf5, valueOf6, z4, text18, i4, z5, text19, text20, i5, z6, z7, valueOf7, valueOf8, valueOf9, text21, ((int) prepare.getLong(g44)) != 0, prepare.isNull(g45) ? null : prepare.getText(g45), prepare.isNull(g46) ? null : prepare.getText(g46), prepare.isNull(g47) ? null : prepare.getText(g47), prepare.isNull(g48) ? null : prepare.getText(g48), prepare.isNull(g49) ? null : prepare.getText(g49), ((int) prepare.getLong(g50)) != 0, ((int) prepare.getLong(g51)) != 0, prepare.isNull(g52) ? null : prepare.getText(g52), prepare.isNull(g53) ? null : prepare.getText(g53), prepare.isNull(g54) ? null : prepare.getText(g54), ((int) prepare.getLong(g55)) != 0));
                    }
                    return arrayList;
                } finally {
                    // Closes the statement on every exit, whether the list is returned or reading
                    // a row throws.
                    prepare.close();
                }
            } case 1: {
                SQLiteConnection sQLiteConnection = (SQLiteConnection) connection;
                ResultUtil.throwOnFailure(obj);
                // Inserts a row for hash key; if that hash already exists, the row keeps its hash
                // and takes the new uri and savedAt, so each hash has at most one row.
                SQLiteStatement prepare = sQLiteConnection.prepare("INSERT INTO saved_files (hash, uri, savedAt) VALUES (?, ?, ?) ON CONFLICT(hash) DO UPDATE SET uri = excluded.uri, savedAt = excluded.savedAt");
                try {
                    prepare.bindText(1, key);
                    prepare.bindText(2, (String) value);
                    prepare.bindLong(3, timestamp);
                    // A single step runs the statement; it yields no rows, so its result is not
                    // read.
                    prepare.step();
                } finally {
                    // Closed even when step throws.
                    prepare.close();
                }
                return UnitMarker.INSTANCE;
            } default: {
                PreferenceStore preferences = (PreferenceStore) connection;
                ResultUtil.throwOnFailure(obj);
                KeyHandle keyHandle = (KeyHandle) value;
                // Nothing changes unless the handle is enabled and the entry stored under key
                // still equals this handle; otherwise Unit is returned and the store is left as it
                // was.
                if (keyHandle.enabled) {
                    TicketKeyStore.getInstance().getClass();
                    if (Equality.areEqual(PreferenceCodec.findEntry(preferences, key), keyHandle)) {
                        List list = SpoolKeys.keyList;
                        // Removes the data and meta entries derived from key, then replaces the
                        // order entry.
                        preferences.remove(SpoolKeys.dataKey(key));
                        preferences.remove(SpoolKeys.metaKey(key));
                        Preferences.Key orderKey = SpoolKeys.orderKey(key);
                        TicketKeyStore.getInstance().getClass();
                        JsonCodec json = TicketKeyStore.defaultTicket;
                        // The new order entry holds timestamp with 0 in its other two fields, and
                        // it is stored as a string encoded with the ItemOrder serializer.
                        ItemOrder order = new ItemOrder(timestamp, 0, 0);
                        json.getClass();
                        preferences.put(orderKey, json.encodeToString((SerializerStrategy) ItemOrder.Companion.serializer(), order));
                    }
                }
                return UnitMarker.INSTANCE;
            }

        }
    }
}
