/*
 * Returns the shared generated kotlinx serializer instance for BadgeStore's StoredState type on
 * every call.
 */
package unnamed;

import app.valtalio.knit.data.settings.BadgeStore$StoredState$$serializer;
import kotlinx.serialization.KSerializer;

public final class BadgeStoreStoredStateCompanion {
    public final KSerializer serializer() {
        return BadgeStore$StoredState$$serializer.INSTANCE;
    }
}
