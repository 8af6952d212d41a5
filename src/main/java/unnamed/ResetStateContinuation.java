/*
 * A coroutine body that resets or maintains parts of one BluetoothMeshTransport, with type2
 * choosing which routine runs. invoke builds a fresh copy through create and runs its
 * invokeSuspend at once with the unit value. create passes on the same service and type2 with the
 * new continuation, so the copy runs the same routine. Each invokeSuspend branch first passes the
 * resumed value to ResultKt.throwOnFailure and then returns the unit marker. None of the branches
 * suspends.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import android.util.Log;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ResetStateContinuation extends TypedContinuation implements BinaryFunction {
    /**
     * Picks the invokeSuspend branch: 0 schedules a flip, 1 restarts the session and BLE, 2 tears
     * down all links and state, 3 drains pending reads, 4 clears handshake and session jobs, and
     * any other value trims the delivery cache.
     */
    public final byte type2;
    public final BluetoothMeshTransport service;
    public ResetStateContinuation(final BluetoothMeshTransport service, final Continuation continuation, final byte type2) {
        super(2, continuation);
        this.type2 = type2;
        this.service = service;
    }

    /**
     * Every case does the same thing. o is the coroutine scope and o2 the continuation, and the
     * copy's type2 decides what actually runs.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (type2) {
            case 0: {
                ((ResetStateContinuation)this.create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            }
            case 1: {
                ((ResetStateContinuation)this.create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            }
            case 2: {
                ((ResetStateContinuation)this.create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            }
            case 3: {
                ((ResetStateContinuation)this.create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            }
            case 4: {
                ((ResetStateContinuation)this.create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            }
            default: {
                ((ResetStateContinuation)this.create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(UnitMarker.INSTANCE);
                return UnitMarker.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        switch (type2) {
            case 0: {
                return new ResetStateContinuation(service, continuation, (byte)0);
            }
            case 1: {
                return new ResetStateContinuation(service, continuation, (byte)1);
            }
            case 2: {
                return new ResetStateContinuation(service, continuation, (byte)2);
            }
            case 3: {
                return new ResetStateContinuation(service, continuation, (byte)3);
            }
            case 4: {
                return new ResetStateContinuation(service, continuation, (byte)4);
            }
            default: {
                // Any type2 outside 0 to 4 becomes 5, which still reaches the default branch of
                // invokeSuspend.
                return new ResetStateContinuation(service, continuation, (byte)5);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (type2) {
            case 0: {
                ResultKt.throwOnFailure(o);
                this.service.scheduleFlip();
                return UnitMarker.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(o);
                // The order is session reset, advert registry clear, BLE bring-up, then signal
                // reset.
                final BluetoothMeshTransport service = this.service;
                service.resetSession();
                service.advertRegistry.clear();
                service.bringUpBle();
                service.resetSignals();
                return UnitMarker.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(o);
                // For each address that is a key of addressToDevice, connectLink is called with
                // the reason "adapter off" and 12. After that loop, every registry, tracker and
                // map below is emptied.
                final Set set = ((AbstractMap) this.service.addressToDevice).keySet();
                final Iterable iterable = CollectionUtils.toList(set);
                final BluetoothMeshTransport service = this.service;
                for (final String s : (Iterable<String>) iterable) {
                    BluetoothMeshTransport.connectLink(service, s, "adapter off", null, 12);
                }
                this.service.advertRegistry.clear();
                this.service.resetSession();
                this.service.cancelAdvertWatch();
                this.service.nodeFilter.reset();
                this.service.deviceMap.clear();
                this.service.activeLinks.clear();
                this.service.connectedNodes.clear();
                final ScanTracker bootstrap = this.service.bootstrap;
                // Each tracker's entries are cleared while holding that tracker's own monitor.
                synchronized (bootstrap) {
                    bootstrap.entries.clear();
                }
                final AttemptTracker attemptTracker = this.service.attemptTracker;
                synchronized (attemptTracker) {
                    attemptTracker.entries.clear();
                }
                // stateLock guards lastSeen, linkGraph and linkAliases together, so all three are
                // cleared in one locked step.
                synchronized (service.stateLock) {
                    service.lastSeen.clear();
                    service.linkGraph.clear();
                    service.linkAliases.entries.clear();
                }
                final Set empty = EmptySets.EMPTY;
                final StateFlow linkStatusSource = this.service.linkStatusSource;
                // Each flow is set to the empty set, whatever value it held before.
                ((MutableStateFlow) linkStatusSource).setValue(empty);
                final StateFlow bondStateSource = this.service.bondStateSource;
                ((MutableStateFlow) bondStateSource).setValue(empty);
                final StateFlow routeSource = this.service.routeSource;
                ((MutableStateFlow) routeSource).setValue(empty);
                final StateFlow advertHealth = this.service.advertHealth;
                ((MutableStateFlow) advertHealth).setValue(empty);
                return UnitMarker.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(o);
                final BluetoothMeshTransport service = this.service;
                // The loop repeats until one locked check finds the queue empty, so entries added
                // while a batch is being handled are still processed before the branch returns.
                while (true) {
                    final PendingReadQueue queue = service.retryPolicy;
                    List drain;
                    synchronized (queue) {
                        if (queue.entries.isEmpty()) {
                            // The scheduled flag is cleared in the same locked step that finds the
                            // queue empty.
                            queue.scheduled = false;
                            drain = EmptyLists.EMPTY;
                        } else {
                            final Collection values = queue.entries.values();
                            drain = CollectionUtils.toList(values);
                            // The batch is taken from the queue's values and the queue cleared
                            // under the lock, and the records are handled after the lock is
                            // released.
                            queue.entries.clear();
                        }
                    }
                    if (drain.isEmpty()) {
                        return UnitMarker.INSTANCE;
                    }
                    for (final BtConnectionRecord btConnectionRecord : (List<BtConnectionRecord>) drain) {
                        Object o2;
                        // Each record's failure is caught, turned into a Failure, and logged, so
                        // one bad record doesn't stop the rest of the batch.
                        try {
                            service.handleAdvert(btConnectionRecord);
                            o2 = UnitMarker.INSTANCE;
                        }
                        catch (Throwable t) {
                            o2 = new Failure(t);
                        }
                        final Throwable exceptionOrNull = Result2.exceptionOrNull(o2);
                        if (exceptionOrNull != null) {
                            Log.w("BluetoothMeshTransport", "bt blind read failed", exceptionOrNull);
                        }
                    }
                }
            }
            case 4: {
                ResultKt.throwOnFailure(o);
                final BluetoothMeshTransport service2 = this.service;
                final ReconnectTimer reconnectTimer = service2.reconnectTimer;
                // reconnectTimer can be null, and then only the remaining state is reset.
                if (reconnectTimer != null) {
                    reconnectTimer.entries.clear();
                }
                service2.handshakeCodec.reset();
                service2.advertPayload = null;
                service2.announceThrottle.entries.clear();
                final SessionStore dispatcher = service2.dispatcher;
                dispatcher.buffer.entries.clear();
                final HashMap entries = dispatcher.entries;
                final Collection values = entries.values();
                // Every job held in the dispatcher is cancelled before its map is cleared, so none
                // is left running without an entry.
                for (final Job job : (Collection<Job>) values) {
                    job.cancel(null);
                }
                entries.clear();
                return UnitMarker.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(o);
                // The cache is trimmed using the long value of DEFAULT_TTL.
                this.service.deliveryCache.cache.trim(((Number)TtlConfig.DEFAULT_TTL.getValue()).longValue());
                return UnitMarker.INSTANCE;
            }
        }
    }
}
