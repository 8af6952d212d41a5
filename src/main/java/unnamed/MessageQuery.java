/*
 * Runs one of four SQLite reads on a connection, chosen by the label byte: recent messages of a
 * conversation, body and draftTranslatedFrom of a sender's messages, one priv blob from
 * ratchet_local_epochs, or the rows of ratchet_recv_epochs for a peer and epoch. invoke builds a
 * fresh instance through create, which stores the connection, then runs invokeSuspend on it. In
 * every query key is bound as parameter 1 and limit as parameter 2, so for the two ratchet reads
 * limit carries the epoch. Each prepared statement is closed in a finally block, whether the read
 * returns or throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * An instance made by the constructor holds no connection; the copy that actually queries comes
 * from create.
 */
public final class MessageQuery extends TypedContinuation implements BinaryFunction {
    /**
     * Values 0 to 2 pick their own query. Any other value is rebuilt as 3 by create and takes the
     * default query.
     */
    public final byte label;
    public final String key;
    /**
     * Bound with bindLong as the second parameter. It caps the rows for labels 0 and 1 and is
     * matched against epoch for 2 and 3.
     */
    public final int limit;
    /**
     * Set only by create. invokeSuspend casts it to SQLiteConnection and calls prepare on it, so
     * it must be set before invokeSuspend runs.
     */
    public Object connection;

    public MessageQuery(String str, int i, Continuation continuation, byte b) {
        // Passes 2, the same count as the two arguments invoke takes.
        super(2, continuation);
        this.label = b;
        this.key = str;
        this.limit = i;
    }

