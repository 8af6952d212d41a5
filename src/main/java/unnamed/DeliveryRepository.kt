package unnamed

/**
 * The delivery repository UiModule serves: ServiceFactory2 kind 3 makes it over the peer lookup, the module's
 * ServiceFactory 1 (handed on unresolved) and the app database's transaction writer. No file of this version calls
 * a member of it.
 */
class DeliveryRepository(
    @JvmField val peerLookup: PeerLookup,
    @JvmField val serviceFactory: ServiceFactory,
    @JvmField val transactionSource: TransactionSource,
) {
    companion object
}
