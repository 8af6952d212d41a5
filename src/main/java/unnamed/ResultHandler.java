/*
 * Flow collector that answers each emitted value by triggering a rescan on the Bluetooth mesh
 * transport, and returns Unit from every branch.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResultHandler implements FlowCollector {

	public final byte kind;
	public final BluetoothMeshTransport owner;

	public ResultHandler(BluetoothMeshTransport owner, byte kind) {
		this.kind = kind;
		this.owner = owner;
	}

	/**
	 * Kind 0 asks the owner to signal a rescan; every other kind sends to its rescan signal.
	 */
	@Override
	public final Object emit(Object obj, Continuation continuation) {
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		BluetoothMeshTransport owner = this.owner;
		switch (kind) {
			case 0:
				// The value is cast to PowerState, so a value of another type throws
				// ClassCastException before the rescan happens.
				PowerState it = (PowerState) obj;
				owner.signalRescan();
				return unit;
			case 1:
				((Boolean) obj).getClass();
				// Case 1 and the default branch behave the same way, and the Boolean cast before
				// this line throws on any non-Boolean value.
				owner.rescanSignal.send(unit);
				return unit;
			default:
				((Boolean) obj).getClass();
				owner.rescanSignal.send(unit);
				return unit;
		}
	}
}
