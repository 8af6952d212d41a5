/*
 * Runs one SQL query as a suspending two-argument lambda over an SQLite connection and returns
 * every result row as a MessageEntity in an ArrayList. invoke builds a fresh instance through
 * create, which copies the SQL text, the id and name collections and the id count and stores the
 * connection, then runs invokeSuspend on it. invokeSuspend prepares the statement, binds all ids
 * first and all names right after them, resolves each column position by name once, then steps
 * through the rows and maps each column into a local before building the entity. The statement is
 * closed in a finally block whether reading succeeds or fails, and any throwable leaves the method
 * unchanged through rethrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

/**
 * The superclass is given arity 2, matching the two arguments invoke receives: the connection and
 * the caller's continuation.
 */
public final class MessageListQuery extends TypedContinuation implements BinaryFunction {
    /**
     * Stays null on an instance made by the constructor; create fills it, and invokeSuspend casts
     * it back to SQLiteConnection, so invokeSuspend must only run on an instance produced by
     * create.
     */
    public Object connection;
    public final String sql;
    public final Collection ids;
    /**
     * Must equal the number of elements in ids, because name parameters start at idCount + 1; if
     * it is smaller or larger, names are bound to the wrong placeholders or leave gaps.
     */
    public final int idCount;
    public final Collection names;

    public MessageListQuery(String sql, Collection ids, int idCount, Collection names, Continuation continuation) {
        super(2, continuation);
        this.sql = sql;
        this.ids = ids;
        this.idCount = idCount;
        this.names = names;
    }

