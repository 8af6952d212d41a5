package unnamed;

import app.valtalio.knit.data.settings.BadgeStore$StoredState$$serializer;

/**
 * Returns the generated serializer singleton rather than creating an instance.
 */
public final class BadgeStoreStoredStateCompanion {
    public final KSerializer2 serializer() {
        return BadgeStore$StoredState$$serializer.INSTANCE;
    }
}
