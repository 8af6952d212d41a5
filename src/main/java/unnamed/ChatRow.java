/*
 * Immutable value object holding everything the chat list needs to draw one row: text, sender
 * identity, delivery progress, attachment, video, voice and location data, translation, mentions,
 * styles, reactions, quote, origin, transfer and call details. The constructor only stores its
 * arguments and runs no checks or conversions. Equality, hashing and text output are all derived
 * from the full field list. equals compares every field, hashCode folds every field in declaration
 * order, and toString prints every field. A field added or removed must therefore be changed in
 * the constructor, equals, hashCode and toString together, or equal rows could hash differently.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.LinkCard;

import java.util.List;

/**
 * One row of the conversation, as handed to the chat list for drawing.
 */
public final class ChatRow {
    /**
     * Class-level flag word set once in the static initializer; its value depends on
     * LinkCard.$stable, so it changes whenever that value changes.
     */
    public static final int $stable;
    /**
     * Must be non-null: hashCode calls id.hashCode() directly and would throw a
     * NullPointerException on a null id.
     */
    public final String id;
    public final String body;
    public final boolean mine;
    public final String senderName;
    public final String senderNodeId;
    public final String senderDiscriminator;
    public final String senderPlainName;
    public final boolean senderVerified;
    /**
     * Plain int compared with == in equals and folded into the hash through
     * PathHelpers.hashCombine3; no range is enforced here.
     */
    public final int kind;
    public final String avatarHash;
    /**
     * Compared exactly in equals, so two rows whose times differ by even one unit are unequal;
     * hashed through ErrorNotifier.hashLong.
     */
    public final long sentAt;
    public final boolean received;
    /**
     * Must be non-null, because hashCode calls deliveredVia.hashCode() without a null check;
     * equals compares it by reference with ==.
     */
    public final DeliveryStatus2 deliveredVia;
    /**
     * deliveredCount and recipientTotal are stored as given; nothing here checks that one does not
     * exceed the other or that either is non-negative.
     */
    public final int deliveredCount;
    public final int recipientTotal;
    public final boolean radioReached;
    public final boolean moderationFlagged;
    public final String attachmentHash;
    public final String attachmentMime;
    public final boolean attachmentAnimated;
    public final String attachmentKey;
    public final boolean attachmentReady;
    public final boolean attachmentFlagged;
    public final String attachmentName;
    /**
     * attachmentSize (Long) and attachmentBytes (Integer) are separate nullable boxes; hashCode
     * counts a null one as 0, so a null and a value whose hash is 0 give the same contribution.
     */
    public final Long attachmentSize;
    public final Integer attachmentBytes;
    public final boolean attachmentAwaitsTap;
    /**
     * attachmentRelay and attachmentWait must be non-null for the same reason as deliveredVia:
     * hashCode dereferences them directly, and equals compares them with ==.
     */
    public final AttachmentKind attachmentRelay;
    public final TransportMode attachmentWait;
    public final LinkCard linkCard;
    public final Long videoDurationMs;
    public final Integer videoWidth;
    public final Integer videoHeight;
    public final String videoPoster;
    public final boolean posterFlagged;
    public final GeoPoint2 location;
    public final Integer voiceDurationMs;
    public final String voicePeaks;
    public final String voiceTranscript;
    public final Translation translation;
    public final String bodyLang;
    public final String authorReads;
    /**
     * The constructor stores the three list references exactly as passed. Mutating such a list
     * after construction therefore changes this row's equals and hashCode results.
     */
    public final List mentions;
    public final List styles;
    public final List reactions;
    public final QuoteView quote;
    public final MeshOrigin origin;
    public final TransferView transfer;
    public final CallInfo call;

    static {
        // Runs once when the class is initialised, which also forces LinkCard's static state to be
        // read first.
        $stable = 8 | LinkCard.$stable;
    }

