package unnamed;

import kotlinx.serialization.KSerializer;

import app.valtalio.knit.badge.Badges$Wrapper$$serializer;

/**
 * Companion of BadgeWrapper: hands out its generated serializer.
 */
public final class BadgeCompanion {
    public final KSerializer serializer() {
        return Badges$Wrapper$$serializer.INSTANCE;
    }
}
