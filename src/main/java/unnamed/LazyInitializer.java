package unnamed;

import org.koin.core.context.GlobalContext;

/**
 * MainActivity's lazy helpers: each kind resolves one component from the running container the
 * first time its holder is read. 0 the share-intent sender, 1 the notification-route router, 2 the
 * deep-link router, 3 the shared-text router, 4 the app router, 5 the initializer, 6 the shortcut
 * launcher run on stop. KnitApplication's image loader injects two the same way: 7 the blob store,
 * 8 the link-preview cache. Kind 20 is the transfer card's progress (ChatMessageCard).
 */
public final class LazyInitializer implements fe4 {
    public final byte kind;
    public final Object target;

    public LazyInitializer(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The holder only fixes when the helper is first needed; each is the container's one instance.
        switch (this.kind) {
            case 0:
                return GlobalContext.INSTANCE.get().get(Debug.keyOf(LoadStateOwner.class), null, null);
            case 1:
                return GlobalContext.INSTANCE.get().get(Debug.keyOf(NotificationRouter.class), null, null);
            case 2:
                return GlobalContext.INSTANCE.get().get(Debug.keyOf(CacheHolder4.class), null, null);
            case 3:
                return GlobalContext.INSTANCE.get().get(Debug.keyOf(FeedSource.class), null, null);
            case 4:
                return GlobalContext.INSTANCE.get().get(Debug.keyOf(SharedStateLauncher.class), null, null);
            case 5:
                return GlobalContext.INSTANCE.get().get(Debug.keyOf(AppInitializer.class), null, null);
            case 6:
                return GlobalContext.INSTANCE.get().get(Debug.keyOf(ShortcutLauncher.class), null, null);
            case 7:
                return GlobalContext.INSTANCE.get().get(Debug.keyOf(BlobStore.class), null, null);
            case 20: {
                // The transfer card's progress bar (ChatMessageCard kind 3): the share of the bytes moved so far.
                TransferView transfer = (TransferView) this.target;
                return transfer.size > 0L ? (float) transfer.bytes / (float) transfer.size : 0.0F;
            }
            default:
                return GlobalContext.INSTANCE.get().get(Debug.keyOf(LinkPreviewCache.class), null, null);
        }
    }
}
