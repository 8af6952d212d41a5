/*
 * Serialized relay invite body with a version, an id, a signature, a note and two newer optional
 * fields. The short constructor builds a version-1 body without the newer fields. The other
 * constructor fills fields according to a deserializer bitmask.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.RelayInvite$Body$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RelayInviteBody {
    public static final RelayInviteBodyCompanion Companion = new RelayInviteBodyCompanion();
    public final int v;
    public final String id;
    public final byte[] sig;
    public final String note;
    // Optional i and k of the newer invite form.
    public final String i;
    public final String k;

    public RelayInviteBody(String id, String note, byte[] sig) {
        // Fails at once with a NullPointerException when id is null.
        id.getClass();
        v = 1;
        this.id = id;
        this.sig = sig;
        this.note = note;
        this.i = null;
        this.k = null;
    }

    public RelayInviteBody(int seen, int v, String id, byte[] sig, String note, String i, String k) {
        // v and id are required; sig and note are optional
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RelayInvite$Body$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.v = v;
        this.id = id;
        // Bits 4, 8, 16 and 32 mark sig, note, i and k, and an unset bit leaves that field null.
        // For seen = 11, v, id and note are kept, while sig, i and k are null.
        if ((seen & 4) == 0) {
            this.sig = null;
        } else {
            this.sig = sig;
        }
        this.i = (seen & 16) == 0 ? null : i;
        this.k = (seen & 32) == 0 ? null : k;
        if ((seen & 8) == 0) {
            this.note = null;
            return;
        }
        this.note = note;
    }
}
