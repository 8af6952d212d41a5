package unnamed

import org.koin.core.context.GlobalContext

/** The app graph (Koin) that KnitApplication starts; a process that skips the start has none. */
object App {
    val isInitialized: Boolean
        get() = GlobalContext.getOrNull() != null
}
