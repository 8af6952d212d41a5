package unnamed

/**
 * The group epoch store the container makes (ServiceFactory2 kind 23) over the group roots ([SeedRepository])
 * and hands to GroupRepository; no built file calls a member of it yet.
 */
class EpochStore(@JvmField val seeds: SeedRepository)
