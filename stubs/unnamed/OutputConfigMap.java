package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.collections.builders.MapBuilder;

/**
 * Kotlin layer: Kotlin's map builder (kotlin.collections.builders.MapBuilder, a final class, as buildMap fills it),
 * held under the name the merging config and the camera session's outputs use: put and putAll fill it, build freezes
 * it and gives the map, entrySet reads it.
 */
public final class OutputConfigMap {
    public final MapBuilder builder = new MapBuilder();

    public final Object put(Object key, Object value) {
        return this.builder.put(key, value);
    }

    public final void putAll(Map map) {
        this.builder.putAll(map);
    }

    public final Map build() {
        return this.builder.build();
    }

    public final Set entrySet() {
        return this.builder.entrySet();
    }
}
