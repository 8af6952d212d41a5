/*
 * Keeps one CachedResult built from the construction parameters plus a style derived from the last
 * key. update rebuilds the result only when it has to and otherwise keeps the existing object.
 */
package unnamed;

import java.util.List;

public final class KeyedCache2 {

    public final Disposable context;
    public final FieldValue baseStyle;
    public final int limit;
    public final boolean active;
    public final boolean reuse;
    public final boolean ready;
    public final Density2 listener;
    public final PaintSpec paint;
    public final List items;

    public CacheKey lastKey;
    public CachedResult cachedResult;

    public KeyedCache2(
            final Disposable context,
            final Density2 listener,
            final PaintSpec paint,
            final FieldValue baseStyle,
            final List items,
            final boolean reuse
    ) {
        this.context = context;
        this.baseStyle = baseStyle;
        // limit, active and ready are fixed to these values whatever the caller passes.
        this.limit = Integer.MAX_VALUE;
        this.active = true;
        this.reuse = reuse;
        this.ready = true;
        this.listener = listener;
        this.paint = paint;
        this.items = items;
    }

    public final void update(final CacheKey key) {
        CachedResult result = this.cachedResult;

        // A rebuild happens when there is no result yet or the result reports itself stale. It
        // also happens when the key is a different reference, so an equal but distinct key still
        // rebuilds.
        if (
            result == null
            ||
            key != lastKey
            ||
            result.isStale()
        ) {
            this.lastKey = key;
            // The key is applied to baseStyle on each rebuild, and baseStyle itself stays
            // unchanged, so a key's effect never carries over to the next one.
            final FieldValue style = NodeUtils2.applyKey(this.baseStyle, key);
            result = new CachedResult(
                    this.context,
                    this.listener,
                    this.paint,
                    style,
                    this.items,
                    this.reuse
            );
        }

        this.cachedResult = result;
    }
}
