package unnamed;

import app.valtalio.knit.data.settings.BadgeStore$StoredBadge$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "StoredBadge": w, r. */
public final class StoredBadge {
    public final String w;
    public final String r;

    public StoredBadge(int seen, String w, String r) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BadgeStore$StoredBadge$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.w = w;
        this.r = r;
    }
}
