/*
 * Suspend lambda with two modes, chosen by kind. Mode 0 reacts to an AdvertiseResult for one
 * MeshBleController advertising slot, and mode 1 records an ArrayList into a CallManager2's
 * CallStore. create copies the captured fields into a fresh instance for a new continuation, and
 * invoke builds that copy and runs its invokeSuspend at once. In mode 0 each state change happens
 * under the controller's advertiseLock. It is skipped when the captured generation no longer
 * matches retryCount, so results from an earlier advertising round are dropped.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class BlePageSender extends TypedContinuation implements BinaryFunction {
    /**
     * 0 comes from the controller constructor and 1 from the call-manager constructor; every
     * switch below dispatches on it.
     */
    public final byte kind;
    public final Object owner;
    public final int index;
    public final int status;
    /**
     * An AdvertiseResult in mode 0 and an ArrayList in mode 1, cast back according to kind.
     */
    public final Serializable argument;
    /**
     * In mode 0, the controller's retryCount value when this result was produced, checked again
     * before acting.
     */
    public final int generation;

    public BlePageSender(CallManager2 callManager2, Continuation continuation, ArrayList arrayList, int i, int i2, int i3) {
        super(2, continuation);
        this.kind = 1;
        this.owner = callManager2;
        this.argument = arrayList;
        this.index = i;
        this.status = i2;
        this.generation = i3;
    }

    public BlePageSender(MeshBleController controller, int index, int status, AdvertiseResult result, int generation, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.owner = controller;
        this.index = index;
        this.status = status;
        this.argument = result;
        this.generation = generation;
    }

    /**
     * Mode 0 discards invokeSuspend's value and returns Unit, while mode 1 returns whatever
     * store.record returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = UnitMarker.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                ((BlePageSender) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                return ((BlePageSender) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new BlePageSender((MeshBleController) this.owner, this.index, this.status, (AdvertiseResult) this.argument, this.generation, continuation);
            default:
                return new BlePageSender((CallManager2) this.owner, continuation, (ArrayList) this.argument, this.index, this.status, this.generation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                MeshBleController meshBleController = (MeshBleController) this.owner;
                int slot = this.index;
                int failureStatus = this.status;
                AdvertiseResult advertiseResult = (AdvertiseResult) this.argument;
                int expectedGeneration = this.generation;
                // Ordinal 0 needs no action and falls through to return Unit.
                int ordinal = advertiseResult.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        synchronized (meshBleController.advertiseLock) {
                            // Unlike ordinals 2 and 3, this check ignores the active flag, so a
                            // matching generation goes dark even when inactive.
                            if (expectedGeneration == meshBleController.retryCount) {
                                meshBleController.goDark("advertising set refused: feature unsupported");
                            }
                        }
                    } else if (ordinal == 2) {
                        synchronized (meshBleController.advertiseLock) {
                            if (expectedGeneration != meshBleController.retryCount || !meshBleController.active) {
                                return UnitMarker.INSTANCE;
                            }
                            // Halves the page maximum on each DATA_TOO_LARGE. For example, 512
                            // becomes 256 and advertising restarts, while 200 becomes 100, which
                            // is below 128, so the controller goes dark.
                            meshBleController.phase /= 2;
                            if (meshBleController.phase < 128) {
                                meshBleController.goDark("page maximum too small after DATA_TOO_LARGE");
                                return UnitMarker.INSTANCE;
                            }
                            // Stops every advertiser and clears the cache and stored payloads, so
                            // pruneAndRefresh starts from an empty state at the smaller page size.
                            AdvertiserSlot[] advertisers = meshBleController.advertisers;
                            int length = advertisers.length;
                            for (int i = 0; i < length; i++) {
                                advertisers[i].stop();
                            }
                            meshBleController.cache.clear();
                            ArrayUtils.fill(meshBleController.lastPayloads, null);
                            meshBleController.pruneAndRefresh();
                        }
                        // Logged after the lock is released.
                        meshBleController.logger.log("ble-side page → " + meshBleController.phase + " after DATA_TOO_LARGE");
                    } else if (ordinal == 3) {
                        synchronized (meshBleController.advertiseLock) {
                            if (expectedGeneration != meshBleController.retryCount || !meshBleController.active) {
                                return UnitMarker.INSTANCE;
                            }
                            // Only this slot is taken down. Its expiry is the clock reading plus
                            // 60000 ms, so a clock of 1000 gives 61000.
                            meshBleController.advertisers[slot].stop();
                            meshBleController.cache.set(slot, false);
                            meshBleController.lastPayloads[slot] = null;
                            meshBleController.expiryTimes[slot] = ((Number) meshBleController.clock.invoke()).longValue() + 60000L;
                            meshBleController.pruneAndRefresh();
                        }
                        meshBleController.logger.log("ble-side slot" + slot + " down for 60s: status " + failureStatus);
                    } else {
                        // Any other ordinal reports an unmatched branch and returns null rather
                        // than Unit.
                        Logger3.noBranchMatched();
                        return null;
                    }
                }
                return UnitMarker.INSTANCE;
            }
            default: {
                // Mode 1 rethrows a failed resume value, then returns record's result directly.
                ResultKt.throwOnFailure(obj);
                CallStore store = ((CallManager2) this.owner).getStore();
                ArrayList list = (ArrayList) this.argument;
                return store.record(this.index, this.status, this.generation, list);
            }
        }
    }
}
