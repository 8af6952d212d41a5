/*
 * Stand-in for a LoRa board (a Meshtastic radio reached over Bluetooth LE), the device that
 * LoraProvisioner and LoraBridge talk to. It is not the firmware: it answers the board's GATT
 * protocol (ToRadio writes, FromRadio reads, FromNum notifications) with its own state, so the
 * app's LoRa code runs under Robolectric. Boards that share one LoraAir hear each other's packets.
 *
 * A test adds [LoraBoardStandIn.service] to the app's BluetoothGatt (ShadowBluetoothGatt
 * addDiscoverableService) and hands the gatt and its callback to [LoraBoardStandIn.attach].
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import java.io.ByteArrayOutputStream
import java.util.ArrayDeque
import java.util.UUID

/**
 * The radio channel between stand-in boards: a packet one board sends, every other board hears, at the
 * channel's signal-to-noise ratio and strength.
 */
class LoraAir(var snr: Float = 9.5f, var rssi: Int = -72) {
    internal val boards = ArrayList<LoraBoardStandIn>()

    internal fun transmit(sender: LoraBoardStandIn, packet: ByteArray) {
        for (board in boards.toList()) if (board !== sender) board.hear(packet)
    }
}

class LoraBoardStandIn(val nodeNum: Int, val air: LoraAir? = null, var longName: String = "Meshtastic %04x".format(nodeNum and 0xffff)) {
    private val frames = ArrayDeque<ByteArray>()
    private var fromNum = 0
    private var gatt: BluetoothGatt? = null
    private var callback: BluetoothGattCallback? = null
    private var owner: ByteArray = user(longName, "%04x".format(nodeNum and 0xffff))
    /** Config and module config sections by their field number; channels by index. */
    private val configs = HashMap<Int, ByteArray>()
    private val moduleConfigs = HashMap<Int, ByteArray>()
    private val channels = arrayOfNulls<ByteArray>(8)
    /** Other boards heard, as NodeInfo messages by node number. */
    private val nodes = LinkedHashMap<Int, ByteArray>()
    private val passkey = ByteArray(8) { (nodeNum shr (it % 4 * 8)).toByte() }
    private var packetId = nodeNum and 0xffff
    /** The board's battery as its own node reports it: percent (above 100 on external power) and volts. */
    var batteryLevel = 87
    var voltage = 4.05f
    /** Every ToRadio frame the app wrote, for a test to read back. */
    val written = ArrayList<ByteArray>()

    val toRadio = object : BluetoothGattCharacteristic(TO_RADIO, BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_READ,
        BluetoothGattCharacteristic.PERMISSION_WRITE or BluetoothGattCharacteristic.PERMISSION_READ) {
        override fun setValue(value: ByteArray?): Boolean {
            if (value != null) receive(value)
            return super.setValue(value)
        }
    }

    val fromRadio = object : BluetoothGattCharacteristic(FROM_RADIO, BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ) {
        // Each read takes the next queued frame; an empty value means nothing is queued.
        override fun getValue(): ByteArray = synchronized(frames) { frames.pollFirst() } ?: ByteArray(0)
    }

    val fromNumCharacteristic = BluetoothGattCharacteristic(FROM_NUM, BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ).apply {
        addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
    }

