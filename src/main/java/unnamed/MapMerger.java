/*
 * Merges the entries of a second map builder into the first, copying the first when it is not
 * mutable; when the second map is empty the first is returned untouched.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;

import java.util.AbstractMap;

public final class MapMerger {
    public static MapBuilder merge(Object sb, Object other) {
        MapBuilder builder = (MapBuilder) sb;
        AbstractMap left = (MapBuilder) other;
        if (!left.isEmpty()) {
            if (!builder.mutable) {
                builder = builder.copy();
            }
            builder.markMutable();
            if (!left.isEmpty()) {
                builder.putAll(left);
            }
        }
        return builder;
    }
}
