package unnamed;

import app.valtalio.knit.mesh.spool.RelayInvite$Body$$serializer;

public final class RelayInviteBody {
    public static final RelayInviteBodyCompanion Companion = new RelayInviteBodyCompanion();
    public final int v;
    public final String id;
    public final byte[] sig;
    public final String note;

    public RelayInviteBody(String id, String note, byte[] sig) {
        id.getClass();
        v = 1;
        this.id = id;
        this.sig = sig;
        this.note = note;
    }

    /**
     * Deserialization constructor. Bit 1 is v, bit 2 is id, bit 4 is sig and bit 8 is note.
     */
    public RelayInviteBody(int seen, int v, String id, byte[] sig, String note) {
        // v and id are required; sig and note are optional
        if (3 != (seen & 3)) {
            SerializationChecks.throwMissingFields(seen, 3, RelayInvite$Body$$serializer.INSTANCE.getDescriptor());
            // Never reached, because throwMissingFields always throws first.
            throw null;
        }
        this.v = v;
        this.id = id;
        if ((seen & 4) == 0) {
            this.sig = null;
        } else {
            this.sig = sig;
        }
        if ((seen & 8) == 0) {
            this.note = null;
            return;
        }
        this.note = note;
    }
}
