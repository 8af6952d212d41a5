package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The kind byte picks the action. 0 takes an item list, 1 an enabled flag, 2 an initial state, and
 * any other value a removal notice. A wrong object type fails the cast.
 */
public final class ActionHandler3 implements FlowCollector {
    public final byte kind;
    public final EncryptedEventStore store;

    public ActionHandler3(EncryptedEventStore encryptedEventStore, byte b) {
        this.kind = b;
        this.store = encryptedEventStore;
    }

    @Override
    public final Object process(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    EncryptedEventStore encryptedEventStore = this.store;
                    for (Item item : (List<Item>) obj) {
                        // Every item is stored even when no event is emitted, so the next
                        // comparison sees the latest copy. A first-seen id always emits.
                        Item previous = (Item) encryptedEventStore.pendingRecords.put(item.id, item);
                        // Only changes beyond the update time are emitted.
                        if (previous != null
                                && Item.copy(previous, item.updatedAt, false, false, false, 503).equals(item)) {
                            continue;
                        }
                        encryptedEventStore.emit(new RadioState(item.id, item.name, item.type, item.updatedAt,
                                item.active, item.visible));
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
                    EventStoreCompanion eventStoreCompanion = EncryptedEventStore.Companion;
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
