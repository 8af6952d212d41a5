package unnamed

import android.bluetooth.le.ScanResult
import java.nio.ByteBuffer

/**
 * The Bluetooth transport's view of the adverts it hears: per node id, the last advert's epoch and
 * L2CAP channel, when the node was first and last heard, and a smoothed signal. The advert is the
 * service data of [BleConstants.SERVICE_UUID], 23 bytes: [0xFF][node id 16B][epoch 4B][psm 2B].
 * Callers that read [records] directly hold the table's monitor, as observe and snapshot do.
 */
class PeerTable {
    val records = HashMap<String, Record>()

    /** One node as last heard. */
    class Record(
        val id: String,
        var psm: Int,
        var epoch: Long,
        var supportsProto: Boolean,
        val firstSeenAt: Long,
        var lastSeenAt: Long,
        var rssi: Double,
    )

    /** A node heard within [STALE_MS] of a snapshot, as the dial and scan loops weigh it. */
    class Sighting(
        val id: String,
        val rssi: Double,
        val visibleMs: Long,
        val supportsProto: Boolean,
        val capabilities: Long,
    )

    /** Records the advert in [result]; returns its node id, or null when it is no Knit advert. */
    fun observe(result: ScanResult, now: Long): String? {
        val data = result.scanRecord?.getServiceData(BleConstants.SERVICE_UUID) ?: return null
        if (data.size < ADVERT_SIZE) return null
        val buffer = ByteBuffer.wrap(data)
        val marker = buffer.get()
        val nodeBytes = ByteArray(16).also { buffer.get(it) }
        val epoch = buffer.int.toLong() and 0xFFFFFFFFL
        val psm = buffer.short.toInt() and 0xFFFF
        val id = NodeIdCodec.encode(nodeBytes)
        synchronized(this) {
            val record = records[id]
            if (record == null) {
                records[id] = Record(id, psm, epoch, marker == PROTO_MARKER, now, now, result.rssi.toDouble())
            } else {
                // A node that went quiet past the stale limit counts as newly seen again.
                val fresh = now - record.lastSeenAt > STALE_MS
                records[id] = Record(
                    id, psm, epoch, marker == PROTO_MARKER,
                    if (fresh) now else record.firstSeenAt, now,
                    if (fresh) result.rssi.toDouble() else record.rssi * 0.7 + result.rssi * 0.3,
                )
            }
        }
        return id
    }

    /** The nodes heard within the stale limit at [now]; older records are dropped. */
    fun snapshot(now: Long): List<Sighting> = synchronized(this) {
        records.values.removeAll { now - it.lastSeenAt > STALE_MS }
        records.values.map {
            // The advert carries only the protocol marker; a node that shows it runs this protocol
            // and is taken to offer its capabilities until its link says otherwise.
            Sighting(it.id, it.rssi, now - it.firstSeenAt, it.supportsProto,
                if (it.supportsProto) app.valtalio.knit.mesh.protocol.Protocol.LOCAL_CAPABILITIES else 0L)
        }
    }

    private companion object {
        const val ADVERT_SIZE = 23
        const val PROTO_MARKER: Byte = 0xFF.toByte()
        const val STALE_MS = 60000L
    }
}
