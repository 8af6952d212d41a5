package unnamed

/**
 * The board's side of the LoRa link (LoraProvisioner): what one read off the board's response characteristic
 * decodes to, the packet written to it, and the admin records it answers with. Field numbers are the board
 * firmware's protobuf schema (FromRadio, ToRadio, MeshPacket, Data, QueueStatus, MyNodeInfo, NodeInfo, User,
 * DeviceMetrics, Config, Channel, AdminMessage, Routing).
 */

/** A packet the board heard: its header and, when the board could decrypt it, its data. */
class IncomingPacket(
    val from: UInt,
    val to: UInt,
    val id: UInt,
    val channel: Int,
    val rxTime: Long,
    val rxSnr: Float,
    val hopLimit: Int,
    val rxRssi: Int,
    val viaMqtt: Boolean,
    val hopStart: Int,
    val relayNode: Int,
    val nextHop: Int,
    val decoded: DecodedPayload?,
) {
    /** How many hops it travelled, when the sender's hop start is known. */
    val hopsAway: Int? get() = if (hopStart > 0) hopStart - hopLimit else null

    /** The node that passed the routing reply on: its own ack comes from the target, a relay's does not. */
    val ackInfo: Int get() = relayNode
}

/** A packet's data: its port, payload, and the ids it answers. */
class DecodedPayload(
    val portNum: Int,
    val payload: ByteArray,
    val wantResponse: Boolean,
    val requestId: UInt,
    val replyId: Int?,
)

/** A packet heard on the mesh, as the provisioner hands it on to its frames. */
class ReceivedPacket(
    val from: UInt,
    val to: UInt,
    val id: UInt,
    val channel: Int,
    val portNum: Int,
    val payload: ByteArray,
    val rxTime: Long,
    val rxSnr: Float,
    val hopLimit: Int,
    val rxRssi: Int,
    val wantResponse: Boolean,
    val replyId: Int?,
    val viaMqtt: Boolean,
    val hopStart: Int,
    val relayNode: Int,
    val hopsAway: Int?,
    val nextHop: Int,
)

/** A packet to write to the board: to a node (or all), on a channel and port. */
class OutgoingPacket(
    val to: UInt,
    val channel: Int,
    val id: UInt,
    val portNum: Int,
    val payload: ByteArray,
    val replyId: Int? = null,
    val wantAck: Boolean = false,
    val wantResponse: Boolean = false,
)

/** The board's device metrics (battery, channel and air use) and, when given, its environment. */
class Telemetry(
    val batteryLevel: Int?,
    val voltage: Float?,
    val channelUtilization: Float?,
    val airUtilTx: Float?,
    val temperature: Float? = null,
    val humidity: Float? = null,
)

/** One of the board's configs by kind, as its bytes. */
class BoardConfig(val kind: SharedInfoKind, val bytes: ByteArray)

/** The board's LoRa settings: region, modem preset and frequency slot (0: the preset's default). */
data class LoraSettings(val region: RegionCode, val modemPreset: Int, val channelNum: Int)

/** The board's region codes, by the firmware's numbers. */
enum class RegionCode(val code: Int) {
    UNSET(0), US(1), EU_433(2), EU_868(3), CN(4), JP(5), ANZ(6), KR(7), TW(8), RU(9), IN(10), NZ_865(11), TH(12),
    LORA_24(13), UA_433(14), UA_868(15), MY_433(16), MY_919(17), SG_923(18), PH_433(19), PH_868(20), PH_915(21),
    ANZ_433(22), KZ_433(23), KZ_863(24), NP_865(25), BR_902(26);

    companion object {
        fun of(code: Int): RegionCode = entries.firstOrNull { it.code == code } ?: UNSET
    }
}

/** A packet the board heard, or a routing reply. */
class PacketMsg(val packet: IncomingPacket)

/** The board's send queue after a write: its result for the packet, free slots, length, and the packet's id. */
class QueueStatusMsg(val result: Int, val free: Int, val maxLen: Int, val packetId: UInt)

/** The board's own node number and firmware's app version. */
class MyInfoMsg(val nodeNum: UInt, val version: Int?)

