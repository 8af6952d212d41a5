/*
 * Forwards Android GATT callbacks into a BleGattConnection's state flow and signals. It asks the
 * ReconnectTrigger to reconnect after a disconnect that was not requested.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;

public final class GattCallbackRelay extends BluetoothGattCallback {
    public final BleGattConnection session;

    public final ReconnectTrigger reconnector;

    public GattCallbackRelay(BleGattConnection session, ReconnectTrigger reconnector) {
        super();
        this.session = session;
        this.reconnector = reconnector;
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // States other than connected and disconnected, such as connecting, are ignored.
        if (newState != BluetoothProfile.STATE_DISCONNECTED) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                session.reconnecting = true;
                session.stateFlow.update(Boolean.TRUE);
            }
            return;
        }
        session.closed = true;
        session.stateFlow.update(Boolean.FALSE);
        session.connectSignal.send(UnitMarker.INSTANCE);
        // Reconnects only when the link had connected, no disconnect was requested and no
        // timestamp is set yet. Storing elapsed realtime in connectedAtMillis blocks further
        // triggers while that field stays non-null.
        if (!session.reconnecting || session.disconnectRequested || session.connectedAtMillis != null) {
            return;
        }
        session.connectedAtMillis = (Long) ElapsedRealtimeFunction.ELAPSED_REALTIME.invoke();
        reconnector.trigger();
    }

    /**
     * Reads pass false and updates pass true as the last argument; rxPhy is not forwarded.
     */
    @Override
    public final void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        session.onPhyChanged(txPhy, status, false);
    }

    @Override
    public final void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        session.onPhyChanged(txPhy, status, true);
    }

    /**
     * Status 0 sends the RSSI value, and any other status sends null.
     */
    @Override
    public final void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        session.rssiSignal.send(status == 0 ? Integer.valueOf(rssi) : null);
    }
}
