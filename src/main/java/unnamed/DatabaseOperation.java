/*
 * Runs one of thirty small database or preferences operations, each keyed by a single string
 * argument, and picks which one by the byte in opId. m is the entry point: it calls r, which
 * builds a fresh instance carrying the same arg and opId and stores the receiver in db, and then
 * it calls t on that copy. t switches on opId, prepares one SQL statement against the connection
 * in db (or, for 4 and 5, edits a string set in the preferences in db), and binds arg to the
 * placeholders. It maps the rows to entities, lists, counts or booleans, and closes the statement
 * on every path. db is set only inside r, so t depends on r having run first, and any throwable
 * from t is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Set;
import kotlin.coroutines.Continuation;

/**
 * Room query bodies that take a single string argument; {@link #opId} selects which query runs.
 */
public final class DatabaseOperation extends ona implements ve4 {
    /**
     * The only input value. Every SQL branch binds it to its ? placeholders, and case 19 binds it
     * three times. Cases 4 and 5 pass it, together with the stored set, to ju9.i and ju9.f
     * respectively.
     */
    public final String arg;
    /**
     * Holds a SQLiteConnection for every opId except 4 and 5, which hold an MutablePreferences. Only r sets it.
     */
    public Object db;
    /**
     * m, r and t each switch on this byte. Values 0 to 28 have their own branches. Any other
     * value, including negative bytes, falls to default, which r re-creates as 29 and which t runs
     * as the receipts query.
     */
    public final byte opId;