/** A node the board knows: its user record and, for the board itself, its device metrics. */
class NodeInfoMsg(val nodeNum: UInt, val owner: RecordParser?, val telemetry: Telemetry?) {
    val identity: RecordInfo? get() = owner?.info
}

/** One of the board's configs: its LoRa settings, or another config. */
class ConfigMsg(val lora: LoraSettings?, val extra: BoardConfig?)

/** One of the board's channel slots. */
class ChannelMsg(val channel: Descriptor)

/** The board's metadata: its firmware version (guess: the name the provisioner keeps) and hardware model. */
class MetadataMsg(val deviceName: String?, val model: Int?)

/** The end of the board's answer to the handshake, echoing its nonce. */
class ConfigComplete(val nonce: UInt)

/** The board restarted. */
data object Rebooted

object MeshCodec {
    /** The largest payload one radio packet carries. */
    const val MAX_PAYLOAD = LoraLimits.MAX_PAYLOAD

    fun decodeFromRadio(bytes: ByteArray): Any? = runCatching {
        val reader = ProtoReader(bytes)
        var message: Any? = null
        while (reader.hasRemaining() && message == null) {
            val tag = reader.readTag()
            message = when (tag ushr 3) {
                2 -> PacketMsg(decodePacket(reader.slice()))
                3 -> decodeMyInfo(reader.slice())
                4 -> decodeNodeInfo(reader.slice())
                5 -> decodeConfigMsg(reader.slice())
                7 -> ConfigComplete(reader.readVarint().toUInt())
                8 -> if (reader.readVarint() != 0L) Rebooted else null
                10 -> ChannelMsg(decodeChannel(reader.slice()))
                11 -> decodeQueueStatus(reader.slice())
                13 -> decodeMetadata(reader.slice())
                else -> {
                    reader.skipField(tag and 7)
                    null
                }
            }
        }
        message
    }.getOrNull()

    fun encodeToRadio(packet: OutgoingPacket): ByteArray {
        val data = ProtoWriter()
        data.writeInt64(1, packet.portNum.toLong())
        data.writeBytes(2, packet.payload, false)
        if (packet.wantResponse) data.writeInt64(3, 1L)
        packet.replyId?.let { data.writeFixed32(7, it) }
        val mesh = ProtoWriter()
        mesh.writeFixed32(2, packet.to.toInt())
        mesh.writeInt64(3, packet.channel.toLong())
        mesh.writeBytes(4, data.toByteArray(), true)
        mesh.writeFixed32(6, packet.id.toInt())
        if (packet.wantAck) mesh.writeInt64(10, 1L)
        val toRadio = ProtoWriter()
        toRadio.writeBytes(1, mesh.toByteArray(), true)
        return toRadio.toByteArray()
    }

    /** The routing reply's error, or null when the payload does not parse. */
    fun decodeRoutingError(payload: ByteArray): RoutingError? = runCatching {
        val reader = ProtoReader(payload)
        var error = RoutingError.NONE
        while (reader.hasRemaining()) {
            val tag = reader.readTag()
            if (tag ushr 3 == 3) error = RoutingError.fromValue(reader.readVarint().toInt()) else reader.skipField(tag and 7)
        }
        error
    }.getOrNull()

    /** Device metrics: battery level, voltage, channel utilisation, air time. */
    fun decodeTelemetry(reader: ProtoReader): Telemetry {
        var level: Int? = null
        var voltage: Float? = null
        var channel: Float? = null
        var air: Float? = null
        while (reader.hasRemaining()) {
            val tag = reader.readTag()
            when (tag ushr 3) {
                1 -> level = reader.readVarint().toInt()
                2 -> voltage = reader.readFloat()
                3 -> channel = reader.readFloat()
                4 -> air = reader.readFloat()
                else -> reader.skipField(tag and 7)
            }
        }
        return Telemetry(level, voltage, channel, air)
    }

