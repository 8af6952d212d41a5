package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collectors of two owners' flows. For the event store the kind byte picks the action: 0 takes
 * an item list, 1 an enabled flag, 2 an initial state, and any other value a removal notice (the Wi-Fi Aware
 * session's collector, which no file of this version creates, waits in ActionHandler3.2.java).
 * A wrong object type fails the cast.
 */
public final class ActionHandler3 implements FlowCollector {
    public final byte kind;
    public final EncryptedEventStore store;

    public ActionHandler3(EncryptedEventStore encryptedEventStore, byte b) {
        this.kind = b;
        this.store = encryptedEventStore;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    EncryptedEventStore encryptedEventStore = this.store;
                    for (PendingRecord item : (List<PendingRecord>) obj) {
                        // Every item is stored even when no event is emitted, so the next
                        // comparison sees the latest copy. A first-seen id always emits.
                        PendingRecord previous = encryptedEventStore.pendingRecords.put(item.getId(), item);
                        // Only changes beyond the update time are emitted.
                        if (previous != null
                                && previous.copy(previous.getId(), previous.getName(), previous.getType(), item.getUpdatedAt(), previous.getActive(), previous.getVisible()).equals(item)) {
                            continue;
                        }
                        encryptedEventStore.emit(new RadioState(item.getId(), item.getName(), item.getType(), item.getUpdatedAt(),
                                item.getActive(), item.getVisible()));
                    }
                    return UnitMarker.INSTANCE;
                }
            case 1:
                {
                    // A null obj throws on unboxing.
                    this.store.enabled = Boolean.valueOf(((Boolean) obj).booleanValue());
                    return UnitMarker.INSTANCE;
                }
            case 2:
                {
                    InitialState initialState = (InitialState) obj;
                    EncryptedEventStore encryptedEventStore = this.store;
                    EncryptedEventStore.Companion eventStoreCompanion = EncryptedEventStore.Companion;
                    encryptedEventStore.getClass();
                    encryptedEventStore.emit(
                            new InitialStateEvent(initialState.key, initialState.value, initialState.version));
                    return UnitMarker.INSTANCE;
                }
            default:
                {
                    RemovalNotice removalNotice = (RemovalNotice) obj;
                    this.store.emit(new RemovalEvent(removalNotice.id));
                    return UnitMarker.INSTANCE;
                }
        }
    }
}
