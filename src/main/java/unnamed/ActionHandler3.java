package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collectors of two owners' flows. For the event store the kind byte picks the action: 0 takes
 * an item list, 1 an enabled flag, 2 an initial state, and any other value a removal notice; for
 * the Wi-Fi Aware session see emitToSession. A wrong object type fails the cast.
 */
public final class ActionHandler3 implements FlowCollector {
    public final byte kind;
    public final EncryptedEventStore store;
    public final Session session;

    public ActionHandler3(EncryptedEventStore encryptedEventStore, byte b) {
        this.kind = b;
        this.store = encryptedEventStore;
        this.session = null;
    }

    public ActionHandler3(Session session, byte kind) {
        super();
        this.kind = kind;
        this.session = session;
        this.store = null;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        if (this.session != null) {
            return emitToSession(obj);
        }
        switch (this.kind) {
            case 0:
                {
                    EncryptedEventStore encryptedEventStore = this.store;
                    for (PendingRecord item : (List<PendingRecord>) obj) {
                        // Every item is stored even when no event is emitted, so the next
                        // comparison sees the latest copy. A first-seen id always emits.
                        PendingRecord previous = (PendingRecord) encryptedEventStore.pendingRecords.put(item.getId(), item);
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

    private Object emitToSession(Object value) {
        // kind 0 signals a refresh. kind 1 updates state only when the value is true. Every other
        // kind resets, updates, then signals.
        switch(this.kind) {
            case 0: {
                InitialState state = (InitialState) value;
                Session session = this.session;
                session.refreshSignal.u(zhb.a);
                return zhb.a;
            }
            case 1: {
                if(((Boolean)value).booleanValue()) {
                    Session session = this.session;
                    SessionCompanion companion = Session.Companion;
                    session.updateState(new AwareActionTask(session, (byte) 5));
                }

                return zhb.a;
            }
            default: {
                ((Number)value).longValue();
                Session session = this.session;
                SessionCompanion companion = Session.Companion;
                // The reset comes before updateState, and the refresh signal is sent last.
                session.resetState();
                session.updateState(new AwareActionTask(session, (byte) 2));
                session.refreshSignal.u(zhb.a);
                return zhb.a;
            }
        }
    }
}