    @Override
    public final Object invoke(Object connectionObj, Object continuationObj) {
        SQLiteConnection connection = (SQLiteConnection) connectionObj;
        MessageListQuery continuation = (MessageListQuery) create((Continuation) continuationObj, connection);
        return continuation.invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object connectionObj) {
        // A new object per run keeps the stored connection tied to one execution; the sql, ids,
        // idCount and names references are passed along as they are.
        MessageListQuery continuation2 = new MessageListQuery(sql, ids, idCount, names, continuation);
        continuation2.connection = connectionObj;
        return continuation2;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList list;
        try {
            SQLiteConnection connection = (SQLiteConnection) this.connection;
            q79.j(obj);
            // Preparing happens before the inner try, so if prepare throws there is no statement
            // to close and the outer catch passes the throwable on.
            SQLiteStatement statement = connection.prepare(sql);

            try {
                // SQLite parameter positions are 1-based, so the first id binds to position 1.
                int index = 1;
                Iterator iterator = ids.iterator();

                while (iterator.hasNext()) {
                    // Each element of ids must be a Number or the cast throws; its intValue is
                    // taken and then widened to long for bindLong, so the bound value is always
                    // within int range.
                    int i = ((Number) iterator.next()).intValue();
                    statement.bindLong(index, (long) i);
                    ++index;
                }

                // Names continue directly after the ids: with ids {7, 9} and idCount 2, the first
                // name binds to position 3 and the second to 4. An empty names collection binds
                // nothing here.
                int paramIndex = idCount + 1;
                Iterator iterator2 = names.iterator();

                while (iterator2.hasNext()) {
                    String name = (String) iterator2.next();
                    statement.bindText(paramIndex, name);
                    ++paramIndex;
                }

                // Every column position is resolved from its name once, before stepping, and the
                // same indices are reused for each row, so renaming a column in the query means
                // changing the matching name string here.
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
                // Rows accumulate in this list; a query that matches nothing yields an empty list
                // rather than null.
                ArrayList list2 = new ArrayList();

                // step advances to the next row and returns false once no row remains, which ends
                // the loop.
                while (statement.step()) {
                    // id, senderId, conversationId, body and mentions are read with getText
                    // directly, without an isNull check, unlike the nullable text columns below.
                    String id = statement.getText(idIndex);
                    String senderId = statement.getText(senderIdIndex);
                    // Nullable text columns are tested with isNull first so that SQL NULL becomes
                    // a Java null instead of going through getText.
                    String recipientId = statement.isNull(recipientIdIndex) ? null : statement.getText(recipientIdIndex);
                    String conversationId = statement.getText(conversationIdIndex);
                    String body = statement.getText(bodyIndex);
                    long sentAt = statement.getLong(sentAtIndex);
                    // Flags are stored as integers: the long is narrowed to int and any nonzero
                    // value reads as true, so 1 gives true and 0 gives false.
                    boolean received = (int) statement.getLong(receivedIndex) != 0;
                    int receivedVia = (int) statement.getLong(receivedViaIndex);
                    Long arrivedAt;
                    // Nullable numeric columns are checked with isNull before getLong, so a stored
                    // NULL stays null instead of turning into a number such as 0.
                    if (statement.isNull(arrivedAtIndex)) {
                        arrivedAt = null;
                    } else {
                        long arrivedAtValue = statement.getLong(arrivedAtIndex);
                        arrivedAt = new Long(arrivedAtValue);
                    }
                    String mentions = statement.getText(mentionsIndex);
                    String attachmentHash = statement.isNull(attachmentHashIndex) ? null : statement.getText(attachmentHashIndex);
                    String attachmentMime = statement.isNull(attachmentMimeIndex) ? null : statement.getText(attachmentMimeIndex);
                    String attachmentKey = statement.isNull(attachmentKeyIndex) ? null : statement.getText(attachmentKeyIndex);
                    String replyToId = statement.isNull(replyToIdIndex) ? null : statement.getText(replyToIdIndex);
                    String replyToAuthorId = statement.isNull(replyToAuthorIdIndex) ? null : statement.getText(replyToAuthorIdIndex);
                    String replyToAuthor = statement.isNull(replyToAuthorIndex) ? null : statement.getText(replyToAuthorIndex);
                    String replyToSnippet;
                    if (statement.isNull(replyToSnippetIndex)) {
                        replyToSnippet = null;
                    } else {
                        replyToSnippet = statement.getText(replyToSnippetIndex);
                    }
                    boolean replyToHasAttachment = (int) statement.getLong(replyToHasAttachmentIndex) != 0;
                    Integer voiceDurationMs;
                    if (statement.isNull(voiceDurationMsIndex)) {
                        voiceDurationMs = null;
                    } else {
                        // Integer-typed columns are read as long and narrowed with a cast, which
                        // keeps only the low 32 bits of the stored value.
                        int voiceDurationMsValue = (int) statement.getLong(voiceDurationMsIndex);
                        voiceDurationMs = new Integer(voiceDurationMsValue);
                    }
                    String voicePeaks = statement.isNull(voicePeaksIndex) ? null : statement.getText(voicePeaksIndex);
                    String attachmentName = statement.isNull(attachmentNameIndex) ? null : statement.getText(attachmentNameIndex);
                    Long attachmentSize;
                    if (statement.isNull(attachmentSizeIndex)) {
                        attachmentSize = null;
                    } else {
                        long attachmentSizeValue = statement.getLong(attachmentSizeIndex);
                        attachmentSize = new Long(attachmentSizeValue);
                    }
                    // moderation, kind, receivedVia, originSigned and replyCheck are read as plain
                    // ints with no null check, so they never come back null.
                    int moderation = (int) statement.getLong(moderationIndex);
                    boolean pendingKey = (int) statement.getLong(pendingKeyIndex) != 0;
                    int kind = (int) statement.getLong(kindIndex);
                    Long originNode;
                    if (statement.isNull(originNodeIndex)) {
                        originNode = null;
                    } else {
                        long originNodeValue = statement.getLong(originNodeIndex);
                        originNode = new Long(originNodeValue);
                    }
                    String originName = statement.isNull(originNameIndex) ? null : statement.getText(originNameIndex);
                    String originChannel = statement.isNull(originChannelIndex) ? null : statement.getText(originChannelIndex);
                    Integer originHops;
                    if (statement.isNull(originHopsIndex)) {
                        originHops = null;
                    } else {
                        int originHopsValue = (int) statement.getLong(originHopsIndex);
                        originHops = new Integer(originHopsValue);
                    }
                    Integer originSnrDeci;
                    if (statement.isNull(originSnrDeciIndex)) {
                        originSnrDeci = null;
                    } else {
                        int originSnrDeciValue = (int) statement.getLong(originSnrDeciIndex);
                        originSnrDeci = new Integer(originSnrDeciValue);
                    }
                    boolean originViaMqtt = (int) statement.getLong(originViaMqttIndex) != 0;
                    String originPeerId;
                    if (statement.isNull(originPeerIdIndex)) {
                        originPeerId = null;
                    } else {
                        originPeerId = statement.getText(originPeerIdIndex);
                    }
                    // Kept as an int, not reduced to a boolean, so values other than 0 and 1 reach
                    // the entity unchanged.
                    int originSigned = (int) statement.getLong(originSignedIndex);
                    boolean attachmentAnimated = (int) statement.getLong(attachmentAnimatedIndex) != 0;
                    String attachmentPlainHash = statement.isNull(attachmentPlainHashIndex) ? null : statement.getText(attachmentPlainHashIndex);
                    String attachmentSourceHash;
                    if (statement.isNull(attachmentSourceHashIndex)) {
                        attachmentSourceHash = null;
                    } else {
                        attachmentSourceHash = statement.getText(attachmentSourceHashIndex);
                    }
                    int replyCheck = (int) statement.getLong(replyCheckIndex);
                    boolean replyToFlagged = (int) statement.getLong(replyToFlaggedIndex) != 0;
                    boolean attachmentFetchApproved = (int) statement.getLong(attachmentFetchApprovedIndex) != 0;
                    Long videoDurationMs;
                    if (statement.isNull(videoDurationMsIndex)) {
                        videoDurationMs = null;
                    } else {
                        long videoDurationMsValue = statement.getLong(videoDurationMsIndex);
                        videoDurationMs = new Long(videoDurationMsValue);
                    }
                    Integer videoWidth;
                    if (statement.isNull(videoWidthIndex)) {
                        videoWidth = null;
                    } else {
                        int videoWidthValue = (int) statement.getLong(videoWidthIndex);
                        videoWidth = new Integer(videoWidthValue);
                    }
                    Integer videoHeight;
                    if (statement.isNull(videoHeightIndex)) {
                        videoHeight = null;
                    } else {
                        int videoHeightValue = (int) statement.getLong(videoHeightIndex);
                        videoHeight = new Integer(videoHeightValue);
                    }
                    String videoPoster = statement.isNull(videoPosterIndex) ? null : statement.getText(videoPosterIndex);
                    boolean videoPosterFlagged = (int) statement.getLong(videoPosterFlaggedIndex) != 0;
                    String voiceTranscript = statement.isNull(voiceTranscriptIndex) ? null : statement.getText(voiceTranscriptIndex);
                    String styles = statement.isNull(stylesIndex) ? null : statement.getText(stylesIndex);
                    String translation = statement.isNull(translationIndex) ? null : statement.getText(translationIndex);
                    String translationFrom = statement.isNull(translationFromIndex) ? null : statement.getText(translationFromIndex);
                    String translationTo;
                    if (statement.isNull(translationToIndex)) {
                        translationTo = null;
                    } else {
                        translationTo = statement.getText(translationToIndex);
                    }
                    boolean translationFlagged = (int) statement.getLong(translationFlaggedIndex) != 0;
                    boolean translationGuessed = (int) statement.getLong(translationGuessedIndex) != 0;
                    String bodyLang = statement.isNull(bodyLangIndex) ? null : statement.getText(bodyLangIndex);
                    String authorReads = statement.isNull(authorReadsIndex) ? null : statement.getText(authorReadsIndex);
                    String draftTranslatedFrom = statement.isNull(draftTranslatedFromIndex) ? null : statement.getText(draftTranslatedFromIndex);
                    boolean sealedConfirmed = (int) statement.getLong(sealedConfirmedIndex) != 0;

                    // Arguments must follow MessageEntity's parameter order exactly; many
                    // neighbours share a type, such as the runs of nullable Strings and booleans,
                    // so swapping two of them would compile and silently store values in the wrong
                    // fields.
                    MessageEntity entity = new MessageEntity(id, senderId, recipientId, conversationId, body, sentAt, received, receivedVia, arrivedAt, mentions, attachmentHash, attachmentMime, attachmentKey, replyToId, replyToAuthorId, replyToAuthor, replyToSnippet,
                            replyToHasAttachment, voiceDurationMs, voicePeaks, attachmentName, attachmentSize, moderation, pendingKey, kind, originNode, originName, originChannel, originHops, originSnrDeci, originViaMqtt, originPeerId, originSigned,
                            attachmentAnimated, attachmentPlainHash, attachmentSourceHash, replyCheck, replyToFlagged, attachmentFetchApproved, videoDurationMs, videoWidth, videoHeight, videoPoster, videoPosterFlagged, voiceTranscript, styles, translation,
                            translationFrom, translationTo, translationFlagged, translationGuessed, bodyLang, authorReads, draftTranslatedFrom, sealedConfirmed);

                    list2.add(entity);
                }

                // Set only after every row has been read; if stepping or reading throws, this line
                // is skipped and the throwable travels through finally to the outer catch.
                list = list2;
            } finally {
                // Closing here releases the statement on both normal completion and failure, after
                // the last read from it.
                statement.close();
            }

            return list;
        } catch (Throwable throwable) {
            // rethrow never returns normally, so this throw is never reached; its declared
            // RuntimeException return type only lets the catch block end with a throw statement.
            throw rethrow(throwable);
        }
    }

    /** Rethrows any throwable unchanged, checked ones included. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Works because T is erased at run time: the cast does nothing, so the original throwable,
        // checked or not, leaves without wrapping and the caller needs no throws clause.
        throw (T) thrown;
    }
}
