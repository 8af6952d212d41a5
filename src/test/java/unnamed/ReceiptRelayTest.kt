package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Relaying read receipts for messages this node carried (ReceiptRelayCache, MeshManager's logger). */
class ReceiptRelayTest {

    private fun relay(link: MeshTransport) = ReceiptRelayCache(
        link,
        object : IdSource { override fun currentId() = "me" },
        ByteTransform { it },
        { 1_000L },
        KeyManager(),
        { _, _ -> null },
        { true },
        { _, _ -> false },
        { null },
        { false },
        { _, _ -> null },
    )

    @Test
    fun receiptGoesStraightToAConnectedAuthor() = runBlocking {
        val link = MeshRouterTest.RecordingLink(setOf(PeerInfo("bob")))
        relay(link).onIncoming("m1", "bob", directLink = false)
        assertEquals(listOf("to bob"), link.sent)
    }

    @Test
    fun receiptsForAnAbsentAuthorRideInBatchesUntilDelivered() = runBlocking {
        val link = MeshRouterTest.RecordingLink(emptySet())
        val receipts = relay(link)
        receipts.onIncoming("m1", "bob", directLink = false)
        receipts.onIncoming("m2", "bob", directLink = false)
        assertEquals(emptyList<String>(), link.sent)

        // a failed seal hands the batch back, in its order
        val batch = receipts.takeBatch(11, "bob")
        assertEquals(listOf("m1", "m2"), batch)
        receipts.requeue("bob", batch)
        assertEquals(listOf("m1", "m2"), receipts.takeBatch(11, "bob"))

        // once carried, the same receipt arriving again is dropped
        receipts.markDelivered(batch)
        receipts.onIncoming("m1", "bob", directLink = false)
        assertEquals(emptyList<String>(), receipts.takeBatch(11, "bob"))
    }
}
