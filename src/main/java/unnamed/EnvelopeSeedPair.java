/*
 * Immutable holder pairing an encrypted envelope with a group seed; neither is null-checked. The
 * static block reads each type's Companion field, which initialises both classes when this one
 * loads.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.EncEnvelope;
import app.valtalio.knit.mesh.protocol.GroupSeed;

public final class EnvelopeSeedPair {
    public final EncEnvelope envelope;
    public final GroupSeed seed;

    static {
        GroupSeed.Companion seedCompanion = GroupSeed.Companion;
        EncEnvelope.Companion envelopeCompanion = EncEnvelope.Companion;
    }

    public EnvelopeSeedPair(EncEnvelope envelope, GroupSeed seed) {
        this.envelope = envelope;
        this.seed = seed;
    }

    public final EncEnvelope getEnvelope() {
        return this.envelope;
    }

    public final GroupSeed getSeed() {
        return this.seed;
    }
}
