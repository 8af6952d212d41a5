/*
 * Runs a one-step coroutine body that claims a device on a Bluetooth mesh transport. invoke builds
 * a fresh copy through create, passing the caller's continuation, and runs the copy's
 * invokeSuspend once. The body rethrows a failed resume value and otherwise calls claimDevice with
 * the stored device id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TagClearCoroutine extends TypedContinuation implements BinaryFunction {
    public final BluetoothMeshTransport transport;
    public final String deviceId;

    public TagClearCoroutine(BluetoothMeshTransport transport, String deviceId, Continuation token) {
        super(2, token);
        this.transport = transport;
        this.deviceId = deviceId;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        // The copy keeps the same transport and device id; only the continuation changes.
        return new TagClearCoroutine(this.transport, this.deviceId, completion);
    }

    @Override
    public final Object invoke(Object coScope, Object cont) {
        LaunchScope scope = (LaunchScope) coScope;
        TagClearCoroutine coroutine = (TagClearCoroutine) create((Continuation) cont, scope);
        Unit unit = UnitMarker.INSTANCE;
        // The body never suspends, so invoke ignores the copy's return value and returns Unit
        // directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.transport.claimDevice(this.deviceId);
        return UnitMarker.INSTANCE;
    }
}
