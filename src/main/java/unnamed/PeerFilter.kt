package unnamed

import kotlinx.coroutines.flow.Flow

/** The ids of peers whose reactions and posts are ignored. */
class PeerFilter(val ignoredIds: Flow<Set<String>>)