    fun decodeChannel(reader: ProtoReader): Descriptor {
        var index = 0
        var role = 0
        var name = ""
        var psk = ByteArray(0)
        var settings = ByteArray(0)
        while (reader.hasRemaining()) {
            val tag = reader.readTag()
            when (tag ushr 3) {
                1 -> index = reader.readVarint().toInt()
                2 -> settings = reader.readBytes()
                3 -> role = reader.readVarint().toInt()
                else -> reader.skipField(tag and 7)
            }
        }
        val inner = ProtoReader(settings)
        while (inner.hasRemaining()) {
            val tag = inner.readTag()
            when (tag ushr 3) {
                2 -> psk = inner.readBytes()
                3 -> name = inner.readString()
                else -> inner.skipField(tag and 7)
            }
        }
        return Descriptor(index, role, name, psk, settings)
    }

    /** A get-config response: the one config its oneof holds, when it is a kind the app reads. */
    fun decodeConfig(bytes: ByteArray, module: Boolean): BoardConfig? {
        val reader = ProtoReader(bytes)
        while (reader.hasRemaining()) {
            val tag = reader.readTag()
            val kind = SharedInfoKind.entries.firstOrNull { it.module == module && it.configField == tag ushr 3 }
            if (kind != null && tag and 7 == 2) return BoardConfig(kind, reader.readBytes())
            reader.skipField(tag and 7)
        }
        return null
    }

    fun encodeConfigRequest(kind: SharedInfoKind): ByteArray {
        val admin = ProtoWriter()
        admin.writeVarint((if (kind.module) 7L else 5L) shl 3)
        admin.writeVarint(kind.requestType.toLong())
        return admin.toByteArray()
    }

    fun encodeSetConfig(kind: SharedInfoKind, bytes: ByteArray, key: ByteArray?): ByteArray {
        val config = ProtoWriter()
        config.writeBytes(kind.configField, bytes, true)
        return admin(if (kind.module) 35 else 34, config.toByteArray(), key)
    }

    fun encodeSetChannel(write: ChannelWrite, key: ByteArray?): ByteArray {
        val settings = ProtoWriter()
        settings.writeBytes(2, write.psk, false)
        settings.writeBytes(3, write.name.toByteArray(), false)
        write.positionPrecision?.let { precision ->
            val module = ProtoWriter()
            module.writeVarint(1L shl 3)
            module.writeVarint(precision.toLong())
            settings.writeBytes(7, module.toByteArray(), true)
        }
        return admin(33, channel(write.index, settings.toByteArray(), write.role), key)
    }

    fun encodeSetChannelSettings(channel: Descriptor, settings: ByteArray, key: ByteArray?): ByteArray =
        admin(33, channel(channel.index, settings, channel.role), key)

    fun encodeSetOwner(user: ByteArray, key: ByteArray?): ByteArray = admin(32, user, key)

    private fun channel(index: Int, settings: ByteArray, role: Int): ByteArray {
        val channel = ProtoWriter()
        channel.writeInt64(1, index.toLong())
        channel.writeBytes(2, settings, true)
        channel.writeInt64(3, role.toLong())
        return channel.toByteArray()
    }

    /** An admin message with one nested field and, when there is one, the session key. */
    private fun admin(field: Int, body: ByteArray, key: ByteArray?): ByteArray {
        val admin = ProtoWriter()
        admin.writeBytes(field, body, true)
        if (key != null && key.isNotEmpty()) admin.writeBytes(101, key, false)
        return admin.toByteArray()
    }

    private fun decodePacket(reader: ProtoReader): IncomingPacket {
        var from = 0u
        var to = 0u
        var id = 0u
        var channel = 0
        var rxTime = 0L
        var rxSnr = 0f
        var hopLimit = 0
        var rxRssi = 0
        var viaMqtt = false
        var hopStart = 0
        var relayNode = 0
        var nextHop = 0
        var decoded: DecodedPayload? = null
        while (reader.hasRemaining()) {
            val tag = reader.readTag()
            when (tag ushr 3) {
                1 -> from = reader.readFixed32().toUInt()
                2 -> to = reader.readFixed32().toUInt()
                3 -> channel = reader.readVarint().toInt()
                4 -> decoded = decodeData(reader.slice())
                6 -> id = reader.readFixed32().toUInt()
                7 -> rxTime = reader.readFixed32().toUInt().toLong()
                8 -> rxSnr = reader.readFloat()
                9 -> hopLimit = reader.readVarint().toInt()
                12 -> rxRssi = reader.readVarint().toInt()
                14 -> viaMqtt = reader.readVarint() != 0L
                15 -> hopStart = reader.readVarint().toInt()
                18 -> nextHop = reader.readVarint().toInt()
                19 -> relayNode = reader.readVarint().toInt()
                else -> reader.skipField(tag and 7)
            }
        }
        return IncomingPacket(from, to, id, channel, rxTime, rxSnr, hopLimit, rxRssi, viaMqtt, hopStart, relayNode, nextHop, decoded)
    }

