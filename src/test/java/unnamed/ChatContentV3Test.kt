package unnamed

import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.crypto.MessageContentCompanion
import app.valtalio.knit.mesh.protocol.GroupKeyPayload
import app.valtalio.knit.mesh.protocol.Mention
import app.valtalio.knit.mesh.protocol.Protocol
import app.valtalio.knit.mesh.protocol.ReplyRef
import org.junit.Assert.assertEquals
import org.junit.Test

/** The content form a sealed ratchet chat takes (relayEncryptedChat): v3 protobuf or CBOR. */
class ChatContentV3Test {
    private fun row(capabilities: Long) = PeerEntity(
        "peer", "Peer", "", null, null, false, null, 1, capabilities, 0L, null, null, null, null, false, null, null,
    )

    private val content = MessageContent(
        body = "hello",
        mentions = listOf(Mention("n1", "Ann")),
        attachmentHash = "ab12",
        replyTo = ReplyRef("m0", "n2", "Bo", "hi", true),
        ctl = 5,
        ack = "m1",
        acks = listOf("m2", "m3"),
    )

    @Test
    fun contentForV3PeersIsTheProtobufFormAndReadsBackWhole() {
        // A version other than the default 1 is written: field 0 (header byte 0x00), as Wire numbers it.
        val unversioned = content.copy(v = 0)
        val encoded = ContentEncoder.encode(unversioned, listOf(row(Protocol.CAP_CRYPTO_V3 or Protocol.CAP_RATCHET)))
        assertEquals(3, encoded.format)
        assertEquals(0, encoded.bytes[0].toInt())
        assertEquals(unversioned, decodeV3(encoded.bytes))
    }

    @Test
    fun aPeerWithoutTheV3BitOrAGroupKeyKeepsTheCborForm() {
        val old = ContentEncoder.encode(content, listOf(row(Protocol.CAP_CRYPTO_V3), row(Protocol.CAP_RATCHET)))
        assertEquals(2, old.format)
        assertEquals(content, MessageContentCompanion.decode(old.bytes))
        val withKey = content.copy(ctl = 2, gk = GroupKeyPayload("g"))
        assertEquals(2, ContentEncoder.encode(withKey, listOf(row(Protocol.CAP_CRYPTO_V3))).format)
    }
}
