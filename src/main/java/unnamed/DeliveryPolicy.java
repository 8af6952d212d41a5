package unnamed;

import java.util.Set;

/**
 * One spool scope on the relays and what goes into it (RelayEnvelopeFilter.shouldDeliver and seal): a direct
 * conversation with [peerId], a group [groupId] and its [memberIds], or a commons room ([commons], its scope);
 * [scope] is the scope's id on the relay, [keys] the two keys its frames are sealed with (KnitCrypto.openSeal opens
 * them). Declared nowhere in the first commit; written from those two calls, with a direct conversation's scope made
 * as KnitCrypto derives it (forPeer).
 */
public final class DeliveryPolicy {
    public final String peerId;
    public final String groupId;
    public final Object commons;
    public final Set<String> memberIds;
    public final byte[] scope;
    public final Keys keys;

    public DeliveryPolicy(String peerId, String groupId, Object commons, Set<String> memberIds, byte[] scope, Keys keys) {
        this.peerId = peerId;
        this.groupId = groupId;
        this.commons = commons;
        this.memberIds = memberIds;
        this.scope = scope;
        this.keys = keys;
    }

    /** A scope's seal keys: the AES-GCM key, and the key its nonces are derived under. */
    public static final class Keys {
        public final byte[] aesKey;
        public final byte[] macKey;

        public Keys(byte[] aesKey, byte[] macKey) {
            this.aesKey = aesKey;
            this.macKey = macKey;
        }
    }

    /**
     * The direct conversation of [ownId] with [peerId] over their pair secret: the scope id and the seal keys
     * (KnitCrypto.deriveDmId and deriveDmSecrets), the same on both sides whichever one derives them.
     */
    public static DeliveryPolicy forPeer(String ownId, String peerId, byte[] pairSecret) {
        TaggedHolder2 keys = KnitCrypto.deriveDmSecrets(ownId, peerId, pairSecret);
        return new DeliveryPolicy(peerId, null, null, Set.of(), KnitCrypto.deriveDmId(ownId, peerId, pairSecret),
                new Keys(keys.getPrimaryBytes(), keys.getSecondaryBytes()));
    }
}
