package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContentV2$ProfileV2$$serializer;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.valtalio.knit.mesh.crypto.MessageContentV2$BadgeV2$$serializer;

/** Wire form "ProfileV2": name, status, avatarHash, version, openToChat, loraNode, loraKey, badges. */
public final class ProfileV2 {
    // Serializers of the list elements, built on first use; null where the element needs none.
    public static final Lazy[] $childSerializers = {null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(MessageContentV2$BadgeV2$$serializer.INSTANCE))};

    public final String name;
    public final String status;
    public final byte[] avatarHash;
    public final long version;
    public final boolean openToChat;
    public final Long loraNode;
    public final byte[] loraKey;
    public final List badges;

    public ProfileV2(int seen, String name, String status, byte[] avatarHash, long version, boolean openToChat, Long loraNode, byte[] loraKey, List badges) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, MessageContentV2$ProfileV2$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.status = status;
        this.avatarHash = (seen & 4) == 0 ? null : avatarHash;
        this.version = (seen & 8) == 0 ? 0L : version;
        this.openToChat = (seen & 16) == 0 ? false : openToChat;
        this.loraNode = (seen & 32) == 0 ? null : loraNode;
        this.loraKey = (seen & 64) == 0 ? null : loraKey;
        this.badges = (seen & 128) == 0 ? null : badges;
    }
}
