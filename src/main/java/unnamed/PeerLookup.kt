package unnamed

/**
 * The peer lookup the container makes (ServiceFactory2 kind 1) over the group DAO, which is the message DAO here,
 * and hands to GroupRepository, PresenceStore and the view models. It holds only what they read of it so far.
 */
class PeerLookup(@JvmField val dao: MessageDao, @JvmField val scope: ScopeLink) {
    companion object
}