    private fun decodeData(reader: ProtoReader): DecodedPayload {
        var port = 0
        var payload = ByteArray(0)
        var wantResponse = false
        var requestId = 0u
        var replyId: Int? = null
        while (reader.hasRemaining()) {
            val tag = reader.readTag()
            when (tag ushr 3) {
                1 -> port = reader.readVarint().toInt()
                2 -> payload = reader.readBytes()
                3 -> wantResponse = reader.readVarint() != 0L
                6 -> requestId = reader.readFixed32().toUInt()
                7 -> replyId = reader.readFixed32()
                else -> reader.skipField(tag and 7)
            }
        }
        return DecodedPayload(port, payload, wantResponse, requestId, replyId)
    }

    private fun decodeQueueStatus(reader: ProtoReader): QueueStatusMsg {
        var result = 0
        var free = 0
        var maxLen = 0
        var packetId = 0u
        while (reader.hasRemaining()) {
            val tag = reader.readTag()
            when (tag ushr 3) {
                1 -> result = reader.readVarint().toInt()
                2 -> free = reader.readVarint().toInt()
                3 -> maxLen = reader.readVarint().toInt()
                4 -> packetId = reader.readVarint().toUInt()
                else -> reader.skipField(tag and 7)
            }
        }
        return QueueStatusMsg(result, free, maxLen, packetId)
    }

    private fun decodeMyInfo(reader: ProtoReader): MyInfoMsg {
        var node = 0u
        var version: Int? = null
        while (reader.hasRemaining()) {
            val tag = reader.readTag()
            when (tag ushr 3) {
                1 -> node = reader.readVarint().toUInt()
                11 -> version = reader.readVarint().toInt()
                else -> reader.skipField(tag and 7)
            }
        }
        return MyInfoMsg(node, version)
    }

    private fun decodeNodeInfo(reader: ProtoReader): NodeInfoMsg {
        var node = 0u
        var owner: RecordParser? = null
        var telemetry: Telemetry? = null
        while (reader.hasRemaining()) {
            val tag = reader.readTag()
            when (tag ushr 3) {
                1 -> node = reader.readVarint().toUInt()
                2 -> owner = RecordParser(reader.readBytes())
                6 -> telemetry = decodeTelemetry(reader.slice())
                else -> reader.skipField(tag and 7)
            }
        }
        return NodeInfoMsg(node, owner, telemetry)
    }

    private fun decodeConfigMsg(reader: ProtoReader): ConfigMsg? {
        while (reader.hasRemaining()) {
            val tag = reader.readTag()
            val field = tag ushr 3
            if (tag and 7 != 2) {
                reader.skipField(tag and 7)
                continue
            }
            val bytes = reader.readBytes()
            if (field == SharedInfoKind.LORA.configField) {
                val region = ProtoFields.readVarint(7, bytes)?.toInt() ?: 0
                val preset = ProtoFields.readVarint(2, bytes)?.toInt() ?: 0
                val slot = ProtoFields.readVarint(11, bytes)?.toInt() ?: 0
                return ConfigMsg(LoraSettings(RegionCode.of(region), preset, slot), null)
            }
            val kind = SharedInfoKind.entries.firstOrNull { !it.module && it.configField == field } ?: return null
            return ConfigMsg(null, BoardConfig(kind, bytes))
        }
        return null
    }

    private fun decodeMetadata(reader: ProtoReader): MetadataMsg {
        var firmware: String? = null
        var model: Int? = null
        while (reader.hasRemaining()) {
            val tag = reader.readTag()
            when (tag ushr 3) {
                1 -> firmware = reader.readString()
                9 -> model = reader.readVarint().toInt()
                else -> reader.skipField(tag and 7)
            }
        }
        return MetadataMsg(firmware, model)
    }
}
