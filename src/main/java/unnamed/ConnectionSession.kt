package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The radio hold under the name StartupAction registers (ComponentFactory2 16) and BluetoothMeshTransport reads:
 * [busy] while a step holds the radio (the LoRa board's dial, "lora-dial"), and Bluetooth scans wait. PowerPolicy,
 * whose named locks the dial takes, is the class.
 */
interface ConnectionSession {
    val busy: StateFlow<Boolean>
}
