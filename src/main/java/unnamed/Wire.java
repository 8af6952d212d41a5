package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.valtalio.knit.mesh.crypto.MessageContentV2$MentionV2$$serializer;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlin.collections.CollectionsKt;

/** Wire form "Wire": v, body, mentions, attachmentHash, attachmentMime, attachmentKey, replyTo, ctl, ack, acks, rp, pr, attachmentName, attachmentSize, video, st, lang, reads. */
public final class Wire {
    // Serializers of the list elements, built on first use; null where the element needs none.
    public static final Lazy[] $childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(MessageContentV2$MentionV2$$serializer.INSTANCE)), null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(ByteArraySerializer.INSTANCE)), null, null, null, null, null, null, null, null};

    public final int version;
    public final String body;
    public final List mentions;
    public final byte[] attachmentHash;
    public final String attachmentMime;
    public final byte[] attachmentKey;
    public final ReplyRefV2 replyTo;
    public final Integer ctl;
    public final byte[] ack;
    public final List acks;
    public final ReactionPayload2 reaction;
    public final ProfileV2 profile;
    public final String attachmentName;
    public final Long attachmentSize;
    public final VideoV2 video;
    public final byte[] state;
    public final Integer language;
    public final Integer reads;

    public Wire(int seen, int version, String body, List mentions, byte[] attachmentHash, String attachmentMime, byte[] attachmentKey, ReplyRefV2 replyTo, Integer ctl, byte[] ack, List acks, ReactionPayload2 reaction, ProfileV2 profile, String attachmentName, Long attachmentSize, VideoV2 video, byte[] state, Integer language, Integer reads) {
        this.version = (seen & 1) == 0 ? 1 : version;
        this.body = (seen & 2) == 0 ? "" : body;
        this.mentions = (seen & 4) == 0 ? CollectionsKt.emptyList() : mentions;
        this.attachmentHash = (seen & 8) == 0 ? null : attachmentHash;
        this.attachmentMime = (seen & 16) == 0 ? null : attachmentMime;
        this.attachmentKey = (seen & 32) == 0 ? null : attachmentKey;
        this.replyTo = (seen & 64) == 0 ? null : replyTo;
        this.ctl = (seen & 128) == 0 ? null : ctl;
        this.ack = (seen & 256) == 0 ? null : ack;
        this.acks = (seen & 512) == 0 ? null : acks;
        this.reaction = (seen & 1024) == 0 ? null : reaction;
        this.profile = (seen & 2048) == 0 ? null : profile;
        this.attachmentName = (seen & 4096) == 0 ? null : attachmentName;
        this.attachmentSize = (seen & 8192) == 0 ? null : attachmentSize;
        this.video = (seen & 16384) == 0 ? null : video;
        this.state = (seen & 32768) == 0 ? null : state;
        this.language = (seen & 65536) == 0 ? null : language;
        this.reads = (seen & 131072) == 0 ? null : reads;
    }
}
