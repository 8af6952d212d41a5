package app.valtalio.knit.badge;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;

/** Wire form "Answer": badges, error, endsAt, movableAt. */
public final class Answer {
    // Serializers of the list elements, built on first use; null where the element needs none.
    public static final Lazy[] lazySerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(Entry$$serializer.INSTANCE)), null, null, null};

    public final List badges;
    public final String error;
    public final String endsAt;
    public final String movableAt;

    public Answer(int seen, String error, String endsAt, String movableAt, List badges) {
        this.badges = (seen & 1) == 0 ? null : badges;
        this.error = (seen & 2) == 0 ? null : error;
        this.endsAt = (seen & 4) == 0 ? null : endsAt;
        this.movableAt = (seen & 8) == 0 ? null : movableAt;
    }
}