    /**
     * Takes one argument per field in declaration order and assigns it unchanged. Callers must
     * pass non-null id, deliveredVia, attachmentRelay and attachmentWait, or hashCode will fail
     * later.
     */
    public ChatRow(String id, String body, boolean mine, String senderName, String senderNodeId, String senderDiscriminator, String senderPlainName, boolean senderVerified, int kind, String avatarHash, long sentAt, boolean received, DeliveryStatus2 deliveredVia, int deliveredCount, int recipientTotal, boolean radioReached, boolean moderationFlagged, String attachmentHash, String attachmentMime, boolean attachmentAnimated, String attachmentKey, boolean attachmentReady, boolean attachmentFlagged, String attachmentName, Long attachmentSize, Integer attachmentBytes, boolean attachmentAwaitsTap, AttachmentKind attachmentRelay, TransportMode attachmentWait, LinkCard linkCard, Long videoDurationMs, Integer videoWidth, Integer videoHeight, String videoPoster, boolean posterFlagged, GeoPoint2 location, Integer voiceDurationMs, String voicePeaks, String voiceTranscript, Translation translation, String bodyLang, String authorReads, List mentions, List styles, List reactions, QuoteView quote, MeshOrigin origin, TransferView transfer, CallInfo call) {
        super();
        this.id = id;
        this.body = body;
        this.mine = mine;
        this.senderName = senderName;
        this.senderNodeId = senderNodeId;
        this.senderDiscriminator = senderDiscriminator;
        this.senderPlainName = senderPlainName;
        this.senderVerified = senderVerified;
        this.kind = kind;
        this.avatarHash = avatarHash;
        this.sentAt = sentAt;
        this.received = received;
        this.deliveredVia = deliveredVia;
        this.deliveredCount = deliveredCount;
        this.recipientTotal = recipientTotal;
        this.radioReached = radioReached;
        this.moderationFlagged = moderationFlagged;
        this.attachmentHash = attachmentHash;
        this.attachmentMime = attachmentMime;
        this.attachmentAnimated = attachmentAnimated;
        this.attachmentKey = attachmentKey;
        this.attachmentReady = attachmentReady;
        this.attachmentFlagged = attachmentFlagged;
        this.attachmentName = attachmentName;
        this.attachmentSize = attachmentSize;
        this.attachmentBytes = attachmentBytes;
        this.attachmentAwaitsTap = attachmentAwaitsTap;
        this.attachmentRelay = attachmentRelay;
        this.attachmentWait = attachmentWait;
        this.linkCard = linkCard;
        this.videoDurationMs = videoDurationMs;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoPoster = videoPoster;
        this.posterFlagged = posterFlagged;
        this.location = location;
        this.voiceDurationMs = voiceDurationMs;
        this.voicePeaks = voicePeaks;
        this.voiceTranscript = voiceTranscript;
        this.translation = translation;
        this.bodyLang = bodyLang;
        this.authorReads = authorReads;
        this.mentions = mentions;
        this.styles = styles;
        this.reactions = reactions;
        this.quote = quote;
        this.origin = origin;
        this.transfer = transfer;
        this.call = call;
    }