    /**
     * All four branches do the same thing. obj is the connection and obj2 the continuation, which
     * is the reverse of the order of create's parameters.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte i = this.label;
        Unit unitMarker = UnitMarker.INSTANCE;
        switch (i) {
            case 0:
                return ((MessageQuery) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(unitMarker);
            case 1:
                return ((MessageQuery) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(unitMarker);
            case 2:
                return ((MessageQuery) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(unitMarker);
            default:
                return ((MessageQuery) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(unitMarker);
        }
    }

    /**
     * Copies key, limit and label into a new instance tied to the given continuation, and stores
     * obj as its connection. For example, a template with label 5 yields a copy with label 3,
     * which then runs the ratchet_recv_epochs query.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.label) {
            case 0:
                int i = this.limit;
                MessageQuery messageQuery = new MessageQuery(this.key, i, continuation, (byte) 0);
                messageQuery.connection = obj;
                return messageQuery;
            case 1:
                int i2 = this.limit;
                MessageQuery messageQuery2 = new MessageQuery(this.key, i2, continuation, (byte) 1);
                messageQuery2.connection = obj;
                return messageQuery2;
            case 2:
                int i3 = this.limit;
                MessageQuery messageQuery3 = new MessageQuery(this.key, i3, continuation, (byte) 2);
                messageQuery3.connection = obj;
                return messageQuery3;
            default:
                int i4 = this.limit;
                MessageQuery messageQuery4 = new MessageQuery(this.key, i4, continuation, (byte) 3);
                messageQuery4.connection = obj;
                return messageQuery4;
        }
    }

    /**
     * Depending on label, returns a list of MessageEntity, a list of LanguageEntry, a byte array
     * or null, or a list of RatchetRecvEpochEntity.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                q79.j(obj);
                // Returns the newest messages first. Rows that share a sentAt are ordered by id
                // descending, so their order is the same on every call. With limit 50, at most 50
                // rows come back.
                SQLiteStatement sQLiteStatementPrepare = ((SQLiteConnection) this.connection).prepare("SELECT * FROM messages WHERE conversationId = ? ORDER BY sentAt DESC, id DESC LIMIT ?");
                try {
                    // Parameters are numbered from 1: key fills conversationId and limit fills
                    // LIMIT.
                    sQLiteStatementPrepare.bindText(1, this.key);
                    sQLiteStatementPrepare.bindLong(2, this.limit);
                    // Indexes are resolved by column name once, before stepping, because SELECT *
                    // does not fix the column order in the query text. Each result is then used as
                    // the index for the matching read inside the loop.
                    int iColumnIndex = v09.g(sQLiteStatementPrepare, "id");
                    int iColumnIndex2 = v09.g(sQLiteStatementPrepare, "senderId");
                    int iColumnIndex3 = v09.g(sQLiteStatementPrepare, "recipientId");
                    int iColumnIndex4 = v09.g(sQLiteStatementPrepare, "conversationId");
                    int iColumnIndex5 = v09.g(sQLiteStatementPrepare, "body");
                    int iColumnIndex6 = v09.g(sQLiteStatementPrepare, "sentAt");
                    int iColumnIndex7 = v09.g(sQLiteStatementPrepare, "received");
                    int iColumnIndex8 = v09.g(sQLiteStatementPrepare, "receivedVia");
                    int iColumnIndex9 = v09.g(sQLiteStatementPrepare, "arrivedAt");
                    int iColumnIndex10 = v09.g(sQLiteStatementPrepare, "mentions");
                    int iColumnIndex11 = v09.g(sQLiteStatementPrepare, "attachmentHash");
                    int iColumnIndex12 = v09.g(sQLiteStatementPrepare, "attachmentMime");
                    int iColumnIndex13 = v09.g(sQLiteStatementPrepare, "attachmentKey");
                    int iColumnIndex14 = v09.g(sQLiteStatementPrepare, "replyToId");
                    int iColumnIndex15 = v09.g(sQLiteStatementPrepare, "replyToAuthorId");
                    int iColumnIndex16 = v09.g(sQLiteStatementPrepare, "replyToAuthor");
                    int iColumnIndex17 = v09.g(sQLiteStatementPrepare, "replyToSnippet");
                    int iColumnIndex18 = v09.g(sQLiteStatementPrepare, "replyToHasAttachment");
                    int iColumnIndex19 = v09.g(sQLiteStatementPrepare, "voiceDurationMs");
                    int iColumnIndex20 = v09.g(sQLiteStatementPrepare, "voicePeaks");
                    int iColumnIndex21 = v09.g(sQLiteStatementPrepare, "attachmentName");
                    int iColumnIndex22 = v09.g(sQLiteStatementPrepare, "attachmentSize");
                    int iColumnIndex23 = v09.g(sQLiteStatementPrepare, "moderation");
                    int iColumnIndex24 = v09.g(sQLiteStatementPrepare, "pendingKey");
                    int iColumnIndex25 = v09.g(sQLiteStatementPrepare, "kind");
                    int iColumnIndex26 = v09.g(sQLiteStatementPrepare, "originNode");
                    int iColumnIndex27 = v09.g(sQLiteStatementPrepare, "originName");
                    int iColumnIndex28 = v09.g(sQLiteStatementPrepare, "originChannel");
                    int iColumnIndex29 = v09.g(sQLiteStatementPrepare, "originHops");
                    int iColumnIndex30 = v09.g(sQLiteStatementPrepare, "originSnrDeci");
                    int iColumnIndex31 = v09.g(sQLiteStatementPrepare, "originViaMqtt");
                    int iColumnIndex32 = v09.g(sQLiteStatementPrepare, "originPeerId");
                    int iColumnIndex33 = v09.g(sQLiteStatementPrepare, "originSigned");
                    int iColumnIndex34 = v09.g(sQLiteStatementPrepare, "attachmentAnimated");
                    int iColumnIndex35 = v09.g(sQLiteStatementPrepare, "attachmentPlainHash");
                    int iColumnIndex36 = v09.g(sQLiteStatementPrepare, "attachmentSourceHash");
                    int iColumnIndex37 = v09.g(sQLiteStatementPrepare, "replyCheck");
                    int iColumnIndex38 = v09.g(sQLiteStatementPrepare, "replyToFlagged");
                    int iColumnIndex39 = v09.g(sQLiteStatementPrepare, "attachmentFetchApproved");
                    int iColumnIndex40 = v09.g(sQLiteStatementPrepare, "videoDurationMs");
                    int iColumnIndex41 = v09.g(sQLiteStatementPrepare, "videoWidth");
                    int iColumnIndex42 = v09.g(sQLiteStatementPrepare, "videoHeight");
                    int iColumnIndex43 = v09.g(sQLiteStatementPrepare, "videoPoster");
                    int iColumnIndex44 = v09.g(sQLiteStatementPrepare, "videoPosterFlagged");
                    int iColumnIndex45 = v09.g(sQLiteStatementPrepare, "voiceTranscript");
                    int iColumnIndex46 = v09.g(sQLiteStatementPrepare, "styles");
                    int iColumnIndex47 = v09.g(sQLiteStatementPrepare, "translation");
                    int iColumnIndex48 = v09.g(sQLiteStatementPrepare, "translationFrom");
                    int iColumnIndex49 = v09.g(sQLiteStatementPrepare, "translationTo");
                    int iColumnIndex50 = v09.g(sQLiteStatementPrepare, "translationFlagged");
                    int iColumnIndex51 = v09.g(sQLiteStatementPrepare, "translationGuessed");
                    int iColumnIndex52 = v09.g(sQLiteStatementPrepare, "bodyLang");
                    int iColumnIndex53 = v09.g(sQLiteStatementPrepare, "authorReads");
                    int iColumnIndex54 = v09.g(sQLiteStatementPrepare, "draftTranslatedFrom");
                    int iColumnIndex55 = v09.g(sQLiteStatementPrepare, "sealedConfirmed");
                    // An empty result gives an empty list, not null.
                    ArrayList arrayList = new ArrayList();
                    // step returns false once the rows run out, which ends the loop.
                    while (sQLiteStatementPrepare.step()) {
                        // id, senderId, conversationId, body and mentions are read without an
                        // isNull check. Every other text column is checked first and becomes null
                        // rather than a default.
                        String text = sQLiteStatementPrepare.getText(iColumnIndex);
                        String text2 = sQLiteStatementPrepare.getText(iColumnIndex2);
                        String text3 = sQLiteStatementPrepare.isNull(iColumnIndex3) ? null : sQLiteStatementPrepare.getText(iColumnIndex3);
                        String text4 = sQLiteStatementPrepare.getText(iColumnIndex4);
                        String text5 = sQLiteStatementPrepare.getText(iColumnIndex5);
                        long j2 = sQLiteStatementPrepare.getLong(iColumnIndex6);
                        // Flag columns are read as integers, and any value other than 0 becomes
                        // true.
                        boolean goAway = (int) sQLiteStatementPrepare.getLong(iColumnIndex7) != 0;
                        // Non-null integer columns such as receivedVia, moderation, kind,
                        // originSigned and replyCheck are narrowed from long to int.
                        int i12 = (int) sQLiteStatementPrepare.getLong(iColumnIndex8);
                        // Nullable numbers are boxed, so a SQL NULL stays distinct from 0.
                        Long arrivedAt = sQLiteStatementPrepare.isNull(iColumnIndex9) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iColumnIndex9));
                        String text6 = sQLiteStatementPrepare.getText(iColumnIndex10);
                        String text7 = sQLiteStatementPrepare.isNull(iColumnIndex11) ? null : sQLiteStatementPrepare.getText(iColumnIndex11);
                        String text8 = sQLiteStatementPrepare.isNull(iColumnIndex12) ? null : sQLiteStatementPrepare.getText(iColumnIndex12);
                        String text9 = sQLiteStatementPrepare.isNull(iColumnIndex13) ? null : sQLiteStatementPrepare.getText(iColumnIndex13);
                        String text10 = sQLiteStatementPrepare.isNull(iColumnIndex14) ? null : sQLiteStatementPrepare.getText(iColumnIndex14);
                        String text11 = sQLiteStatementPrepare.isNull(iColumnIndex15) ? null : sQLiteStatementPrepare.getText(iColumnIndex15);
                        String text12 = sQLiteStatementPrepare.isNull(iColumnIndex16) ? null : sQLiteStatementPrepare.getText(iColumnIndex16);
                        String text13 = sQLiteStatementPrepare.isNull(iColumnIndex17) ? null : sQLiteStatementPrepare.getText(iColumnIndex17);
                        boolean goAway2 = (int) sQLiteStatementPrepare.getLong(iColumnIndex18) != 0;
                        // voiceDurationMs, originHops, originSnrDeci, videoWidth and videoHeight
                        // are narrowed to int inside the box; the other nullable numbers stay
                        // Long.
                        Integer voiceDurationMs = sQLiteStatementPrepare.isNull(iColumnIndex19) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iColumnIndex19));
                        String text14 = sQLiteStatementPrepare.isNull(iColumnIndex20) ? null : sQLiteStatementPrepare.getText(iColumnIndex20);
                        String text15 = sQLiteStatementPrepare.isNull(iColumnIndex21) ? null : sQLiteStatementPrepare.getText(iColumnIndex21);
                        Long attachmentSize = sQLiteStatementPrepare.isNull(iColumnIndex22) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iColumnIndex22));
                        int i13 = (int) sQLiteStatementPrepare.getLong(iColumnIndex23);
                        boolean goAway3 = (int) sQLiteStatementPrepare.getLong(iColumnIndex24) != 0;
                        int i14 = (int) sQLiteStatementPrepare.getLong(iColumnIndex25);
                        Long originNode = sQLiteStatementPrepare.isNull(iColumnIndex26) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iColumnIndex26));
                        String text16 = sQLiteStatementPrepare.isNull(iColumnIndex27) ? null : sQLiteStatementPrepare.getText(iColumnIndex27);
                        String text17 = sQLiteStatementPrepare.isNull(iColumnIndex28) ? null : sQLiteStatementPrepare.getText(iColumnIndex28);
                        Integer numValueOf = sQLiteStatementPrepare.isNull(iColumnIndex29) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iColumnIndex29));
                        Integer numValueOf2 = sQLiteStatementPrepare.isNull(iColumnIndex30) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iColumnIndex30));
                        boolean originViaMqtt = (int) sQLiteStatementPrepare.getLong(iColumnIndex31) != 0;
                        String text18 = sQLiteStatementPrepare.isNull(iColumnIndex32) ? null : sQLiteStatementPrepare.getText(iColumnIndex32);
                        int i16 = (int) sQLiteStatementPrepare.getLong(iColumnIndex33);
                        boolean attachmentAnimated = (int) sQLiteStatementPrepare.getLong(iColumnIndex34) != 0;
                        String text19 = sQLiteStatementPrepare.isNull(iColumnIndex35) ? null : sQLiteStatementPrepare.getText(iColumnIndex35);
                        String text20 = sQLiteStatementPrepare.isNull(iColumnIndex36) ? null : sQLiteStatementPrepare.getText(iColumnIndex36);
                        int i18 = (int) sQLiteStatementPrepare.getLong(iColumnIndex37);
                        boolean replyToFlagged = (int) sQLiteStatementPrepare.getLong(iColumnIndex38) != 0;
                        boolean attachmentFetchApproved = (int) sQLiteStatementPrepare.getLong(iColumnIndex39) != 0;
                        Long videoDurationMs = sQLiteStatementPrepare.isNull(iColumnIndex40) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iColumnIndex40));
                        Integer numValueOf3 = sQLiteStatementPrepare.isNull(iColumnIndex41) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iColumnIndex41));
                        Integer numValueOf4 = sQLiteStatementPrepare.isNull(iColumnIndex42) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iColumnIndex42));
                        String text21 = sQLiteStatementPrepare.isNull(iColumnIndex43) ? null : sQLiteStatementPrepare.getText(iColumnIndex43);
                        boolean goAway4 = (int) sQLiteStatementPrepare.getLong(iColumnIndex44) != 0;
                        String text22 = sQLiteStatementPrepare.isNull(iColumnIndex45) ? null : sQLiteStatementPrepare.getText(iColumnIndex45);
                        String text23 = sQLiteStatementPrepare.isNull(iColumnIndex46) ? null : sQLiteStatementPrepare.getText(iColumnIndex46);
                        String text24 = sQLiteStatementPrepare.isNull(iColumnIndex47) ? null : sQLiteStatementPrepare.getText(iColumnIndex47);
                        String text25 = sQLiteStatementPrepare.isNull(iColumnIndex48) ? null : sQLiteStatementPrepare.getText(iColumnIndex48);
                        String text26 = sQLiteStatementPrepare.isNull(iColumnIndex49) ? null : sQLiteStatementPrepare.getText(iColumnIndex49);
                        boolean goAway5 = (int) sQLiteStatementPrepare.getLong(iColumnIndex50) != 0;
                        boolean goAway6 = (int) sQLiteStatementPrepare.getLong(iColumnIndex51) != 0;
                        String text27 = sQLiteStatementPrepare.isNull(iColumnIndex52) ? null : sQLiteStatementPrepare.getText(iColumnIndex52);
                        String text28 = sQLiteStatementPrepare.isNull(iColumnIndex53) ? null : sQLiteStatementPrepare.getText(iColumnIndex53);
                        String text29 = sQLiteStatementPrepare.isNull(iColumnIndex54) ? null : sQLiteStatementPrepare.getText(iColumnIndex54);
                        boolean sealedConfirmed = (int) sQLiteStatementPrepare.getLong(iColumnIndex55) != 0;
                        // Arguments follow the order in which the columns were read. Swapping two
                        // values of the same type would still compile but put data in the wrong
                        // field.
                        arrayList.add(new MessageEntity(text, text2, text3, text4, text5, j2, goAway, i12, arrivedAt, text6, text7, text8, text9, text10, text11, text12, text13, goAway2, voiceDurationMs, text14, text15, attachmentSize, i13, goAway3, i14, originNode, text16, text17, numValueOf, numValueOf2, originViaMqtt, text18, i16, attachmentAnimated, text19, text20, i18, replyToFlagged, attachmentFetchApproved, videoDurationMs, numValueOf3, numValueOf4, text21, goAway4, text22, text23, text24, text25, text26, goAway5, goAway6, text27, text28, text29, sealedConfirmed));
                    }
                    return arrayList;
                } finally {
                    // Runs both on the normal return and when any read throws.
                    sQLiteStatementPrepare.close();
                }
            }
            case 1: {
                q79.j(obj);
                // Keeps only rows of kind 0 sent by key, with no originNode and a non-empty body,
                // newest first, up to limit rows.
                SQLiteStatement sQLiteStatementPrepare2 = ((SQLiteConnection) this.connection).prepare("SELECT body, draftTranslatedFrom FROM messages WHERE kind = 0 AND senderId = ? AND originNode IS NULL AND body <> '' ORDER BY sentAt DESC LIMIT ?");
                try {
                    sQLiteStatementPrepare2.bindText(1, this.key);
                    sQLiteStatementPrepare2.bindLong(2, this.limit);
                    ArrayList arrayList2 = new ArrayList();
                    while (sQLiteStatementPrepare2.step()) {
                        // Only two columns are selected, so they are read by position: 0 for body
                        // and 1 for draftTranslatedFrom. A NULL draftTranslatedFrom stays null.
                        arrayList2.add(new LanguageEntry(sQLiteStatementPrepare2.getText(0), sQLiteStatementPrepare2.isNull(1) ? null : sQLiteStatementPrepare2.getText(1)));
                    }
                    return arrayList2;
                } finally {
                    sQLiteStatementPrepare2.close();
                }
            }
            case 2: {
                q79.j(obj);
                // Here key is the peerId and limit the epoch.
                SQLiteStatement sQLiteStatementPrepare3 = ((SQLiteConnection) this.connection).prepare("SELECT priv FROM ratchet_local_epochs WHERE peerId = ? AND epoch = ?");
                try {
                    sQLiteStatementPrepare3.bindText(1, this.key);
                    sQLiteStatementPrepare3.bindLong(2, this.limit);
                    // Reads only the first row. Both no row and a NULL priv give null; otherwise
                    // the blob is returned.
                    return sQLiteStatementPrepare3.step() ? sQLiteStatementPrepare3.isNull(0) ? null : sQLiteStatementPrepare3.getBlob(0) : null;
                } finally {
                    sQLiteStatementPrepare3.close();
                }
            }
            default: {
                q79.j(obj);
                // Unlike the priv lookup, every matching row is collected into a list.
                SQLiteStatement sQLiteStatementPrepare4 = ((SQLiteConnection) this.connection).prepare("SELECT * FROM ratchet_recv_epochs WHERE peerId = ? AND epoch = ?");
                try {
                    sQLiteStatementPrepare4.bindText(1, this.key);
                    sQLiteStatementPrepare4.bindLong(2, this.limit);
                    int iColumnIndex56 = v09.g(sQLiteStatementPrepare4, "peerId");
                    int iColumnIndex57 = v09.g(sQLiteStatementPrepare4, "epoch");
                    int iColumnIndex58 = v09.g(sQLiteStatementPrepare4, "rootTag");
                    int iColumnIndex59 = v09.g(sQLiteStatementPrepare4, "chainKey");
                    int iColumnIndex60 = v09.g(sQLiteStatementPrepare4, "next");
                    int iColumnIndex61 = v09.g(sQLiteStatementPrepare4, "lastUsedAt");
                    ArrayList arrayList3 = new ArrayList();
                    while (sQLiteStatementPrepare4.step()) {
                        String text30 = sQLiteStatementPrepare4.getText(iColumnIndex56);
                        // epoch and next are narrowed to int, while rootTag and lastUsedAt stay
                        // long.
                        int i28 = (int) sQLiteStatementPrepare4.getLong(iColumnIndex57);
                        long j3 = sQLiteStatementPrepare4.getLong(iColumnIndex58);
                        byte[] blob = sQLiteStatementPrepare4.getBlob(iColumnIndex59);
                        int i29 = (int) sQLiteStatementPrepare4.getLong(iColumnIndex60);
                        long j4 = sQLiteStatementPrepare4.getLong(iColumnIndex61);
                        // The constructor takes the two ints first, then the two longs, then
                        // peerId and the blob, which is not the column order.
                        arrayList3.add(new RatchetRecvEpochEntity(i28, i29, j3, j4, text30, blob));
                    }
                    return arrayList3;
                } finally {
                    sQLiteStatementPrepare4.close();
                }
            }
        }
    }
}