    /**
     * Backs case 24 of t. It returns a MessageEntity for the row whose id equals arg, or null when
     * no row matches. It reads db just as the other SQL branches do, so it is valid only on an
     * instance produced by r.
     */
    private final Object loadMessage(Object toRemove) throws Exception {
        String attachmentHash;
        boolean received;
        Long arrivedAt;
        Integer voiceDurationMs;
        String styles;
        // The cast fails with a ClassCastException if db holds the preferences object of cases 4
        // and 5 instead of a connection.
        SQLiteConnection connection = (SQLiteConnection) this.db;
        q79.j(toRemove);
        // The id filter yields at most one row whenever id is unique in messages. In any case only
        // the first row is read, because step() is called once.
        SQLiteStatement statement = connection.prepare("SELECT * FROM messages WHERE id = ?");
        try {
            statement.bindText(1, this.arg);
            // All column positions are resolved before step() and then reused to read the single
            // row. A column added to MessageEntity therefore needs both a lookup here and a read
            // below.
            int idIndex = v09.g(statement, "id");
            int senderIdIndex = v09.g(statement, "senderId");
            int recipientIdIndex = v09.g(statement, "recipientId");
            int conversationIdIndex = v09.g(statement, "conversationId");
            int bodyIndex = v09.g(statement, "body");
            int sentAtIndex = v09.g(statement, "sentAt");
            int receivedIndex = v09.g(statement, "received");
            int receivedViaIndex = v09.g(statement, "receivedVia");
            int arrivedAtIndex = v09.g(statement, "arrivedAt");
            int mentionsIndex = v09.g(statement, "mentions");
            int attachmentHashIndex = v09.g(statement, "attachmentHash");
            int attachmentMimeIndex = v09.g(statement, "attachmentMime");
            int attachmentKeyIndex = v09.g(statement, "attachmentKey");
            int replyToIdIndex = v09.g(statement, "replyToId");
            int replyToAuthorIdIndex = v09.g(statement, "replyToAuthorId");
            int replyToAuthorIndex = v09.g(statement, "replyToAuthor");
            int replyToSnippetIndex = v09.g(statement, "replyToSnippet");
            int replyToHasAttachmentIndex = v09.g(statement, "replyToHasAttachment");
            int voiceDurationMsIndex = v09.g(statement, "voiceDurationMs");
            int voicePeaksIndex = v09.g(statement, "voicePeaks");
            int attachmentNameIndex = v09.g(statement, "attachmentName");
            int attachmentSizeIndex = v09.g(statement, "attachmentSize");
            int moderationIndex = v09.g(statement, "moderation");
            int pendingKeyIndex = v09.g(statement, "pendingKey");
            int kindIndex = v09.g(statement, "kind");
            int originNodeIndex = v09.g(statement, "originNode");
            int originNameIndex = v09.g(statement, "originName");
            int originChannelIndex = v09.g(statement, "originChannel");
            int originHopsIndex = v09.g(statement, "originHops");
            int originSnrDeciIndex = v09.g(statement, "originSnrDeci");
            int originViaMqttIndex = v09.g(statement, "originViaMqtt");
            int originPeerIdIndex = v09.g(statement, "originPeerId");
            int originSignedIndex = v09.g(statement, "originSigned");
            int attachmentAnimatedIndex = v09.g(statement, "attachmentAnimated");
            int attachmentPlainHashIndex = v09.g(statement, "attachmentPlainHash");
            int attachmentSourceHashIndex = v09.g(statement, "attachmentSourceHash");
            int replyCheckIndex = v09.g(statement, "replyCheck");
            int replyToFlaggedIndex = v09.g(statement, "replyToFlagged");
            int attachmentFetchApprovedIndex = v09.g(statement, "attachmentFetchApproved");
            int videoDurationMsIndex = v09.g(statement, "videoDurationMs");
            int videoWidthIndex = v09.g(statement, "videoWidth");
            int videoHeightIndex = v09.g(statement, "videoHeight");
            int videoPosterIndex = v09.g(statement, "videoPoster");
            int videoPosterFlaggedIndex = v09.g(statement, "videoPosterFlagged");
            int voiceTranscriptIndex = v09.g(statement, "voiceTranscript");
            int stylesIndex = v09.g(statement, "styles");
            int translationIndex = v09.g(statement, "translation");
            int translationFromIndex = v09.g(statement, "translationFrom");
            int translationToIndex = v09.g(statement, "translationTo");
            int translationFlaggedIndex = v09.g(statement, "translationFlagged");
            int translationGuessedIndex = v09.g(statement, "translationGuessed");
            int bodyLangIndex = v09.g(statement, "bodyLang");
            int authorReadsIndex = v09.g(statement, "authorReads");
            int draftTranslatedFromIndex = v09.g(statement, "draftTranslatedFrom");
            int sealedConfirmedIndex = v09.g(statement, "sealedConfirmed");
            // A false result from step() means no message has this id. The code then skips
            // straight to the null return.
            if (statement.step()) {
                String id = statement.getText(idIndex);
                String senderId = statement.getText(senderIdIndex);
                // Only columns wrapped in an isNull check may be NULL in the table. id, senderId,
                // conversationId, body and mentions are read with getText directly, so their
                // columns are expected never to be NULL.
                String recipientId = statement.isNull(recipientIdIndex) ? null : statement.getText(recipientIdIndex);
                String conversationId = statement.getText(conversationIdIndex);
                String body = statement.getText(bodyIndex);
                long sentAt = statement.getLong(sentAtIndex);
                // Flags are stored as integers, and any nonzero value counts as true. A stored 1
                // or 2 gives received = true, and only 0 gives false. Every boolean field below is
                // read the same way.
                if (((int) statement.getLong(receivedIndex)) != 0) {
                    received = true;
                } else {
                    received = false;
                }
                // Integer columns are read as long and narrowed with an (int) cast. A stored value
                // outside the int range would wrap instead of failing.
                int receivedVia = (int) statement.getLong(receivedViaIndex);
                if (statement.isNull(arrivedAtIndex)) {
                    arrivedAt = null;
                } else {
                    arrivedAt = Long.valueOf(statement.getLong(arrivedAtIndex));
                }
                String mentions = statement.getText(mentionsIndex);
                if (statement.isNull(attachmentHashIndex)) {
                    attachmentHash = null;
                } else {
                    attachmentHash = statement.getText(attachmentHashIndex);
                }
                String attachmentMime = statement.isNull(attachmentMimeIndex) ? null : statement.getText(attachmentMimeIndex);
                String attachmentKey = statement.isNull(attachmentKeyIndex) ? null : statement.getText(attachmentKeyIndex);
                String replyToId = statement.isNull(replyToIdIndex) ? null : statement.getText(replyToIdIndex);
                String replyToAuthorId = statement.isNull(replyToAuthorIdIndex) ? null : statement.getText(replyToAuthorIdIndex);
                String replyToAuthor = statement.isNull(replyToAuthorIndex) ? null : statement.getText(replyToAuthorIndex);
                String replyToSnippet = statement.isNull(replyToSnippetIndex) ? null : statement.getText(replyToSnippetIndex);
                boolean replyToHasAttachment = ((int) statement.getLong(replyToHasAttachmentIndex)) != 0;
                if (statement.isNull(voiceDurationMsIndex)) {
                    voiceDurationMs = null;
                } else {
                    voiceDurationMs = Integer.valueOf((int) statement.getLong(voiceDurationMsIndex));
                }
                String voicePeaks = statement.isNull(voicePeaksIndex) ? null : statement.getText(voicePeaksIndex);
                String attachmentName = statement.isNull(attachmentNameIndex) ? null : statement.getText(attachmentNameIndex);
                // Nullable numerics are boxed so that NULL stays distinct from 0. A NULL
                // attachmentSize gives a null Long, while a stored 2048 gives Long 2048.
                Long attachmentSize = statement.isNull(attachmentSizeIndex) ? null : Long.valueOf(statement.getLong(attachmentSizeIndex));
                int moderation = (int) statement.getLong(moderationIndex);
                boolean pendingKey = ((int) statement.getLong(pendingKeyIndex)) != 0;
                int kind = (int) statement.getLong(kindIndex);
                Long originNode = statement.isNull(originNodeIndex) ? null : Long.valueOf(statement.getLong(originNodeIndex));
                String originName = statement.isNull(originNameIndex) ? null : statement.getText(originNameIndex);
                String originChannel = statement.isNull(originChannelIndex) ? null : statement.getText(originChannelIndex);
                Integer originHops = statement.isNull(originHopsIndex) ? null : Integer.valueOf((int) statement.getLong(originHopsIndex));
                Integer originSnrDeci = statement.isNull(originSnrDeciIndex) ? null : Integer.valueOf((int) statement.getLong(originSnrDeciIndex));
                boolean originViaMqtt = ((int) statement.getLong(originViaMqttIndex)) != 0;
                String originPeerId = statement.isNull(originPeerIdIndex) ? null : statement.getText(originPeerIdIndex);
                int originSigned = (int) statement.getLong(originSignedIndex);
                boolean attachmentAnimated = ((int) statement.getLong(attachmentAnimatedIndex)) != 0;
                String attachmentPlainHash = statement.isNull(attachmentPlainHashIndex) ? null : statement.getText(attachmentPlainHashIndex);
                String attachmentSourceHash = statement.isNull(attachmentSourceHashIndex) ? null : statement.getText(attachmentSourceHashIndex);
                int replyCheck = (int) statement.getLong(replyCheckIndex);
                boolean replyToFlagged = ((int) statement.getLong(replyToFlaggedIndex)) != 0;
                boolean attachmentFetchApproved = ((int) statement.getLong(attachmentFetchApprovedIndex)) != 0;
                Long videoDurationMs = statement.isNull(videoDurationMsIndex) ? null : Long.valueOf(statement.getLong(videoDurationMsIndex));
                Integer videoWidth = statement.isNull(videoWidthIndex) ? null : Integer.valueOf((int) statement.getLong(videoWidthIndex));
                Integer videoHeight = statement.isNull(videoHeightIndex) ? null : Integer.valueOf((int) statement.getLong(videoHeightIndex));
                String videoPoster = statement.isNull(videoPosterIndex) ? null : statement.getText(videoPosterIndex);
                boolean videoPosterFlagged = ((int) statement.getLong(videoPosterFlaggedIndex)) != 0;
                String voiceTranscript = statement.isNull(voiceTranscriptIndex) ? null : statement.getText(voiceTranscriptIndex);
                if (statement.isNull(stylesIndex)) {
                    styles = null;
                } else {
                    styles = statement.getText(stylesIndex);
                }
                String translation = statement.isNull(translationIndex) ? null : statement.getText(translationIndex);
                String translationFrom = statement.isNull(translationFromIndex) ? null : statement.getText(translationFromIndex);
                String translationTo = statement.isNull(translationToIndex) ? null : statement.getText(translationToIndex);
                boolean translationFlagged = ((int) statement.getLong(translationFlaggedIndex)) != 0;
                boolean translationGuessed = ((int) statement.getLong(translationGuessedIndex)) != 0;
                String bodyLang = statement.isNull(bodyLangIndex) ? null : statement.getText(bodyLangIndex);
                String authorReads = statement.isNull(authorReadsIndex) ? null : statement.getText(authorReadsIndex);
                String draftTranslatedFrom = statement.isNull(draftTranslatedFromIndex) ? null : statement.getText(draftTranslatedFromIndex);
                boolean sealedConfirmed = ((int) statement.getLong(sealedConfirmedIndex)) != 0;
                // The constructor takes the fields in the same order as the index lookups above.
                // Reordering either side without the other silently puts values into the wrong
                // fields.
                return new MessageEntity(id, senderId, recipientId, conversationId, body, sentAt, received, receivedVia, arrivedAt, mentions, attachmentHash, attachmentMime, attachmentKey, replyToId, replyToAuthorId, replyToAuthor, replyToSnippet, replyToHasAttachment, voiceDurationMs, voicePeaks, attachmentName, attachmentSize, moderation, pendingKey, kind, originNode, originName, originChannel, originHops, originSnrDeci, originViaMqtt, originPeerId, originSigned, attachmentAnimated, attachmentPlainHash, attachmentSourceHash, replyCheck, replyToFlagged, attachmentFetchApproved, videoDurationMs, videoWidth, videoHeight, videoPoster, videoPosterFlagged, voiceTranscript, styles, translation, translationFrom, translationTo, translationFlagged, translationGuessed, bodyLang, authorReads, draftTranslatedFrom, sealedConfirmed);
            }
            // Reached only when step() returned false, so callers must treat null as "no such
            // message".
            return null;
        } finally {
            // Closing in finally releases the statement on both the found and not-found paths, and
            // also when reading a column throws.
            statement.close();
        }
    }

