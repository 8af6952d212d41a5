package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Envelopes held in custody for other peers: the forward store over the database's forward_store table. */
@RunWith(RobolectricTestRunner::class)
class ForwardRepositoryTest {
    private lateinit var db: app.valtalio.knit.data.KnitDatabase
    private lateinit var index: DigestIndex
    private lateinit var metrics: CounterRegistry
    private lateinit var repo: ForwardRepositoryImpl

    @Before
    fun open() {
        val context = RuntimeEnvironment.getApplication()
        val keys = DatabaseKeyManager(context, KeystoreSecretFile(context, "knit_db_key", "db.key", null, KeyWrapper(context), 232))
        db = KnitDatabaseFactory.buildDatabase(context, keys.createPassphrase(false), "knit.db")
        index = DigestIndex()
        metrics = CounterRegistry()
        repo = ForwardRepositoryImpl(db.getForwardDao(), index, db, metrics)
    }

    @After
    fun close() = db.close()

    private fun stored(
        id: String, type: String, sentAt: Long, payload: ByteArray = byteArrayOf(1), to: String? = "bob", sig: ByteArray = byteArrayOf(9),
    ): StoredEnvelope {
        val envelope = RelayEnvelope(type, id, "alice", sentAt, to, null, payload)
        return StoredEnvelope(envelope, sig, WireCodec.encodeEnvelope(envelope))
    }

    @Test
    fun heldEnvelopeIsServedUntilItExpires() = runBlocking(Dispatchers.IO) {
        val now = 1_700_000_000_000L
        assertTrue(repo.put(stored("m-1", "receipt", now), 0, now))
        assertEquals(listOf("m-1"), repo.loadStoredEnvelopes(now).map { it.envelope.id })
        assertEquals("bob", repo.loadEnvelope(now, "m-1")!!.envelope.recipientId)
        assertTrue(index.entries.containsKey("m-1"))

        // A day later the sweep drops it, and the index with it.
        val later = now + 86_400_001L
        assertEquals(1, repo.sweep(later))
        assertTrue(repo.loadStoredEnvelopes(now).isEmpty())
        assertFalse(index.entries.containsKey("m-1"))
    }

    @Test
    fun loraReoffersOnlyThePeersOwnDirectMessages() = runBlocking(Dispatchers.IO) {
        val now = 1_700_000_000_000L
        assertTrue(repo.put(stored("to-bob", "receipt", now), 0, now))
        assertTrue(repo.put(stored("to-carol", "receipt", now, to = "carol"), 0, now))
        assertEquals(listOf("to-carol"), repo.loadDirectEnvelopes(now, "carol").map { it.envelope.id })
    }

    @Test
    fun loraOffersStoredDigestsAndServesThoseAskedFor() = runBlocking(Dispatchers.IO) {
        val now = 1_700_000_000_000L
        assertTrue(repo.put(stored("post", "chat", now, to = null, sig = byteArrayOf(1, 2, 3, 4, 5)), 0, now))
        assertTrue(repo.put(stored("dm", "receipt", now, sig = byteArrayOf(6, 7, 8, 9)), 0, now))
        val offered = LoraBridge.storedDigests(repo, now, 48).toSet()
        assertEquals(setOf(0x01020304, 0x06070809), offered)
        // A neighbour asking for both gets the direct message only while the bridge relays direct messages.
        val asked = intArrayOf(0x01020304, 0x06070809)
        assertEquals(1, LoraBridge.storedByDigest(repo, now, asked, 12, false).size)
        assertEquals(2, LoraBridge.storedByDigest(repo, now, asked, 12, true).size)
        assertTrue(LoraBridge.storedByDigest(repo, now, intArrayOf(0x0a0b0c0d), 12, true).isEmpty())
    }

    @Test
    fun loraAnnouncesTheOwnProfileFrameTheStoreHolds() = runBlocking(Dispatchers.IO) {
        val now = 1_700_000_000_000L
        assertEquals(null, LoraBridge.storedProfile(repo, now, "alice"))
        assertTrue(repo.put(stored("p-1", "profile", now, to = null, sig = byteArrayOf(5)), 0, now))
        assertEquals(5.toByte(), LoraBridge.storedProfile(repo, now, "alice")!!.sig[0])
        assertEquals(null, LoraBridge.storedProfile(repo, now, "bob"))
    }

    @Test
    fun custodyRefusesOversizedStaleAndFutureEnvelopes() = runBlocking(Dispatchers.IO) {
        val now = 1_700_000_000_000L
        assertFalse(repo.put(stored("big", "receipt", now, ByteArray(61_500)), 0, now))
        assertFalse(repo.put(stored("profile", "profile", now, ByteArray(9_000)), 0, now))
        assertFalse(repo.put(stored("old", "receipt", now - 86_400_001L), 0, now))
        assertFalse(repo.put(stored("ahead", "receipt", now + 300_001L), 0, now))
        assertEquals(1L, metrics.oversizedRefusals.get())
        assertEquals(1L, metrics.oversizedProfileRefusals.get())
        assertTrue(repo.loadStoredEnvelopes(now - 86_400_001L).isEmpty())
    }
}