    /**
     * Field-by-field value equality across all fields, in the same order the fields are declared.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference is equal to itself without comparing any field.
        if (this != other) {
            // Any other type, and null, compare unequal; a subclass cannot appear because the
            // class is final.
            if (other instanceof ChatRow) {
                ChatRow row = (ChatRow)other;
                // Primitives and the three enum-typed fields use ==; every reference field,
                // including the boxed numbers and the lists, goes through StringUtils.areEqual.
                // The && chain stops at the first mismatch, so fields that differ often are
                // compared early.
                if (StringUtils.areEqual(this.id, row.id) && StringUtils.areEqual(this.body, row.body) && this.mine == row.mine && StringUtils.areEqual(this.senderName, row.senderName) && StringUtils.areEqual(this.senderNodeId, row.senderNodeId) && StringUtils.areEqual(this.senderDiscriminator, row.senderDiscriminator) && StringUtils.areEqual(this.senderPlainName, row.senderPlainName) && this.senderVerified == row.senderVerified && this.kind == row.kind && StringUtils.areEqual(this.avatarHash, row.avatarHash) && this.sentAt == row.sentAt && this.received == row.received && this.deliveredVia == row.deliveredVia && this.deliveredCount == row.deliveredCount && this.recipientTotal == row.recipientTotal && this.radioReached == row.radioReached && this.moderationFlagged == row.moderationFlagged && StringUtils.areEqual(this.attachmentHash, row.attachmentHash) && StringUtils.areEqual(this.attachmentMime, row.attachmentMime) && this.attachmentAnimated == row.attachmentAnimated && StringUtils.areEqual(this.attachmentKey, row.attachmentKey) && this.attachmentReady == row.attachmentReady && this.attachmentFlagged == row.attachmentFlagged && StringUtils.areEqual(this.attachmentName, row.attachmentName) && StringUtils.areEqual(this.attachmentSize, row.attachmentSize) && StringUtils.areEqual(this.attachmentBytes, row.attachmentBytes) && this.attachmentAwaitsTap == row.attachmentAwaitsTap && this.attachmentRelay == row.attachmentRelay && this.attachmentWait == row.attachmentWait && StringUtils.areEqual(this.linkCard, row.linkCard) && StringUtils.areEqual(this.videoDurationMs, row.videoDurationMs) && StringUtils.areEqual(this.videoWidth, row.videoWidth) && StringUtils.areEqual(this.videoHeight, row.videoHeight) && StringUtils.areEqual(this.videoPoster, row.videoPoster) && this.posterFlagged == row.posterFlagged && StringUtils.areEqual(this.location, row.location) && StringUtils.areEqual(this.voiceDurationMs, row.voiceDurationMs) && StringUtils.areEqual(this.voicePeaks, row.voicePeaks) && StringUtils.areEqual(this.voiceTranscript, row.voiceTranscript) && StringUtils.areEqual(this.translation, row.translation) && StringUtils.areEqual(this.bodyLang, row.bodyLang) && StringUtils.areEqual(this.authorReads, row.authorReads) && StringUtils.areEqual(this.mentions, row.mentions) && StringUtils.areEqual(this.styles, row.styles) && StringUtils.areEqual(this.reactions, row.reactions) && StringUtils.areEqual(this.quote, row.quote) && StringUtils.areEqual(this.origin, row.origin) && StringUtils.areEqual(this.transfer, row.transfer) && StringUtils.areEqual(this.call, row.call)) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Builds the hash with the usual multiply-by-31 fold. Each step takes the running value, adds
     * one field's contribution and multiplies by 31, either inline or inside the PathHelpers,
     * HashCombiner and ErrorNotifier helpers, which all receive 31 as their factor. Every field
     * compared in equals is folded in, so equal rows always get equal hashes.
     */
    @Override
    public int hashCode() {
        // The chain starts from id.hashCode() * 31, then folds in body, mine, senderName and
        // senderNodeId through nested helper calls, innermost first.
        int result = PathHelpers.hashString(PathHelpers.hashString(HashCombiner.combineBoolean(PathHelpers.hashString(this.id.hashCode() * 31, this.body, 31), 31, this.mine), this.senderName, 31), this.senderNodeId, 31);
        result = HashCombiner.combineBoolean(PathHelpers.hashString((result + (this.senderDiscriminator == null ? 0 : this.senderDiscriminator.hashCode())) * 31, this.senderPlainName, 31), 31, this.senderVerified);
        result = PathHelpers.hashCombine3(this.kind, result, 31);
        // Inline form of one fold step, also used for the nullable fields below: add the field's
        // hash, or 0 for null, then multiply. For example, a running value of 5 with a null
        // avatarHash becomes (5 + 0) * 31 = 155.
        result = (result + (this.avatarHash == null ? 0 : this.avatarHash.hashCode())) * 31;
        // sentAt is folded as a long through ErrorNotifier.hashLong, then received is folded as a
        // boolean.
        result = HashCombiner.combineBoolean(ErrorNotifier.hashLong(this.sentAt, result, 31), 31, this.received);
        // No null guard here, unlike the nullable strings above; a null deliveredVia throws.
        result = (this.deliveredVia.hashCode() + result) * 31;
        result = PathHelpers.hashCombine3(this.deliveredCount, result, 31);
        // Folds recipientTotal, then radioReached, then moderationFlagged, innermost call first,
        // keeping declaration order.
        result = HashCombiner.combineBoolean(HashCombiner.combineBoolean(PathHelpers.hashCombine3(this.recipientTotal, result, 31), 31, this.radioReached), 31, this.moderationFlagged);
        result = (result + (this.attachmentHash == null ? 0 : this.attachmentHash.hashCode())) * 31;
        result = HashCombiner.combineBoolean((result + (this.attachmentMime == null ? 0 : this.attachmentMime.hashCode())) * 31, 31, this.attachmentAnimated);
        result = HashCombiner.combineBoolean(HashCombiner.combineBoolean((result + (this.attachmentKey == null ? 0 : this.attachmentKey.hashCode())) * 31, 31, this.attachmentReady), 31, this.attachmentFlagged);
        result = (result + (this.attachmentName == null ? 0 : this.attachmentName.hashCode())) * 31;
        result = (result + (this.attachmentSize == null ? 0 : this.attachmentSize.hashCode())) * 31;
        result = HashCombiner.combineBoolean((result + (this.attachmentBytes == null ? 0 : this.attachmentBytes.hashCode())) * 31, 31, this.attachmentAwaitsTap);
        // attachmentRelay and attachmentWait are also dereferenced without null guards.
        result = (this.attachmentRelay.hashCode() + result) * 31;
        result = (this.attachmentWait.hashCode() + result) * 31;
        result = (result + (this.linkCard == null ? 0 : this.linkCard.hashCode())) * 31;
        result = (result + (this.videoDurationMs == null ? 0 : this.videoDurationMs.hashCode())) * 31;
        result = (result + (this.videoWidth == null ? 0 : this.videoWidth.hashCode())) * 31;
        result = (result + (this.videoHeight == null ? 0 : this.videoHeight.hashCode())) * 31;
        result = HashCombiner.combineBoolean((result + (this.videoPoster == null ? 0 : this.videoPoster.hashCode())) * 31, 31, this.posterFlagged);
        result = (result + (this.location == null ? 0 : this.location.hashCode())) * 31;
        result = (result + (this.voiceDurationMs == null ? 0 : this.voiceDurationMs.hashCode())) * 31;
        result = (result + (this.voicePeaks == null ? 0 : this.voicePeaks.hashCode())) * 31;
        result = (result + (this.voiceTranscript == null ? 0 : this.voiceTranscript.hashCode())) * 31;
        result = (result + (this.translation == null ? 0 : this.translation.hashCode())) * 31;
        result = (result + (this.bodyLang == null ? 0 : this.bodyLang.hashCode())) * 31;
        result = (result + (this.authorReads == null ? 0 : this.authorReads.hashCode())) * 31;
        // The three lists are folded through ErrorNotifier.hashList, in the order mentions,
        // styles, reactions.
        result = ErrorNotifier.hashList(this.mentions, result, 31);
        result = ErrorNotifier.hashList(this.styles, result, 31);
        result = ErrorNotifier.hashList(this.reactions, result, 31);
        result = (result + (this.quote == null ? 0 : this.quote.hashCode())) * 31;
        result = (result + (this.origin == null ? 0 : this.origin.hashCode())) * 31;
        result = (result + (this.transfer == null ? 0 : this.transfer.hashCode())) * 31;
        // The last field is added without the trailing * 31, which ends the fold.
        return result + (this.call != null ? this.call.hashCode() : 0);
    }

