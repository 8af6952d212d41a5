package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothStatusCodes
import android.util.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

private const val TAG = "MeshtasticGatt"

/**
 * GATT I/O for the LoRa link. Holds the discovered characteristics, runs every read/write/subscribe
 * as one mutex-serialized GATT operation whose response deferred is completed by [handleResponse],
 * awaits the MTU and service-discovery results, and surfaces notified counter values on [events].
 */
class LoraGatt {

  internal sealed interface Event
  internal data class IntEvent(val counter: Int) : Event
  /** The link dropped after it was up, with the stack's status. */
  internal data class DisconnectEvent(val status: Int) : Event

  private val eventChannel: Channel<Event> = Channel(Channel.UNLIMITED)

  internal val events: Channel<Event> = eventChannel

  internal fun close() {
    // Each call is guarded on its own so that a throwing disconnect still lets close run.
    try { gatt?.disconnect() } catch (_: Throwable) {}
    try { gatt?.close() } catch (_: Throwable) {}
    gatt = null
    eventChannel.close()
  }

  /** The connected GATT client. */
  @Volatile
  private var gatt: BluetoothGatt? = null

  private val mutex = Mutex()

  internal val connectionDeferred = CompletableDeferred<SessionResult>()

  internal val gattCallback = LoraGattCallback(this)

  /** The response deferred of the in-flight GATT operation; completed by [handleResponse]. */
  @Volatile
  private var pendingResponse: CompletableDeferred<GattResult<ByteArray>>? = null

  internal suspend fun readValue():
      GattResult<ByteArray> = runOperation("read", 30_000L) {
    // If findCharacteristics has not succeeded, the !! throws, and runOperation turns that into
    // StatusResult(-2). A null gatt counts as refused. The read is of the response
    // characteristic, the only one whose result handleResponse takes.
    gatt?.readCharacteristic(responseCharacteristic!!) ?: false
  }

  internal suspend fun writeValue(data: ByteArray,
      timeoutMs: Long): GattResult<Unit> = runOperation("write", timeoutMs) {
    // writeCharacteristic returns a status code rather than a Boolean, so only SUCCESS counts as
    // started.
    gatt?.writeCharacteristic(commandCharacteristic!!, data,
        BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) == BluetoothStatusCodes.SUCCESS
  }.withoutValue()

  @Suppress("DEPRECATION")
  internal suspend fun subscribe(timeoutMs: Long):
      GattResult<Unit> = runOperation("subscribe", timeoutMs) {
    val g = gatt ?: return@runOperation false
    val characteristic = notifyCharacteristic!!
    if (!g.setCharacteristicNotification(characteristic, true)) return@runOperation false
    val cccd = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
        ?: return@runOperation false
    cccd.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
    g.writeDescriptor(cccd)
  }.withoutValue()

  /* Keeps the GATT surface to one operation at a time: [gattOp] starts it and the response arrives
     through [handleResponse]. Status -2 means starting it threw, -1 means it was refused, and
     [NotFoundResult] means no response arrived within the timeout. */
  private suspend fun runOperation(operation: String, timeoutMs: Long,
      gattOp: () -> Boolean): GattResult<ByteArray> {
    return mutex.withLock {
      val deferred = CompletableDeferred<GattResult<ByteArray>>()
      // Set before the operation starts so that a response arriving before gattOp returns still
      // finds its deferred.
      pendingResponse = deferred
      try {
        val started = try {
          gattOp()
        } catch (e: RuntimeException) {
          Log.w(TAG, "lora gatt $operation threw: $e")
          null
        }
        when (started) {
          null -> StatusResult(-2)
          false -> StatusResult(-1)
          true -> withTimeoutOrNull(timeoutMs) { deferred.await() }
              ?: NotFoundResult
        }
      } finally { pendingResponse = null }
    }
  }

  /** Drops the payload of a successful result, keeping every other outcome as it is. */
  private fun GattResult<ByteArray>.withoutValue(): GattResult<Unit> = when (this) {
    is DataResult -> DataResult(Unit)
    is StatusResult -> this
    NotFoundResult -> NotFoundResult
    NoResult -> NoResult
  }

  /** Ends a session's wait when the link drops after the connect has completed. */
  internal fun handleDisconnect(status: Int) {
    if (connectionDeferred.isCompleted) eventChannel.trySend(DisconnectEvent(status))
  }

  internal fun attachGatt(gatt: BluetoothGatt) {
    this.gatt = gatt
  }

  internal suspend fun awaitLink(timeoutMs: Long,
      probe: suspend (LoraGatt) -> LinkState): LinkState =
      withTimeoutOrNull(timeoutMs) { probe(this@LoraGatt) } ?: LinkTimedOut