    /**
     * m always delegates to r and then t, so each invocation runs on a new instance whose db holds
     * this receiver. Cases 2, 4, 5, 6, 8, 9, 12, 13, 16, 21, 22 and 28 ignore t's result and
     * return zhb.a directly. t returns zhb.a for those same cases, so the value is identical. All
     * other cases return what t produced.
     */
    @Override
    public final Object m(Object receiver, Object continuation) {
        Object obj;
        // The receiver cast here must match what t expects in db. Only cases 4 and 5 cast to
        // MutablePreferences, and every other case casts to SQLiteConnection.
        switch (this.opId) {
            // Case 0 returns t's result unchanged. That result is the newest GroupSendChain, or
            // null when the group has none.
            case 0:
                obj = ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                break;
            case 1:
                obj = ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                break;
            // Case 2 only deletes rows, so the statement's outcome is discarded.
            case 2:
                ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                obj = zhb.a;
                break;
            case 3:
                obj = ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                break;
            // Cases 4 and 5 are the only branches whose receiver is a preferences object rather
            // than a database connection.
            case 4:
                ((DatabaseOperation) r((Continuation) continuation, (MutablePreferences) receiver)).t(zhb.a);
                obj = zhb.a;
                break;
            case 5:
                ((DatabaseOperation) r((Continuation) continuation, (MutablePreferences) receiver)).t(zhb.a);
                obj = zhb.a;
                break;
            case 6:
                ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                obj = zhb.a;
                break;
            case 7:
                obj = ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                break;
            case 8:
                ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                obj = zhb.a;
                break;
            case 9:
                ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                obj = zhb.a;
                break;
            case 10:
                obj = ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                break;
            case 11:
                obj = ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                break;
            case 12:
                ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                obj = zhb.a;
                break;
            case 13:
                ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                obj = zhb.a;
                break;
            case 14:
                obj = ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                break;
            case 15:
                obj = ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                break;
            case 16:
                ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                obj = zhb.a;
                break;
            case 17:
                obj = ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                break;
            case 18:
                obj = ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                break;
            case 19:
                obj = ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                break;
            case 20:
                obj = ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                break;
            case 21:
                ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                obj = zhb.a;
                break;
            case 22:
                ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                obj = zhb.a;
                break;
            case 23:
                obj = ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                break;
            case 24:
                obj = ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                break;
            case 25:
                obj = ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                break;
            case 26:
                obj = ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                break;
            case 27:
                obj = ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                break;
            case 28:
                ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                obj = zhb.a;
                break;
            // This handles opId 29 and any other unmatched byte. The receiver is treated as a
            // connection and t's list of receipts is returned.
            default:
                obj = ((DatabaseOperation) r((Continuation) continuation, (SQLiteConnection) receiver)).t(zhb.a);
                break;
        }
        return obj;
    }

