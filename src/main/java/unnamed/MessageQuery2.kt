/*
 * Runs two prepared SQLite statements by hand and maps their parameters and results: countRows
 * steps one statement and returns a count, and query reads message rows into ChatMessageRow
 * objects. Both bind a collection's text values from index 3 and place later parameters at an
 * offset passed in separately, so each offset must match the size of the collection bound before
 * it. countRows leaves its statement open on success for readCount, while query always closes its
 * own.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Holds no state; both methods work only on the connection passed in.
 */
class MessageQuery2(

) {
    /**
     * Returns readCount's result for a single step of sql; peers must equal authorized.size,
     * because it fixes where differentDevice is bound.
     */
    suspend fun countRows(
        statementConnection: SQLiteConnection,
        sql: String,
        changed: String,
        authorized: Set<String>,
        peers: Int,
        differentDevice: Int,
    ): Int {
        // Closed here only if binding or stepping fails; on success it is handed, still open, to
        // readCount.
        val st = statementConnection.prepare(sql)
        val rows = try {
            // The same changed value fills both of the first two placeholders.
            st.bindText(1, changed)
            st.bindText(2, changed)
            // Authorized ids take consecutive indices from 3 in the set's iteration order; an
            // empty set binds none.
            var parameterIndex = 3
            for (id in authorized) {
                st.bindText(parameterIndex, id)
                parameterIndex++
            }
            // With authorized = {a, b} and peers = 2 the ids go to 3 and 4 and differentDevice to
            // 5; a peers value other than the set size targets the wrong placeholder.
            st.bindLong(3 + peers, differentDevice.toLong())
            // step's return value is ignored; the count comes from the connection afterwards.
            st.step()
            // Read from the connection rather than the statement, right after the step, and passed
            // on as rows.
            ChatTransferSupport.changesCount(statementConnection)
        } catch (e: Throwable) {
            st.close()
            throw e
        }
        // The still-open statement and the change count go to readCount, which produces the
        // returned Int.
        return ExceptionUnwrapper.readCount(st, rows)
    }

     /**
      * Reads every row of sql into a list in step order; fetchLimit must equal syncProvider.size
      * and dateStart must equal shouldSync.size, since both serve as binding offsets for the
      * parameters that follow.
      */
     fun query(
        statementConnection: SQLiteConnection,
        sql: String,
        changed: String,
        beforeStart: Boolean,
        syncProvider: Set<String>,
        fetchLimit: Int,
        shouldSync: Collection<String>,
        dateStart: Int,
    ): List<ChatMessageRow> {
        val st = statementConnection.prepare(sql)
        // Unlike countRows, this statement is closed by the finally block on every path, success
        // included.
        return try {
            st.bindText(1, changed)
            // beforeStart goes in as the integer 1 or 0, since it is bound as a long.
            st.bindLong(2, if (beforeStart) 1L else 0L)
            // syncProvider values take indices from 3 in iteration order; an empty collection
            // binds none.
            var parameterIndex = 3
            for (v in syncProvider) {
                st.bindText(parameterIndex, v)
                parameterIndex++
            }
            // The counter is reset rather than continued: with fetchLimit = 2 shouldSync starts at
            // 5, and a fetchLimit that differs from syncProvider.size leaves gaps or rebinds
            // indices already set.
            parameterIndex = 3 + fetchLimit
            for (v in shouldSync) {
                st.bindText(parameterIndex, v)
                parameterIndex++
            }
            // The constant 100 goes into the slot after both lists: with fetchLimit = 2 and
            // dateStart = 3 that is 3 + 2 + 3 = 8, after shouldSync's 5, 6 and 7.
            st.bindLong(3 + fetchLimit + dateStart, 100L)

            // Every column index is looked up by name once, before stepping, so the loop reads by
            // position and the column order in sql does not matter.
            val colId = columnIndex(st, "id")
            val colSenderId = columnIndex(st, "senderId")
            val colRecipientId = columnIndex(st, "recipientId")
            val colConversationId = columnIndex(st, "conversationId")
            val colBody = columnIndex(st, "body")
            val colSentAt = columnIndex(st, "sentAt")
            val colReceived = columnIndex(st, "received")
            val colReceivedVia = columnIndex(st, "receivedVia")
            val colArrivedAt = columnIndex(st, "arrivedAt")
            val colMentions = columnIndex(st, "mentions")
            val colAttachmentHash = columnIndex(st, "attachmentHash")
            val colAttachmentMime = columnIndex(st, "attachmentMime")
            val colAttachmentKey = columnIndex(st, "attachmentKey")
            val colReplyToId = columnIndex(st, "replyToId")
            val colReplyToAuthorId = columnIndex(st, "replyToAuthorId")
            val colReplyToAuthor = columnIndex(st, "replyToAuthor")
            val colReplyToSnippet = columnIndex(st, "replyToSnippet")
            val colReplyToHasAttachment = columnIndex(st, "replyToHasAttachment")
            val colVoiceDurationMs = columnIndex(st, "voiceDurationMs")
            val colVoicePeaks = columnIndex(st, "voicePeaks")
            val colAttachmentName = columnIndex(st, "attachmentName")
            val colAttachmentSize = columnIndex(st, "attachmentSize")
            val colModeration = columnIndex(st, "moderation")
            val colPendingKey = columnIndex(st, "pendingKey")
            val colKind = columnIndex(st, "kind")
            val colOriginNode = columnIndex(st, "originNode")
            val colOriginName = columnIndex(st, "originName")
            val colOriginChannel = columnIndex(st, "originChannel")
            val colOriginHops = columnIndex(st, "originHops")
            val colOriginSnrDeci = columnIndex(st, "originSnrDeci")
            val colOriginViaMqtt = columnIndex(st, "originViaMqtt")
            val colOriginPeerId = columnIndex(st, "originPeerId")
            val colOriginSigned = columnIndex(st, "originSigned")
            val colAttachmentAnimated = columnIndex(st, "attachmentAnimated")
            val colAttachmentPlainHash = columnIndex(st, "attachmentPlainHash")
            val colAttachmentSourceHash = columnIndex(st, "attachmentSourceHash")
            val colReplyCheck = columnIndex(st, "replyCheck")
            val colReplyToFlagged = columnIndex(st, "replyToFlagged")
            val colAttachmentFetchApproved = columnIndex(st, "attachmentFetchApproved")
            val colVideoDurationMs = columnIndex(st, "videoDurationMs")
            val colVideoWidth = columnIndex(st, "videoWidth")
            val colVideoHeight = columnIndex(st, "videoHeight")
            val colVideoPoster = columnIndex(st, "videoPoster")
            val colVideoPosterFlagged = columnIndex(st, "videoPosterFlagged")
            val colVoiceTranscript = columnIndex(st, "voiceTranscript")
            val colStyles = columnIndex(st, "styles")
            val colTranslation = columnIndex(st, "translation")
            val colTranslationFrom = columnIndex(st, "translationFrom")
            val colTranslationTo = columnIndex(st, "translationTo")
            val colTranslationFlagged = columnIndex(st, "translationFlagged")
            val colTranslationGuessed = columnIndex(st, "translationGuessed")
            val colBodyLang = columnIndex(st, "bodyLang")
            val colAuthorReads = columnIndex(st, "authorReads")
            val colDraftTranslatedFrom = columnIndex(st, "draftTranslatedFrom")
            val colSealedConfirmed = columnIndex(st, "sealedConfirmed")

            // Stays empty, and is returned empty, when the query yields no rows.
            val rows = ArrayList<ChatMessageRow>()
            // step returns false after the last row, which ends the loop.
            while (st.step()) {
                // id, senderId, conversationId, body and mentions are read without an isNull check
                // and are passed on as non-null strings.
                val id = st.getText(colId)
                val senderId = st.getText(colSenderId)
                // Each nullable column is checked with isNull first and mapped to Kotlin null, so
                // getText or getLong is only called on a non-NULL value.
                val recipientId = if (st.isNull(colRecipientId)) null else st.getText(colRecipientId)
                val conversationId = st.getText(colConversationId)
                val body = st.getText(colBody)
                val sentAt = st.getLong(colSentAt)
                // Flag columns are integers: any non-zero value, such as 2 or -1, reads as true,
                // and only 0 as false.
                val received = st.getLong(colReceived).toInt() != 0
                // toInt keeps only the low 32 bits of the stored long, so a value outside the Int
                // range wraps instead of failing.
                val receivedVia = st.getLong(colReceivedVia).toInt()
                // sentAt, arrivedAt, attachmentSize, originNode and videoDurationMs stay Long;
                // every other numeric column is narrowed to Int.
                val arrivedAt = if (st.isNull(colArrivedAt)) null else st.getLong(colArrivedAt)
                val mentions = st.getText(colMentions)
                val attachmentHash = if (st.isNull(colAttachmentHash)) null else st.getText(colAttachmentHash)
                val attachmentMime = if (st.isNull(colAttachmentMime)) null else st.getText(colAttachmentMime)
                val attachmentKey = if (st.isNull(colAttachmentKey)) null else st.getText(colAttachmentKey)
                val replyToId = if (st.isNull(colReplyToId)) null else st.getText(colReplyToId)
                val replyToAuthorId = if (st.isNull(colReplyToAuthorId)) null else st.getText(colReplyToAuthorId)
                val replyToAuthor = if (st.isNull(colReplyToAuthor)) null else st.getText(colReplyToAuthor)
                val replyToSnippet = if (st.isNull(colReplyToSnippet)) null else st.getText(colReplyToSnippet)
                val replyToHasAttachment = st.getLong(colReplyToHasAttachment).toInt() != 0
                // Narrowed to Int, unlike videoDurationMs further down, which stays a Long.
                val voiceDurationMs = if (st.isNull(colVoiceDurationMs)) null else st.getLong(colVoiceDurationMs).toInt()
                val voicePeaks = if (st.isNull(colVoicePeaks)) null else st.getText(colVoicePeaks)
                val attachmentName = if (st.isNull(colAttachmentName)) null else st.getText(colAttachmentName)
                val attachmentSize = if (st.isNull(colAttachmentSize)) null else st.getLong(colAttachmentSize)
                val moderation = st.getLong(colModeration).toInt()
                val pendingKey = st.getLong(colPendingKey).toInt() != 0
                val kind = st.getLong(colKind).toInt()
                val originNode = if (st.isNull(colOriginNode)) null else st.getLong(colOriginNode)
                val originName = if (st.isNull(colOriginName)) null else st.getText(colOriginName)
                val originChannel = if (st.isNull(colOriginChannel)) null else st.getText(colOriginChannel)
                val originHops = if (st.isNull(colOriginHops)) null else st.getLong(colOriginHops).toInt()
                // Passed through as the stored integer, with no scaling applied here.
                val originSnrDeci = if (st.isNull(colOriginSnrDeci)) null else st.getLong(colOriginSnrDeci).toInt()
                val originViaMqtt = st.getLong(colOriginViaMqtt).toInt() != 0
                val originPeerId = if (st.isNull(colOriginPeerId)) null else st.getText(colOriginPeerId)
                // originSigned, like moderation, kind, receivedVia and replyCheck, stays a plain
                // Int rather than a boolean, so values other than 0 and 1 survive.
                val originSigned = st.getLong(colOriginSigned).toInt()
                val attachmentAnimated = st.getLong(colAttachmentAnimated).toInt() != 0
                val attachmentPlainHash = if (st.isNull(colAttachmentPlainHash)) null else st.getText(colAttachmentPlainHash)
                val attachmentSourceHash = if (st.isNull(colAttachmentSourceHash)) null else st.getText(colAttachmentSourceHash)
                val replyCheck = st.getLong(colReplyCheck).toInt()
                val replyToFlagged = st.getLong(colReplyToFlagged).toInt() != 0
                val attachmentFetchApproved = st.getLong(colAttachmentFetchApproved).toInt() != 0
                val videoDurationMs = if (st.isNull(colVideoDurationMs)) null else st.getLong(colVideoDurationMs)
                val videoWidth = if (st.isNull(colVideoWidth)) null else st.getLong(colVideoWidth).toInt()
                val videoHeight = if (st.isNull(colVideoHeight)) null else st.getLong(colVideoHeight).toInt()
                val videoPoster = if (st.isNull(colVideoPoster)) null else st.getText(colVideoPoster)
                val videoPosterFlagged = st.getLong(colVideoPosterFlagged).toInt() != 0
                val voiceTranscript = if (st.isNull(colVoiceTranscript)) null else st.getText(colVoiceTranscript)
                val styles = if (st.isNull(colStyles)) null else st.getText(colStyles)
                val translation = if (st.isNull(colTranslation)) null else st.getText(colTranslation)
                val translationFrom = if (st.isNull(colTranslationFrom)) null else st.getText(colTranslationFrom)
                val translationTo = if (st.isNull(colTranslationTo)) null else st.getText(colTranslationTo)
                val translationFlagged = st.getLong(colTranslationFlagged).toInt() != 0
                val translationGuessed = st.getLong(colTranslationGuessed).toInt() != 0
                val bodyLang = if (st.isNull(colBodyLang)) null else st.getText(colBodyLang)
                val authorReads = if (st.isNull(colAuthorReads)) null else st.getText(colAuthorReads)
                val draftTranslatedFrom = if (st.isNull(colDraftTranslatedFrom)) null else st.getText(colDraftTranslatedFrom)
                val sealedConfirmed = st.getLong(colSealedConfirmed).toInt() != 0

                // Named arguments map received to isIncoming and moderation to moderationScore;
                // every other field keeps its column's name.
                rows.add(
                    ChatMessageRow(
                        id = id,
                        senderId = senderId,
                        recipientId = recipientId,
                        conversationId = conversationId,
                        body = body,
                        sentAt = sentAt,
                        isIncoming = received,
                        receivedVia = receivedVia,
                        arrivedAt = arrivedAt,
                        mentions = mentions,
                        attachmentHash = attachmentHash,
                        attachmentMime = attachmentMime,
                        attachmentKey = attachmentKey,
                        replyToId = replyToId,
                        replyToAuthorId = replyToAuthorId,
                        replyToAuthor = replyToAuthor,
                        replyToSnippet = replyToSnippet,
                        replyToHasAttachment = replyToHasAttachment,
                        voiceDurationMs = voiceDurationMs,
                        voicePeaks = voicePeaks,
                        attachmentName = attachmentName,
                        attachmentSize = attachmentSize,
                        moderationScore = moderation,
                        pendingKey = pendingKey,
                        kind = kind,
                        originNode = originNode,
                        originName = originName,
                        originChannel = originChannel,
                        originHops = originHops,
                        originSnrDeci = originSnrDeci,
                        originViaMqtt = originViaMqtt,
                        originPeerId = originPeerId,
                        originSigned = originSigned,
                        attachmentAnimated = attachmentAnimated,
                        attachmentPlainHash = attachmentPlainHash,
                        attachmentSourceHash = attachmentSourceHash,
                        replyCheck = replyCheck,
                        replyToFlagged = replyToFlagged,
                        attachmentFetchApproved = attachmentFetchApproved,
                        videoDurationMs = videoDurationMs,
                        videoWidth = videoWidth,
                        videoHeight = videoHeight,
                        videoPoster = videoPoster,
                        videoPosterFlagged = videoPosterFlagged,
                        voiceTranscript = voiceTranscript,
                        styles = styles,
                        translation = translation,
                        translationFrom = translationFrom,
                        translationTo = translationTo,
                        translationFlagged = translationFlagged,
                        translationGuessed = translationGuessed,
                        bodyLang = bodyLang,
                        authorReads = authorReads,
                        draftTranslatedFrom = draftTranslatedFrom,
                        sealedConfirmed = sealedConfirmed,
                    ),
                )
            }
            // The list is the value of the try expression; the finally block still closes the
            // statement before the caller gets it.
            rows
        } finally {
            // Runs whether reading succeeds or throws, so the statement is closed before query
            // returns or propagates an exception.
            st.close()
        }
    }
}