  /**
   * Waits for the connection's outcome, or for the adapter to turn off; no outcome within
   * [timeoutMs] counts as refused with the stack's connection-timeout status.
   */
  internal suspend fun runWithTimeout(timeoutMs: Long, adapterOn: StateFlow<Boolean>): SessionResult =
      withTimeoutOrNull(timeoutMs) {
        coroutineScope {
          val off = async { adapterOn.first { !it } }
          try {
            select { connectionDeferred.onAwait { it }; off.onAwait { SessionResult.AdapterOff } }
          } finally { off.cancel() }
        }
      } ?: SessionResult.Refused(BluetoothGatt.GATT_CONNECTION_TIMEOUT)

  internal var discoverDeferred: CompletableDeferred<Boolean>? = null

  internal var mtuDeferred: CompletableDeferred<Int>? = null

  internal suspend fun discoverServices(timeoutMs: Long): Boolean {
    // Stored before the request is made so a fast callback can complete it. A timeout reads as
    // false.
    val deferred = CompletableDeferred<Boolean>().also { discoverDeferred = it }
    try {
      val g = gatt ?: return false
      if (!g.discoverServices()) return false
    } catch (e: RuntimeException) {
      Log.w(TAG, "lora gatt discoverServices threw: $e")
      return false
    }
    return withTimeoutOrNull(timeoutMs) { deferred.await() } ?: false
  }

  internal suspend fun requestMtu(mtu: Int, timeoutMs: Long): Int {
    // Stored before the request is made so a fast callback can complete it. A refusal, a throw or
    // a timeout all give -1.
    val deferred = CompletableDeferred<Int>().also { mtuDeferred = it }
    try {
      val g = gatt ?: return -1
      if (!g.requestMtu(mtu)) return -1
    } catch (e: RuntimeException) {
      Log.w(TAG, "lora gatt requestMtu threw: $e")
      return -1
    }
    return withTimeoutOrNull(timeoutMs) { deferred.await() } ?: -1
  }

  private var responseCharacteristic: BluetoothGattCharacteristic? = null

  private var commandCharacteristic: BluetoothGattCharacteristic? = null

  private var notifyCharacteristic: BluetoothGattCharacteristic? = null

  /**
   * Finds the command, response and notify characteristics within the already-discovered link
   * service; true only if all three are present.
   */
  internal fun findCharacteristics(): Boolean {
    val service = gatt?.getService(L4_SERVICE_UUID) ?: return false
    commandCharacteristic = service.getCharacteristic(L4_COMMAND_UUID)
    responseCharacteristic = service.getCharacteristic(L4_RESPONSE_UUID)
    notifyCharacteristic = service.getCharacteristic(L4_NOTIFY_UUID)
    // Any characteristics found are kept even when this returns false.
    return commandCharacteristic != null && responseCharacteristic != null &&
        notifyCharacteristic != null
  }

  /** Completes the in-flight operation with the response characteristic's value or status. */
  internal fun handleResponse(characteristic: BluetoothGattCharacteristic, value: ByteArray,
      status: Int) {
    when (characteristic.uuid) {
      // Only the response characteristic completes an operation. The value is copied so the result
      // does not share the caller's array.
      L4_RESPONSE_UUID -> pendingResponse
          ?.complete(if (status == BluetoothGatt.GATT_SUCCESS) DataResult(value.copyOf())
          else StatusResult(status))
    }
  }

  /* The notify characteristic carries a 4-byte little-endian counter; shorter values read as 0.
     It is surfaced raw as an IntEvent. */
  internal fun handleIntValue(characteristic: BluetoothGattCharacteristic, value: ByteArray) {
    when (characteristic.uuid) {
      L4_NOTIFY_UUID -> {
        val ctr = if (value.size >= 4)
          // Reads only the first 4 bytes, so longer values are cut off. For example, bytes 01 00
          // 00 00 give 1.
          ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).int
        else 0
        // The channel is unlimited, so this never fails for lack of space while open. After close,
        // the event is dropped.
        eventChannel.trySend(IntEvent(ctr))
      }
    }
  }

  /* Requests a 512-byte MTU up to 3 times, waiting 750 ms before the first attempt and 1 s before
     each retry; stops at the first grant of at least 128 and otherwise returns the last one. */
  internal suspend fun negotiateMtu():
      Int {
    var grant = -1
    repeat(3) { attempt ->
      delay(if (attempt == 0) 750 else 1_000)
      grant = requestMtu(512, 10_000L)
      // For example, a grant of 23 leads to a retry after 1 s, while a grant of 247 returns at
      // once. With every attempt timing out, this waits about 32.75 s in total.
      if (grant >= 128) return grant
    }
    return grant
  }
}
