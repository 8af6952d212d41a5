package unnamed

/**
 * The store UiModule serves over the peer lookup, the cache store, the receipts, the attachments and the fallback
 * handler (ServiceFactory2 kind 13 makes it). No file of this version calls a member of it.
 */
class BaseDataSourceStore(
    @JvmField val peerLookup: PeerLookup,
    @JvmField val cacheStore: CacheStore,
    @JvmField val receipts: MessageReceiptRepository,
    @JvmField val attachments: AttachmentRepository2,
    @JvmField val fallbackHandler: FallbackHandler,
)
