/*
 * A coroutine scope built around a TypeMapper that close() cancels, so it can be used in
 * try-with-resources.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SourceHolder implements AutoCloseable, CoroutineScope {
    public final TypeMapper source;

    @Override
    public final TypeMapper getSource() {
        return this.source;
    }

    public SourceHolder(TypeMapper source) {
        // A null source throws here, so the field is never null.
        source.getClass();
        this.source = source;
    }

    @Override
    public final void close() {
        StringUtils.cancel(this.source, null);
    }
}
