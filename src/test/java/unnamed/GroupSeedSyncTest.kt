package unnamed

import app.valtalio.knit.data.KnitDatabase
import app.valtalio.knit.mesh.protocol.GroupRatchetHeader
import app.valtalio.knit.mesh.protocol.GroupSeed
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Group keys (job: a member's group seed arrives, then the member's group messages open with the chain it starts). */
@RunWith(RobolectricTestRunner::class)
class GroupSeedSyncTest {
    private lateinit var db: KnitDatabase
    private lateinit var sync: GroupSeedSync

    @Before
    fun open() {
        val context = RuntimeEnvironment.getApplication()
        val keys = DatabaseKeyManager(context, KeystoreSecretFile(context, "knit_db_key", "db.key", null, KeyWrapper(context), 232))
        db = KnitDatabaseFactory.buildDatabase(context, keys.createPassphrase(false), "knit.db")
        val store = object : Store {
            override suspend fun create(): Any? = null
            override fun put(value: Any?) {}
        }
        val clock = object : TransactionBlockRunner {
            override suspend fun apply(callback: Callback3?): Any? = null
        }
        sync = GroupSeedSync(db.groupKeyDao, store, clock)
    }

    @After
    fun close() = db.close()

    @Test
    fun importedSeedOpensTheSendersMessagesOnce() = runBlocking {
        val seed = ByteArray(32) { it.toByte() }
        val imported = sync.syncGroupSeeds("g1", "alice", listOf(GroupSeed(1, seed, 1_000L)), 5_000L)
        assertEquals(1, imported.accepted)
        assertEquals(1, imported.epoch)
        // The same seed again writes nothing, but its epoch still counts.
        val again = sync.syncGroupSeeds("g1", "alice", listOf(GroupSeed(1, seed, 1_000L)), 6_000L)
        assertEquals(0, again.accepted)
        assertEquals(1, again.epoch)

        val hello = seal(seed, 1, "hello group")
        val opened = sync.processRatchetHeader("g1", "alice", GroupRatchetHeader(1, 1), hello, NONCE, AAD, 7_000L) as ExchangeSuccess
        assertArrayEquals("hello group".toByteArray(), opened.bytes)
        // The skipped index 0 keeps its message key, and the chain moves on past index 1.
        assertEquals(listOf(0), opened.key.skipped.map { it.flags })
        assertEquals(2, opened.key.record!!.flags)
        // Another member's frame under the same header finds no key.
        assertSame(ParseFailure.NO_KEY, sync.processRatchetHeader("g1", "bob", GroupRatchetHeader(1, 1), hello, NONCE, AAD, 7_000L))

        // As the mesh commits it: the advance is kept, so the late message 0 opens with its kept key and message 1
        // does not open twice.
        var handled = 0
        assertTrue(GroupRatchetSender(sync, GroupRatchetHeader(1, 1), "g1", "alice", hello, NONCE, AAD, 7_000L) { handled++ })
        val late = seal(seed, 0, "late")
        assertArrayEquals("late".toByteArray(), (sync.processRatchetHeader("g1", "alice", GroupRatchetHeader(1, 0), late, NONCE, AAD, 8_000L) as ExchangeSuccess).bytes)
        assertFalse(GroupRatchetSender(sync, GroupRatchetHeader(1, 1), "g1", "alice", hello, NONCE, AAD, 8_000L) { handled++ })
        assertSame(ParseFailure.DUPLICATE, sync.processRatchetHeader("g1", "alice", GroupRatchetHeader(1, 1), hello, NONCE, AAD, 8_000L))
        assertEquals(1, handled)
    }

    /** Alice's message [index] of epoch 1 as she sends it: the chain steps [index] times, then the message key seals it. */
    private fun seal(seed: ByteArray, index: Int, text: String): ByteArray {
        var chainKey = KeyDerivation.deriveKey(seed, "g1", "alice", 1).keyBytes()
        repeat(index) { chainKey = HmacKdf.derive(32, "HMACSHA256", chainKey, KeyDerivation.salt, KeyDerivation.chainKeyInfo) }
        val messageKey = HmacKdf.derive(32, "HMACSHA256", chainKey, KeyDerivation.salt, KeyDerivation.messageKeyInfo)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(messageKey, "AES"), GCMParameterSpec(128, NONCE))
        cipher.updateAAD(AAD)
        return cipher.doFinal(text.toByteArray())
    }

    private companion object {
        val NONCE = ByteArray(12) { 7 }
        val AAD = "aad".toByteArray()
    }
}
