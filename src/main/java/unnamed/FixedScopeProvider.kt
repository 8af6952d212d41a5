package unnamed

import kotlinx.coroutines.CoroutineScope

/** The scope LinkManager runs each link's work in: always the one it was given. */
class FixedScopeProvider(val scope: CoroutineScope)
