/*
 * Maps an input to a comparison key for the RelayEnvelope that source.apply returns. Variant 0
 * ranks envelopes by type, and any other variant orders them by send time.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;

public final class RelayEnvelopeMapper implements Callback3 {
    public final byte variant;
    public final Callback3 source;

    public RelayEnvelopeMapper(Callback3 slotValueExtractor, byte b) {
        this.variant = b;
        this.source = slotValueExtractor;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.variant) {
            case 0:
                RelayEnvelope relayEnvelope = (RelayEnvelope) this.source.apply(obj);
                relayEnvelope.getClass();
                // Profiles rank 0, and direct chats (type chat, recipient set, no group) rank 2.
                // Everything else, group chats included, ranks 1.
                if (Objects2.areEqual(relayEnvelope.getType(), "profile")) {
                    return 0;
                } else {
                    if (Objects2.areEqual(relayEnvelope.getType(), "chat") && relayEnvelope.getRecipientId() != null && relayEnvelope.getGroup() == null) {
                        z = true;
                    }
                    return Integer.valueOf(z ? 2 : 1);
                }
            default:
                // Negating sentAt puts newer envelopes first in ascending order: 200 becomes -200,
                // which comes before -100.
                return Long.valueOf(-((RelayEnvelope) this.source.apply(obj)).getSentAt());
        }
    }
}
