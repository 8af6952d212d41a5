package unnamed

import android.content.Context

/**
 * The device power state that the mesh scan schedule reads, bound beside its context (ComponentFactory2 17).
 */
class Scanner2(
    @JvmField val context: Context,
    @JvmField val poolState: PoolStateHolder,
)
