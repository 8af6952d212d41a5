package unnamed;

/**
 * Runnable whose type picks between removing the owner's dispatcher (0) and registering it for
 * observation (any other value).
 */
public final class ObserveForeverTask implements Runnable {
    public final byte type;
    public final SyncRequest owner;

    public ObserveForeverTask(SyncRequest liveRef, byte kind) {
        this.type = kind;
        this.owner = liveRef;
    }

    @Override
    public final void run() {
        EventDispatcher2 dispatcher;
        EventDispatcher2 dispatcherRef;
        switch (this.type) {
            case 0:
                dispatcherRef = (EventDispatcher2) this.owner.observer;
                if (dispatcherRef != null) {
                    ((ObserverOwner) this.owner.source).d(dispatcherRef);
                    break;
                }
                break;
            default:
                // The dispatcher is created lazily and cached on the owner, so repeated
                // registration reuses one instance.
                dispatcher = (EventDispatcher2) this.owner.observer;
                if (dispatcher == null) {
                    dispatcher = new EventDispatcher2(this.owner);
                    this.owner.observer = dispatcher;
                }
                sr3 liveData = (ObserverOwner) this.owner.source;
                sr3.a("observeForever");
                rr3 wrapper = new rr3(liveData, dispatcher);
                // Activates the wrapper only when no wrapper was already stored for this
                // dispatcher, so a second registration does nothing.
                if (((rr3) liveData.b.b(dispatcher, wrapper)) == null) {
                    wrapper.a(true);
                    break;
                }
                break;
        }
    }
}