    /**
     * Produces "ChatRow(id=…, body=…, …, call=…)" with every field in declaration order;
     * StringBuilder.append writes a null reference as the text null.
     */
    @Override
    public String toString() {
        StringBuilder var10000 = new StringBuilder();
        // The first five fields are chained in one statement; the rest are appended one call at a
        // time. Only the builder's order matters for the output.
        var10000.append("ChatRow(id=").append(this.id).append(", body=").append(this.body).append(", mine=").append(this.mine).append(", senderName=").append(this.senderName).append(", senderNodeId=");
        var10000.append(this.senderNodeId);
        var10000.append(", senderDiscriminator=");
        var10000.append(this.senderDiscriminator);
        var10000.append(", senderPlainName=");
        var10000.append(this.senderPlainName);
        var10000.append(", senderVerified=");
        var10000.append(this.senderVerified);
        var10000.append(", kind=");
        var10000.append(this.kind);
        var10000.append(", avatarHash=");
        var10000.append(this.avatarHash);
        var10000.append(", sentAt=");
        var10000.append(this.sentAt);
        var10000.append(", received=");
        var10000.append(this.received);
        var10000.append(", deliveredVia=");
        var10000.append(this.deliveredVia);
        var10000.append(", deliveredCount=");
        var10000.append(this.deliveredCount);
        var10000.append(", recipientTotal=");
        var10000.append(this.recipientTotal);
        var10000.append(", radioReached=");
        var10000.append(this.radioReached);
        var10000.append(", moderationFlagged=");
        var10000.append(this.moderationFlagged);
        var10000.append(", attachmentHash=");
        var10000.append(this.attachmentHash);
        var10000.append(", attachmentMime=");
        var10000.append(this.attachmentMime);
        var10000.append(", attachmentAnimated=");
        var10000.append(this.attachmentAnimated);
        var10000.append(", attachmentKey=");
        var10000.append(this.attachmentKey);
        var10000.append(", attachmentReady=");
        var10000.append(this.attachmentReady);
        var10000.append(", attachmentFlagged=");
        var10000.append(this.attachmentFlagged);
        var10000.append(", attachmentName=");
        var10000.append(this.attachmentName);
        var10000.append(", attachmentSize=");
        var10000.append(this.attachmentSize);
        var10000.append(", attachmentBytes=");
        var10000.append(this.attachmentBytes);
        var10000.append(", attachmentAwaitsTap=");
        var10000.append(this.attachmentAwaitsTap);
        var10000.append(", attachmentRelay=");
        var10000.append(this.attachmentRelay);
        var10000.append(", attachmentWait=");
        var10000.append(this.attachmentWait);
        var10000.append(", linkCard=");
        var10000.append(this.linkCard);
        var10000.append(", videoDurationMs=");
        var10000.append(this.videoDurationMs);
        var10000.append(", videoWidth=");
        var10000.append(this.videoWidth);
        var10000.append(", videoHeight=");
        var10000.append(this.videoHeight);
        var10000.append(", videoPoster=");
        var10000.append(this.videoPoster);
        var10000.append(", posterFlagged=");
        var10000.append(this.posterFlagged);
        var10000.append(", location=");
        var10000.append(this.location);
        var10000.append(", voiceDurationMs=");
        var10000.append(this.voiceDurationMs);
        var10000.append(", voicePeaks=");
        var10000.append(this.voicePeaks);
        var10000.append(", voiceTranscript=");
        var10000.append(this.voiceTranscript);
        var10000.append(", translation=");
        var10000.append(this.translation);
        var10000.append(", bodyLang=");
        var10000.append(this.bodyLang);
        var10000.append(", authorReads=");
        var10000.append(this.authorReads);
        var10000.append(", mentions=");
        var10000.append(this.mentions);
        var10000.append(", styles=");
        var10000.append(this.styles);
        var10000.append(", reactions=");
        var10000.append(this.reactions);
        var10000.append(", quote=");
        var10000.append(this.quote);
        var10000.append(", origin=");
        var10000.append(this.origin);
        var10000.append(", transfer=");
        var10000.append(this.transfer);
        var10000.append(", call=");
        var10000.append(this.call);
        var10000.append(")");
        return var10000.toString();
    }
}