    /**
     * r copies arg and opId into a new instance and stores obj in its db. Because of this, each
     * call gets its own db and the instance r is called on keeps its own. No type check happens
     * here, so a wrong receiver type only surfaces when m or t casts db.
     */
    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        // Every numbered case rebuilds with its own opId, so the copy behaves exactly like the
        // original.
        switch (this.opId) {
            case 0: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 0);
                // This is the only assignment to db. Running t on an instance that did not come
                // from r would use a null db.
                operation.db = obj;
                return operation;
            }
            case 1: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 1);
                operation.db = obj;
                return operation;
            }
            case 2: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 2);
                operation.db = obj;
                return operation;
            }
            case 3: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 3);
                operation.db = obj;
                return operation;
            }
            case 4: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 4);
                operation.db = obj;
                return operation;
            }
            case 5: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 5);
                operation.db = obj;
                return operation;
            }
            case 6: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 6);
                operation.db = obj;
                return operation;
            }
            case 7: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 7);
                operation.db = obj;
                return operation;
            }
            case 8: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 8);
                operation.db = obj;
                return operation;
            }
            case 9: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 9);
                operation.db = obj;
                return operation;
            }
            case 10: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 10);
                operation.db = obj;
                return operation;
            }
            case 11: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 11);
                operation.db = obj;
                return operation;
            }
            case 12: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 12);
                operation.db = obj;
                return operation;
            }
            case 13: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 13);
                operation.db = obj;
                return operation;
            }
            case 14: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 14);
                operation.db = obj;
                return operation;
            }
            case 15: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 15);
                operation.db = obj;
                return operation;
            }
            case 16: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 16);
                operation.db = obj;
                return operation;
            }
            case 17: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 17);
                operation.db = obj;
                return operation;
            }
            case 18: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 18);
                operation.db = obj;
                return operation;
            }
            case 19: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 19);
                operation.db = obj;
                return operation;
            }
            case 20: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 20);
                operation.db = obj;
                return operation;
            }
            case 21: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 21);
                operation.db = obj;
                return operation;
            }
            case 22: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 22);
                operation.db = obj;
                return operation;
            }
            case 23: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 23);
                operation.db = obj;
                return operation;
            }
            case 24: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 24);
                operation.db = obj;
                return operation;
            }
            case 25: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 25);
                operation.db = obj;
                return operation;
            }
            case 26: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 26);
                operation.db = obj;
                return operation;
            }
            case 27: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 27);
                operation.db = obj;
                return operation;
            }
            case 28: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 28);
                operation.db = obj;
                return operation;
            }
            // Unmatched ids are normalised to 29. For example, opId 40 produces a copy with opId
            // 29, and that copy still reaches t's default branch, so the behaviour is unchanged.
            default: {
                DatabaseOperation operation = new DatabaseOperation(this.arg, continuation, (byte) 29);
                operation.db = obj;
                return operation;
            }
        }
    }

    /**
     * t reads db and arg and returns the branch's value. Each SQL branch prepares a statement,
     * binds arg, steps it, and closes it before returning, either in a finally block or, in case
     * 15, on each path separately.
     */
    @Override
    public final Object t(Object obj) {
        // This try covers every branch, including loadMessage's declared Exception, so t can
        // propagate checked exceptions without declaring them.
        try {
            switch (this.opId) {
                // Case 0 returns the GroupSendChain with the highest epoch for the group in arg,
                // or null when there is none.
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    // ORDER BY epoch DESC with LIMIT 1 picks the newest chain. For stored epochs
                    // 3, 5 and 4, only the row with epoch 5 comes back.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM group_send_chains WHERE groupId = ? ORDER BY epoch DESC LIMIT 1");
                    Object result;
                    try {
                        statement.bindText(1, this.arg);
                        int groupIdIndex = v09.g(statement, "groupId");
                        int epochIndex = v09.g(statement, "epoch");
                        int seedIndex = v09.g(statement, "seed");
                        int chainKeyIndex = v09.g(statement, "chainKey");
                        int countIndex = v09.g(statement, "count");
                        int mintedAtIndex = v09.g(statement, "mintedAt");
                        int exportIndex = v09.g(statement, "export");
                        int updatedAtIndex = v09.g(statement, "updatedAt");
                        // The blob columns seed, chainKey and export are read without isNull
                        // checks.
                        if (statement.step()) {
                            result = new GroupSendChain(statement.getText(groupIdIndex), (int) statement.getLong(epochIndex), statement.getBlob(seedIndex), statement.getBlob(chainKeyIndex), (int) statement.getLong(countIndex), statement.getLong(mintedAtIndex), statement.getBlob(exportIndex), statement.getLong(updatedAtIndex));
                        } else {
                            result = null;
                        }
                        return result;
                    } finally {
                        // The statement is closed after result is computed, including when the
                        // constructor or a column read throws.
                        statement.close();
                    }
                }
                // Case 1 returns every chain for the group, newest epoch first. It returns an
                // empty list, never null, when the group has none.
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    SQLiteStatement statement = connection.prepare("SELECT * FROM group_send_chains WHERE groupId = ? ORDER BY epoch DESC");
                    try {
                        statement.bindText(1, this.arg);
                        int groupIdIndex = v09.g(statement, "groupId");
                        int epochIndex = v09.g(statement, "epoch");
                        int seedIndex = v09.g(statement, "seed");
                        int chainKeyIndex = v09.g(statement, "chainKey");
                        int countIndex = v09.g(statement, "count");
                        int mintedAtIndex = v09.g(statement, "mintedAt");
                        int exportIndex = v09.g(statement, "export");
                        int updatedAtIndex = v09.g(statement, "updatedAt");
                        // A new list is filled one row per step() until step() returns false.
                        ArrayList chains = new ArrayList();
                        while (statement.step()) {
                            chains.add(new GroupSendChain(statement.getText(groupIdIndex), (int) statement.getLong(epochIndex), statement.getBlob(seedIndex), statement.getBlob(chainKeyIndex), (int) statement.getLong(countIndex), statement.getLong(mintedAtIndex), statement.getBlob(exportIndex), statement.getLong(updatedAtIndex)));
                        }
                        return chains;
                    } finally {
                        statement.close();
                    }
                }
                // Case 2 removes the root row or rows for the group in arg. Deleting a group with
                // no rows completes without error.
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    // A single step() runs the DELETE to completion, because it returns no rows.
                    SQLiteStatement statement = connection.prepare("DELETE FROM group_roots WHERE groupId = ?");
                    try {
                        statement.bindText(1, this.arg);
                        statement.step();
                        return zhb.a;
                    } finally {
                        statement.close();
                    }
                }
                // Case 3 returns the GroupRootEntity for the group in arg, or null. Only the first
                // matching row is read.
                case 3: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    SQLiteStatement statement = connection.prepare("SELECT * FROM group_roots WHERE groupId = ?");
                    Object result;
                    try {
                        statement.bindText(1, this.arg);
                        int groupIdIndex = v09.g(statement, "groupId");
                        int rootIndex = v09.g(statement, "root");
                        int versionIndex = v09.g(statement, "version");
                        int minterIndex = v09.g(statement, "minter");
                        int prevRootIndex = v09.g(statement, "prevRoot");
                        int prevVersionIndex = v09.g(statement, "prevVersion");
                        int prevExpiresAtIndex = v09.g(statement, "prevExpiresAt");
                        int firstEligibleAtIndex = v09.g(statement, "firstEligibleAt");
                        int remintDueAtIndex = v09.g(statement, "remintDueAt");
                        if (statement.step()) {
                            // root and prevRoot are the only nullable columns here, and they
                            // become null byte arrays. The other fields, including prevExpiresAt
                            // and remintDueAt, are read as plain longs.
                            result = new GroupRootEntity(statement.getText(groupIdIndex), statement.isNull(rootIndex) ? null : statement.getBlob(rootIndex), (int) statement.getLong(versionIndex), statement.getText(minterIndex), statement.isNull(prevRootIndex) ? null : statement.getBlob(prevRootIndex), (int) statement.getLong(prevVersionIndex), statement.getLong(prevExpiresAtIndex), statement.getLong(firstEligibleAtIndex), statement.getLong(remintDueAtIndex));
                        } else {
                            result = null;
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Case 4 reads the string set stored under SpoolPrefs.SET_KEY and writes back the
                // result of ju9.i applied to that set and arg.
                case 4: {
                    MutablePreferences store = (MutablePreferences) this.db;
                    q79.j(obj);
                    Preferences.Key key = SpoolPrefs.SET_KEY;
                    SpoolPrefs.getInstance().getClass();
                    // This fallback stands in for the set when the key has never been written.
                    Set empty = ap3.s;
                    SpoolPrefs.getInstance().getClass();
                    // A missing key reads as null, which the branch below replaces with the
                    // fallback set.
                    Set stored = (Set) store.get(key);
                    Set set;
                    if (stored == null) {
                        set = empty;
                    } else {
                        set = stored;
                    }
                    // The result is written under the same key. Because store is a
                    // MutablePreferences, the write lands on that object and not on any other
                    // copy.
                    store.set(key, ju9.i(set, this.arg));
                    return zhb.a;
                }
                // Case 5 writes back the result of ju9.f applied to the stored set and arg. It
                // removes the key entirely when that result is empty.
                case 5: {
                    MutablePreferences store = (MutablePreferences) this.db;
                    q79.j(obj);
                    Preferences.Key key = SpoolPrefs.SET_KEY;
                    SpoolPrefs.getInstance().getClass();
                    Set stored = (Set) store.get(key);
                    Set set;
                    if (stored == null) {
                        set = ap3.s;
                    } else {
                        set = stored;
                    }
                    // When the key is absent, the fallback set ap3.s is passed instead, so ju9.f
                    // always receives a non-null set.
                    Set remaining = ju9.f(set, this.arg);
                    // An empty result deletes the key instead of storing an empty set. A later
                    // case 4 or 5 then reads null and falls back to ap3.s again.
                    if (remaining.isEmpty()) {
                        SpoolPrefs.getInstance().getClass();
                        store.remove(key);
                    } else {
                        SpoolPrefs.getInstance().getClass();
                        store.set(key, remaining);
                    }
                    return zhb.a;
                }
                // Case 6 deletes the link_owed_resets rows whose nodeId equals arg.
                case 6: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    SQLiteStatement statement = connection.prepare("DELETE FROM link_owed_resets WHERE nodeId = ?");
                    try {
                        statement.bindText(1, this.arg);
                        statement.step();
                        return zhb.a;
                    } finally {
                        statement.close();
                    }
                }
                // Case 7 returns the LoraDirectSeen row for the frame in arg, or null when that
                // frame has not been recorded.
                case 7: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    SQLiteStatement statement = connection.prepare("SELECT * FROM lora_direct_seen WHERE frameId = ?");
                    Object result;
                    try {
                        statement.bindText(1, this.arg);
                        int frameIdIndex = v09.g(statement, "frameId");
                        int peerIdIndex = v09.g(statement, "peerId");
                        int arrivedAtIndex = v09.g(statement, "arrivedAt");
                        int ratchetDoneIndex = v09.g(statement, "ratchetDone");
                        if (statement.step()) {
                            // The constructor takes arrivedAt first, then frameId and peerId, then
                            // the ratchetDone flag. The order differs from the column lookups
                            // above, so keep it when editing. A stored ratchetDone of 0 gives
                            // false.
                            result = new LoraDirectSeen(statement.getLong(arrivedAtIndex), statement.getText(frameIdIndex), statement.getText(peerIdIndex), ((int) statement.getLong(ratchetDoneIndex)) != 0);
                        } else {
                            result = null;
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Case 8 marks the frame in arg as done by setting ratchetDone to 1. An unknown
                // frameId updates nothing.
                case 8: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    SQLiteStatement statement = connection.prepare("UPDATE lora_direct_seen SET ratchetDone = 1 WHERE frameId = ?");
                    try {
                        statement.bindText(1, this.arg);
                        statement.step();
                        return zhb.a;
                    } finally {
                        statement.close();
                    }
                }
                // Case 9 approves fetching for every message that carries the attachment hash in
                // arg.
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    // The extra "= 0" condition limits the write to rows not yet approved. Rows
                    // already at 1 are left untouched, and repeating the call changes nothing.
                    SQLiteStatement statement = connection.prepare("UPDATE messages SET attachmentFetchApproved = 1 WHERE attachmentHash = ? AND attachmentFetchApproved = 0");
                    try {
                        statement.bindText(1, this.arg);
                        statement.step();
                        return zhb.a;
                    } finally {
                        statement.close();
                    }
                }
                // Case 10 returns an attachmentKey for the hash in arg, or null when no message
                // with that hash has a key.
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    // Without ORDER BY, LIMIT 1 returns whichever matching row SQLite yields
                    // first. If messages sharing a hash hold different keys, the one returned is
                    // not fixed.
                    SQLiteStatement statement = connection.prepare("SELECT attachmentKey FROM messages WHERE attachmentHash = ? AND attachmentKey IS NOT NULL LIMIT 1");
                    Object result;
                    try {
                        statement.bindText(1, this.arg);
                        // A null result covers both "no row" and a NULL column. The WHERE clause
                        // already excludes NULL, so normally only the no-row case yields null.
                        if (!statement.step() || statement.isNull(0)) {
                            result = null;
                        } else {
                            result = statement.getText(0);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Case 11 works like case 10 but for attachmentMime. It returns one non-null MIME
                // string recorded for the hash, or null.
                case 11: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    SQLiteStatement statement = connection.prepare("SELECT attachmentMime FROM messages WHERE attachmentHash = ? AND attachmentMime IS NOT NULL LIMIT 1");
                    Object result;
                    try {
                        statement.bindText(1, this.arg);
                        if (!statement.step() || statement.isNull(0)) {
                            result = null;
                        } else {
                            result = statement.getText(0);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Case 12 clears pendingKey for the message whose id is arg. It is an
                // unconditional write, so it also runs when the flag is already 0.
                case 12: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    SQLiteStatement statement = connection.prepare("UPDATE messages SET pendingKey = 0 WHERE id = ?");
                    try {
                        statement.bindText(1, this.arg);
                        statement.step();
                        return zhb.a;
                    } finally {
                        statement.close();
                    }
                }
                // Case 13 resets sealedConfirmed to 0 for the message in arg.
                case 13: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    // The "!= 0" guard restricts the UPDATE to rows whose flag is not already 0.
                    // Calling this twice has the same effect as calling it once.
                    SQLiteStatement statement = connection.prepare("UPDATE messages SET sealedConfirmed = 0 WHERE id = ? AND sealedConfirmed != 0");
                    try {
                        statement.bindText(1, this.arg);
                        statement.step();
                        return zhb.a;
                    } finally {
                        statement.close();
                    }
                }
                // Case 14 lists the conversations containing at least one message with the
                // attachment hash in arg. DISTINCT makes each conversationId appear once.
                case 14: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    SQLiteStatement statement = connection.prepare("SELECT DISTINCT conversationId FROM messages WHERE attachmentHash = ?");
                    try {
                        statement.bindText(1, this.arg);
                        ArrayList conversationIds = new ArrayList();
                        while (statement.step()) {
                            conversationIds.add(statement.getText(0));
                        }
                        return conversationIds;
                    } finally {
                        statement.close();
                    }
                }
                // Case 15 counts the messages that carry the attachment hash in arg and returns
                // the count through StatementUtils.closeAndBox.
                case 15: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    // COUNT(*) produces exactly one row even when nothing matches. For example, no
                    // matching messages give a count of 0, and three give 3.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM messages WHERE attachmentHash = ?");
                    int count;
                    try {
                        statement.bindText(1, this.arg);
                        // The 0 fallback is used only if step() returns no row, which does not
                        // happen for an aggregate query.
                        if (statement.step()) {
                            count = (int) statement.getLong(0);
                        } else {
                            count = 0;
                        }
                    } catch (Throwable e) {
                        statement.close();
                        throw e;
                    }
                    // closes the statement and returns the boxed count
                    return StatementUtils.closeAndBox(statement, count);
                }
                // Case 16 deletes the message whose id is arg. It does not touch message_receipts,
                // which case 28 clears separately.
                case 16: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    SQLiteStatement statement = connection.prepare("DELETE FROM messages WHERE id = ?");
                    try {
                        statement.bindText(1, this.arg);
                        statement.step();
                        return zhb.a;
                    } finally {
                        statement.close();
                    }
                }
                // Case 17 reports whether a message with id arg exists.
                case 17: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM messages WHERE id = ?)");
                    boolean exists = false;
                    try {
                        statement.bindText(1, this.arg);
                        // EXISTS returns 1 or 0 in a single row. exists stays false unless that
                        // row holds a nonzero value.
                        if (statement.step() && ((int) statement.getLong(0)) != 0) {
                            exists = true;
                        }
                    } finally {
                        statement.close();
                    }
                    // The boolean is boxed to Boolean when returned as Object.
                    return exists;
                }
                // Case 18 reports whether the conversation in arg holds any message of kind 0.
                case 18: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    // The kind = 0 filter matches the filter in case 26, so the two cases agree on
                    // which messages count.
                    SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM messages WHERE conversationId = ? AND kind = 0)");
                    boolean exists = false;
                    try {
                        statement.bindText(1, this.arg);
                        if (statement.step() && ((int) statement.getLong(0)) != 0) {
                            exists = true;
                        }
                    } finally {
                        statement.close();
                    }
                    return exists;
                }
                // Case 19 looks up a single stored attachment that matches arg by plain hash, by
                // source hash, or, when unkeyed, by stored hash. It returns an
                // AttachmentIdentityRow, or null.
                case 19: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    // Rows must have a hash and a MIME type, and either no key or a plain hash,
                    // and their hash must appear in blobs. Ordering puts animated rows first, then
                    // unkeyed rows ("attachmentKey IS NOT NULL" sorts 0 before 1), then the oldest
                    // sentAt, then id. COALESCE makes plainHash fall back to attachmentHash. For
                    // example, an unkeyed row with hash H and no plain hash matches arg H through
                    // the third alternative and reports plainHash H.
                    SQLiteStatement statement = connection.prepare("SELECT attachmentHash AS hash, attachmentKey AS `key`, attachmentMime AS mime, attachmentAnimated AS animated, COALESCE(attachmentPlainHash, attachmentHash) AS plainHash FROM messages WHERE attachmentHash IS NOT NULL AND attachmentMime IS NOT NULL AND (attachmentKey IS NULL OR attachmentPlainHash IS NOT NULL) AND (attachmentPlainHash = ? OR attachmentSourceHash = ? OR (attachmentKey IS NULL AND attachmentHash = ?)) AND attachmentHash IN (SELECT hash FROM blobs) ORDER BY attachmentAnimated DESC, attachmentKey IS NOT NULL, sentAt, id LIMIT 1");
                    Object result;
                    try {
                        // The query has three placeholders and arg fills all of them. Dropping one
                        // bind would leave that placeholder unbound.
                        statement.bindText(1, this.arg);
                        statement.bindText(2, this.arg);
                        statement.bindText(3, this.arg);
                        if (statement.step()) {
                            // Columns are passed by position in the order hash, key, mime,
                            // plainHash, animated, which differs from the SELECT order. Only key
                            // is null-checked, and animated is nonzero-is-true.
                            result = new AttachmentIdentityRow(statement.getText(0), statement.isNull(1) ? null : statement.getText(1), statement.getText(2), statement.getText(4), ((int) statement.getLong(3)) != 0);
                        } else {
                            result = null;
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Case 20 returns a key for the hash in arg, taken only from rows that have a key
                // but no attachmentPlainHash. It returns null otherwise.
                case 20: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    // As in case 10, LIMIT 1 without ORDER BY leaves the chosen row unspecified
                    // when several match.
                    SQLiteStatement statement = connection.prepare("SELECT attachmentKey FROM messages WHERE attachmentHash = ? AND attachmentKey IS NOT NULL AND attachmentPlainHash IS NULL LIMIT 1");
                    Object result;
                    try {
                        statement.bindText(1, this.arg);
                        if (!statement.step() || statement.isNull(0)) {
                            result = null;
                        } else {
                            result = statement.getText(0);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Case 21 marks every message with the hash in arg as animated. The "= 0" guard
                // skips rows already set.
                case 21: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    SQLiteStatement statement = connection.prepare("UPDATE messages SET attachmentAnimated = 1 WHERE attachmentHash = ? AND attachmentAnimated = 0");
                    try {
                        statement.bindText(1, this.arg);
                        statement.step();
                        return zhb.a;
                    } finally {
                        statement.close();
                    }
                }
                // Case 22 sets videoPosterFlagged on the message in arg. The guard leaves a row
                // that is already flagged as it is.
                case 22: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    SQLiteStatement statement = connection.prepare("UPDATE messages SET videoPosterFlagged = 1 WHERE id = ? AND videoPosterFlagged = 0");
                    try {
                        statement.bindText(1, this.arg);
                        statement.step();
                        return zhb.a;
                    } finally {
                        statement.close();
                    }
                }
                // Case 23 returns the latest sentAt in the conversation in arg as a Long, or null
                // for a conversation with no messages.
                case 23: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    // MAX always yields one row, and its value is NULL when nothing matches. That
                    // is why the branch below checks isNull and not just step().
                    SQLiteStatement statement = connection.prepare("SELECT MAX(sentAt) FROM messages WHERE conversationId = ?");
                    Object result;
                    try {
                        statement.bindText(1, this.arg);
                        // Both checks are needed. For example, an empty conversation gives step()
                        // true with a NULL value, so the result is null rather than 0.
                        if (statement.step() && !statement.isNull(0)) {
                            result = Long.valueOf(statement.getLong(0));
                        } else {
                            result = null;
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // The full-row message read is kept in loadMessage. That method takes obj and
                // follows the same prepare, bind and close steps.
                case 24:
                    return loadMessage(obj);
                // Case 25 returns the sealedConfirmed flag of the message in arg in three states.
                // It returns null for an unknown message or a NULL column, otherwise true for
                // nonzero and false for 0.
                case 25: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    SQLiteStatement statement = connection.prepare("SELECT sealedConfirmed FROM messages WHERE id = ?");
                    try {
                        statement.bindText(1, this.arg);
                        // This early return inside try still reaches the finally, so the statement
                        // is closed.
                        if (!statement.step()) {
                            return null;
                        }
                        Number sealedConfirmed;
                        if (statement.isNull(0)) {
                            sealedConfirmed = null;
                        } else {
                            sealedConfirmed = Integer.valueOf((int) statement.getLong(0));
                        }
                        // A NULL column is reported as null and not false, so callers can tell
                        // "unset" apart from 0.
                        if (sealedConfirmed == null) {
                            return null;
                        }
                        if (sealedConfirmed.intValue() != 0) {
                            return true;
                        }
                        return false;
                    } finally {
                        statement.close();
                    }
                }
                // Case 26 lists each distinct sender of kind-0 messages in the conversation in
                // arg. It returns an empty list when there are none.
                case 26: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    SQLiteStatement statement = connection.prepare("SELECT DISTINCT senderId FROM messages WHERE conversationId = ? AND kind = 0");
                    try {
                        statement.bindText(1, this.arg);
                        ArrayList senderIds = new ArrayList();
                        while (statement.step()) {
                            senderIds.add(statement.getText(0));
                        }
                        return senderIds;
                    } finally {
                        statement.close();
                    }
                }
                // Case 27 reports whether any message with the hash in arg still has no
                // voiceDurationMs.
                case 27: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    // A single message with a NULL duration is enough to return true, even if
                    // others with the same hash have one.
                    SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM messages WHERE attachmentHash = ? AND voiceDurationMs IS NULL)");
                    boolean exists = false;
                    try {
                        statement.bindText(1, this.arg);
                        if (statement.step() && ((int) statement.getLong(0)) != 0) {
                            exists = true;
                        }
                    } finally {
                        statement.close();
                    }
                    return exists;
                }
                // Case 28 removes every receipt recorded for the message id in arg.
                case 28: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    SQLiteStatement statement = connection.prepare("DELETE FROM message_receipts WHERE messageId = ?");
                    try {
                        statement.bindText(1, this.arg);
                        statement.step();
                        return zhb.a;
                    } finally {
                        statement.close();
                    }
                }
                // This handles opId 29 and any other unmatched value. It lists the receipts for
                // the message id in arg, earliest notedAt first, or an empty list.
                default: {
                    SQLiteConnection connection = (SQLiteConnection) this.db;
                    q79.j(obj);
                    // ORDER BY notedAt ASC sets the list order. For example, receipts noted at
                    // 300, 100 and 200 come back as 100, 200, 300.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM message_receipts WHERE messageId = ? ORDER BY notedAt ASC");
                    try {
                        statement.bindText(1, this.arg);
                        int messageIdIndex = v09.g(statement, "messageId");
                        int ackerNodeIdIndex = v09.g(statement, "ackerNodeId");
                        int notedAtIndex = v09.g(statement, "notedAt");
                        int viaIndex = v09.g(statement, "via");
                        ArrayList receipts = new ArrayList();
                        while (statement.step()) {
                            // The constructor takes via and notedAt before messageId and
                            // ackerNodeId. This is not the order of the index lookups above.
                            receipts.add(new MessageReceipt((int) statement.getLong(viaIndex), statement.getLong(notedAtIndex), statement.getText(messageIdIndex), statement.getText(ackerNodeIdIndex)));
                        }
                        return receipts;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // The original throwable propagates unchanged, whatever its type. This includes
            // failures from prepare, step and close, which are not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)", and the
        // method never actually returns.
        throw (T) thrown;
    }

    /**
     * Only arg, opId and the continuation are set here. db stays null until r assigns it, so
     * instances intended for t should come from r.
     */
    public DatabaseOperation(String arg, Continuation continuation, byte opId) {
        // The continuation is handed to the superclass together with the constant 2. This class
        // keeps no continuation field of its own.
        super(2, continuation);
        this.opId = opId;
        this.arg = arg;
    }
}
