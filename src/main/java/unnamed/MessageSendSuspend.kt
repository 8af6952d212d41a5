package unnamed

import kotlin.coroutines.Continuation
import org.koin.core.scope.Scope

class MessageSendSuspend(
    val scope: Scope,
    val discriminator: Byte,
) : suspend (Any?) -> Any? {
    // The form ComponentFactory2 kind 1 calls: a suspend lambda's (scope, completion, kind).
    constructor(scope: Scope, completion: Continuation<*>?, discriminator: Byte) : this(scope, discriminator)

    // Only kind 2 is created (ComponentFactory2 kind 1: GroupMessenger's LoRa room post).
    override suspend fun invoke(value: Any?): Any? = sendStatusVariant(value as String)

    private suspend fun sendStatusVariant(message: String): SendStatus? {
        // The room is the LoRa bridge: its public channel takes the post (LoraChannel.Public).
        val room = scope.get<LoraBridge>()

        val active = room.localNode
        // Checks run in a fixed order, and each failure records its status on the room and also
        // returns it; null is returned only after the bytes are queued.
        if (active != null && !active.enabled) {
            room.refusePublic(SendStatus.ROOM_OFF)
            return SendStatus.ROOM_OFF
        }
        val ready = room.radio.outcomes.value as? LoraReady
        if (ready == null) {
            room.refusePublic(SendStatus.NOT_READY)
            return SendStatus.NOT_READY
        }

        // Refuse while a channel named "Knit" occupies the primary slot (index 0).
        val channelList = ready.channels
        if (channelList.isNotEmpty() &&
            channelList.any { it.index == 0 && it.name == "Knit" }
        ) {
            room.refusePublic(SendStatus.KNIT_ON_PRIMARY)
            return SendStatus.KNIT_ON_PRIMARY
        }

        val now = room.nowMillis()
        val last = room.offerSlots.get()
        // Long.MIN_VALUE means no earlier send; otherwise a new send within 30000 ms of the last
        // successful one is refused.
        if (last != Long.MIN_VALUE && now - last < 30000L) {
            room.refusePublic(SendStatus.TOO_SOON)
            return SendStatus.TOO_SOON
        }

        // The bridge keeps no modem preset: the part size the board's MTU gives is the body budget.
        val bodyBudget = room.maxPartSize

        // Over-budget body: silently truncate. maxPartSize still guards the
        // post-truncation byte count below.
        var text = message
        var usedBwu = 0
        var bi = 0
        // Counts UTF-8 bytes by hand: under 0x80 costs 1, under 0x800 costs 2, a valid surrogate
        // pair costs 4 and skips its low half, anything else costs 3.
        while (bi < text.length) {
            val c = text[bi]
            val w = when {
                c.code < 0x80 -> 1
                c.code < 0x800 -> 2
                c.isHighSurrogate() && bi + 1 < text.length && text[bi + 1].isLowSurrogate() -> 4.also { bi++ }
                else -> 3
            }
            usedBwu += w
            bi++
        }
        // Truncation keeps whole code points: a surrogate pair is measured and cut as one unit, so
        // the kept prefix never ends in half a pair. Example: budget 5, text "aé😀" costs 1+2+4, so
        // only "aé" (3 bytes) is kept.
        if (usedBwu > bodyBudget) {
            var consumed = 0
            var cut = 0
            while (cut < text.length) {
                val high = text[cut].isHighSurrogate() &&
                    cut + 1 < text.length && text[cut + 1].isLowSurrogate()
                val glyphEnd = if (high) cut + 2 else cut + 1
                val glyph = text.substring(cut, glyphEnd)
                var glyphBwu = 0
                var gi = 0
                while (gi < glyph.length) {
                    val ch = glyph[gi]
                    glyphBwu += when {
                        ch.code < 0x80 -> 1
                        ch.code < 0x800 -> 2
                        ch.isHighSurrogate() && gi + 1 < glyph.length && glyph[gi + 1].isLowSurrogate() -> 4.also { gi++ }
                        else -> 3
                    }
                    gi++
                }
                if (consumed + glyphBwu > bodyBudget) break
                consumed += glyphBwu
                cut = glyphEnd
            }
            text = text.substring(0, cut)
        }

        val totalBytes = text.encodeToByteArray()
        if (totalBytes.size > room.maxPartSize) {
            room.refusePublic(SendStatus.TOO_LARGE)
            return SendStatus.TOO_LARGE
        }

        // Reserve airtime for the payload before sending it.
        val msgId = 1
        val payloadLen = totalBytes.size

        // Encodes an id with a 237-byte field and subtracts 237, leaving only the framing overhead
        // of the id and field headers; the slot passed on is 171 minus that overhead.
        val padding = ByteArray(237)
        val msgIdSeed = ProtoWriter().run {
            writeInt64(1, msgId.toLong())
            writeBytes(2, padding, false)
            toByteArray().size
        } - 237
        val slot = 171 - msgIdSeed

        val claim = room.sendQueue.budget.canAfford(
            Priority.LIVE,
            PacketKind.ROOM,
            listOf(payloadLen),
            now,
            slot
        )
        // A refused airtime claim stops before offerSlots is stamped, so a failed send does not
        // start the 30-second wait.
        if (!claim) {
            room.refusePublic(SendStatus.NO_AIR)
            return SendStatus.NO_AIR
        }

        room.offerSlots.set(now)

        room.enqueue(listOf(totalBytes), "public", PacketKind.ROOM, Priority.LIVE, LoraChannel.Public, null)
        return null
    }
}