    val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(toRadio)
        addCharacteristic(fromRadio)
        addCharacteristic(fromNumCharacteristic)
    }

    init {
        // A new board: LoRa with the default preset, region unset, three hops; one primary channel
        // with the default key.
        configs[6] = Proto().bool(1, true).varint(8, 3).bool(9, true).bytes()
        channels[0] = Proto().varint(1, 0).msg(2, Proto().bytes(2, byteArrayOf(1))).varint(3, 1).bytes()
        for (index in 1 until 8) channels[index] = Proto().varint(1, index.toLong()).varint(3, 0).bytes()
        air?.boards?.add(this)
        // Coming up, a board announces itself on air: its NodeInfo, to everyone, which the boards in reach hear.
        val nodeInfo = Proto().varint(1, NODEINFO_PORT.toLong()).bytes(2, owner).bytes()
        air?.transmit(this, Proto().fixed32(1, nodeNum).fixed32(2, BROADCAST).bytes(4, nodeInfo).fixed32(6, ++packetId).varint(9, 3).varint(15, 3).bytes())
    }

    /** Lets the board notify the app's gatt callback of new frames on FromNum. */
    fun attach(gatt: BluetoothGatt, callback: BluetoothGattCallback) {
        this.gatt = gatt
        this.callback = callback
    }

    private fun queue(fromRadio: ByteArray) {
        synchronized(frames) { frames.addLast(Proto().varint(1, (++fromNum).toLong()).raw(fromRadio).bytes()) }
        val connected = gatt ?: return
        val counter = byteArrayOf(fromNum.toByte(), (fromNum shr 8).toByte(), (fromNum shr 16).toByte(), (fromNum shr 24).toByte())
        callback?.onCharacteristicChanged(connected, fromNumCharacteristic, counter)
    }

    /** Handles one ToRadio frame: a packet (1) or a config request (3). */
    private fun receive(frame: ByteArray) {
        written.add(frame)
        val fields = Proto.parse(frame)
        fields[3]?.let { wantConfig(it.first().long.toInt()) }
        fields[1]?.let { sendPacket(it.first().bytes) }
    }

    private fun wantConfig(nonce: Int) {
        queue(Proto().msg(3, Proto().varint(1, nodeNum.toLong() and 0xffffffffL).varint(11, 30200)).bytes())
        queue(Proto().msg(13, Proto().string(1, "2.5.0").bool(5, true).varint(9, 255)).bytes())
        queue(Proto().msg(4, Proto().raw(nodeInfo(nodeNum, owner)).msg(6, Proto().varint(1, batteryLevel.toLong()).fixed32(2, voltage.toRawBits()))).bytes())
        for (info in nodes.values) queue(Proto().bytes(4, info).bytes())
        for (channel in channels) queue(Proto().bytes(10, channel!!).bytes())
        for ((field, section) in configs.toSortedMap()) queue(Proto().msg(5, Proto().bytes(field, section)).bytes())
        for ((field, section) in moduleConfigs.toSortedMap()) queue(Proto().msg(9, Proto().bytes(field, section)).bytes())
        queue(Proto().varint(7, nonce.toLong() and 0xffffffffL).bytes())
    }

    /** A packet from the app: admin messages to this board are applied, anything else goes on air. */
    private fun sendPacket(packet: ByteArray) {
        val fields = Proto.parse(packet)
        val to = fields[2]?.first()?.long?.toInt() ?: BROADCAST
        val id = fields[6]?.first()?.long?.toInt() ?: 0
        val data = fields[4]?.first()?.bytes ?: return
        val port = Proto.parse(data)[1]?.first()?.long?.toInt() ?: 0
        if (port == ADMIN_PORT && (to == nodeNum || to == 0)) {
            admin(Proto.parse(data)[2]?.first()?.bytes ?: ByteArray(0), id)
            return
        }
        // The board stamps its own node number as sender and counts the hops it allows.
        val hopLimit = Proto.parse(configs[6] ?: ByteArray(0))[8]?.first()?.long ?: 3L
        val onAir = Proto().fixed32(1, nodeNum).fixed32(2, to).bytes(4, data).fixed32(6, id).varint(9, hopLimit).varint(15, hopLimit).bytes()
        // The board reports its send queue for the packet it took (result 0, free slots, length, packet id).
        queue(Proto().msg(11, Proto().varint(1, 0).varint(2, 15).varint(3, 16).varint(4, id.toLong() and 0xffffffffL)).bytes())
        air?.transmit(this, onAir)
        if (fields[10]?.first()?.long == 1L) routingReply(id, 0)
    }

    /** A packet another board transmitted: queued for the app when it is for us or for everyone. */
    internal fun hear(packet: ByteArray) {
        val fields = Proto.parse(packet)
        val to = fields[2]?.first()?.long?.toInt() ?: BROADCAST
        if (to != nodeNum && to != BROADCAST) return
        val from = fields[1]?.first()?.long?.toInt() ?: return
        val data = fields[4]?.first()?.bytes
        if (data != null && Proto.parse(data)[1]?.first()?.long == NODEINFO_PORT.toLong()) {
            nodes[from] = nodeInfo(from, Proto.parse(data)[2]?.first()?.bytes ?: ByteArray(0))
        }
        val signal = Proto().fixed32(8, (air?.snr ?: 0f).toRawBits()).varint(12, (air?.rssi ?: 0).toLong())
        queue(Proto().bytes(2, Proto().raw(packet).fixed32(7, (System.currentTimeMillis() / 1000).toInt()).raw(signal.bytes()).bytes()).bytes())
    }

    /** Applies an AdminMessage and answers gets with the matching response. */
    private fun admin(message: ByteArray, requestId: Int) {
        val fields = Proto.parse(message)
        val reply = Proto()
        fields[1]?.let { reply.bytes(2, channels[(it.first().long.toInt() - 1).coerceIn(0, 7)]!!) }
        fields[3]?.let { reply.bytes(4, owner) }
        fields[5]?.let { val field = it.first().long.toInt() + 1; reply.msg(6, Proto().bytes(field, configs[field] ?: ByteArray(0))) }
        fields[7]?.let { val field = it.first().long.toInt() + 1; reply.msg(8, Proto().bytes(field, moduleConfigs[field] ?: ByteArray(0))) }
        fields[12]?.let { reply.msg(13, Proto().string(1, "2.5.0").bool(5, true).varint(9, 255)) }
        fields[32]?.let { owner = it.first().bytes }
        fields[33]?.let { val channel = it.first().bytes; channels[(Proto.parse(channel)[1]?.first()?.long ?: 0L).toInt().coerceIn(0, 7)] = channel }
        fields[34]?.let { for ((field, value) in Proto.parse(it.first().bytes)) configs[field] = value.first().bytes }
        fields[35]?.let { for ((field, value) in Proto.parse(it.first().bytes)) moduleConfigs[field] = value.first().bytes }
        val answer = reply.bytes()
        if (answer.isNotEmpty()) {
            reply.bytes(101, passkey)
            val data = Proto().varint(1, ADMIN_PORT.toLong()).bytes(2, reply.bytes()).fixed32(6, requestId).bytes()
            queue(Proto().msg(2, Proto().fixed32(1, nodeNum).fixed32(2, nodeNum).bytes(4, data).fixed32(6, ++packetId)).bytes())
        } else {
            routingReply(requestId, 0)
        }
    }

    /** A Routing message with [error] (0 is none) answering packet [requestId]. */
    private fun routingReply(requestId: Int, error: Int) {
        val data = Proto().varint(1, ROUTING_PORT.toLong()).bytes(2, Proto().varint(3, error.toLong()).bytes()).fixed32(6, requestId).bytes()
        queue(Proto().msg(2, Proto().fixed32(1, nodeNum).fixed32(2, nodeNum).bytes(4, data).fixed32(6, ++packetId)).bytes())
    }

    private fun nodeInfo(num: Int, user: ByteArray): ByteArray = Proto().varint(1, num.toLong() and 0xffffffffL).bytes(2, user).bytes()

    private fun user(longName: String, shortName: String): ByteArray =
        Proto().string(1, "!%08x".format(nodeNum)).string(2, longName).string(3, shortName).varint(5, 255).bytes()

    /** The protobuf wire format, as far as the board needs it. */
    internal class Proto {
        class Field(val long: Long, val bytes: ByteArray)

        private val out = ByteArrayOutputStream()

        private fun raw(value: Long) {
            var rest = value
            while (rest and 0x7fL.inv() != 0L) {
                out.write(((rest and 0x7f) or 0x80).toInt())
                rest = rest ushr 7
            }
            out.write(rest.toInt())
        }

        fun varint(field: Int, value: Long) = apply { raw((field shl 3).toLong()); raw(value) }
        fun bool(field: Int, value: Boolean) = varint(field, if (value) 1 else 0)
        fun fixed32(field: Int, value: Int) = apply {
            raw((field shl 3 or 5).toLong())
            for (octet in 0 until 4) out.write(value shr (8 * octet) and 0xff)
        }
        fun bytes(field: Int, value: ByteArray) = apply { raw((field shl 3 or 2).toLong()); raw(value.size.toLong()); out.write(value) }
        fun string(field: Int, value: String) = bytes(field, value.toByteArray())
        fun msg(field: Int, value: Proto) = bytes(field, value.bytes())
        fun raw(encoded: ByteArray) = apply { out.write(encoded) }
        fun bytes(): ByteArray = out.toByteArray()

        companion object {
            /** Fields by number; a varint or fixed value is in long, a length-delimited one in bytes. */
            fun parse(data: ByteArray): Map<Int, List<Field>> {
                val fields = LinkedHashMap<Int, MutableList<Field>>()
                var pos = 0
                fun varint(): Long {
                    var result = 0L
                    var shift = 0
                    while (true) {
                        val octet = data[pos++].toInt()
                        result = result or ((octet and 0x7f).toLong() shl shift)
                        if (octet and 0x80 == 0) return result
                        shift += 7
                    }
                }
                while (pos < data.size) {
                    val tag = varint()
                    val field = when ((tag and 7).toInt()) {
                        0 -> Field(varint(), ByteArray(0))
                        1 -> { var value = 0L; for (octet in 0 until 8) value = value or ((data[pos + octet].toLong() and 0xff) shl (8 * octet)); pos += 8; Field(value, ByteArray(0)) }
                        2 -> { val length = varint().toInt(); val value = data.copyOfRange(pos, pos + length); pos += length; Field(0, value) }
                        5 -> { var value = 0L; for (octet in 0 until 4) value = value or ((data[pos + octet].toLong() and 0xff) shl (8 * octet)); pos += 4; Field(value, ByteArray(0)) }
                        else -> return fields
                    }
                    fields.getOrPut((tag ushr 3).toInt()) { ArrayList() }.add(field)
                }
                return fields
            }
        }
    }

    companion object {
        val SERVICE: UUID = UUID.fromString("6BA1B218-15A8-461F-9FA8-5DCAE273EAFD")
        val TO_RADIO: UUID = UUID.fromString("F75C76D2-129E-4DAD-A1DD-7866124401E7")
        val FROM_RADIO: UUID = UUID.fromString("2C55E69E-4993-11ED-B878-0242AC120002")
        val FROM_NUM: UUID = UUID.fromString("ED9DA18C-A800-4F66-A670-AA7547E34453")
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB")
        const val BROADCAST = -1
        const val ROUTING_PORT = 5
        const val ADMIN_PORT = 6
        const val NODEINFO_PORT = 4
    }
}
