package unnamed

/**
 * The rejoin checker the container makes (ServiceFactory2 kind 22) from a [RejoinSource] and hands to
 * GroupRepository; no built file calls a member of it yet.
 */
class RejoinChecker(@JvmField val source: RejoinSource)
