package unnamed

import app.valtalio.knit.data.KnitDatabase
import app.valtalio.knit.data.crypto.IdentityKeyStore
import app.valtalio.knit.mesh.protocol.EncEnvelope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Direct messages (job: a message sealed with a peer's one-time prekey opens at that peer, and the reply opens back). */
@RunWith(RobolectricTestRunner::class)
class RatchetSessionTest {
    private val databases = ArrayList<KnitDatabase>()

    private class Device(val identity: IdentityKeyStore, val sessions: RatchetSessionManager)

    private fun device(name: String): Device {
        val context = RuntimeEnvironment.getApplication()
        val keys = DatabaseKeyManager(context, KeystoreSecretFile(context, "knit_db_key", "db.key", null, KeyWrapper(context), 232))
        val db = KnitDatabaseFactory.buildDatabase(context, keys.createPassphrase(false), "$name.db")
        databases.add(db)
        val identity = IdentityKeyStore(KeystoreSecretFile(context, "${name}_identity_key", "$name-identity.key", null, KeyWrapper(context), 232))
        val sessions = RatchetSessionManager(
            RatchetEpochStore(db.ratchetDao), RatchetKeyEngine(identity), SessionWipeService(identity), Mutex(), ForwardEffect(),
        )
        return Device(identity, sessions)
    }

    @After
    fun close() = databases.forEach { it.close() }

    private suspend fun open(to: Device, toId: String, from: Device, fromId: String, env: EncEnvelope, aad: ByteArray): Any? =
        to.sessions.decryptMessage(toId, fromId, from.identity.keyBytes, env.r!!, env.nonce, env.ct, aad, 2_000L)

    @Test
    fun firstMessageOpensWithThePrekeyAndTheReplyOpensBack() = runBlocking {
        val alice = device("alice")
        val bob = device("bob")
        val prekey = bob.identity.currentPrekeyBundle(1_000L)
        val aad = Crypto.associatedData(1_000L, "m1", "alice", "bob")

        // Without a session or a prekey there is nothing to seal with.
        assertEquals(null, alice.sessions.encryptMessage("bob", bob.identity.keyBytes, null, "hi".toByteArray(), aad, 1_000L, 2))

        val first = alice.sessions.encryptMessage(
            "bob", bob.identity.keyBytes, OneTimePrekey(7, prekey.id, prekey.publicKey), "hello bob".toByteArray(), aad, 1_000L, 2,
        )
        assertNotNull(first!!.r!!.init)
        val opened = open(bob, "bob", alice, "alice", first, aad) as RatchetDecryptSuccess
        assertArrayEquals("hello bob".toByteArray(), opened.bytes)
        // The same frame again is refused: its message key is used up.
        assertEquals(RatchetResult.DUPLICATE, open(bob, "bob", alice, "alice", first, aad))
        // A frame bound to other associated data does not open.
        val second = alice.sessions.encryptMessage("bob", bob.identity.keyBytes, null, "again".toByteArray(), aad, 1_500L, 2)!!
        assertEquals(RatchetResult.AEAD_FAIL, open(bob, "bob", alice, "alice", second, Crypto.associatedData(1_500L, "m2", "alice", "bob")))

        // Bob answers on the session the first message opened (a v3 frame, nonce bound to the header).
        val replyAad = Crypto.associatedData(3_000L, "m3", "bob", "alice")
        val reply = bob.sessions.encryptMessage("alice", alice.identity.keyBytes, null, "hello alice".toByteArray(), replyAad, 3_000L, 3)!!
        assertTrue(reply.nonce.isEmpty())
        val back = alice.sessions.decryptMessage("alice", "bob", bob.identity.keyBytes, reply.r!!, null, reply.ct, replyAad, 3_000L)
        assertArrayEquals("hello alice".toByteArray(), (back as RatchetDecryptSuccess).bytes)
    }

    /** Alice's first message, sealed with Bob's prekey, opened at Bob: the session the cases below go on in. */
    private suspend fun opened(alice: Device, bob: Device, aad: ByteArray) {
        val prekey = bob.identity.currentPrekeyBundle(1_000L)
        val first = alice.sessions.encryptMessage(
            "bob", bob.identity.keyBytes, OneTimePrekey(7, prekey.id, prekey.publicKey), "hello bob".toByteArray(), aad, 1_000L, 2,
        )!!
        assertTrue(open(bob, "bob", alice, "alice", first, aad) is RatchetDecryptSuccess)
    }

    private suspend fun assertOpens(to: Device, toId: String, from: Device, fromId: String, env: EncEnvelope, aad: ByteArray, text: String) {
        val back = to.sessions.decryptMessage(toId, fromId, from.identity.keyBytes, env.r!!, env.nonce.takeIf { it.isNotEmpty() }, env.ct, aad, 3_500L)
        assertArrayEquals(text.toByteArray(), (back as? RatchetDecryptSuccess)?.bytes ?: error("$text: $back"))
    }

    /**
     * A receipt sealed while an opened frame waits for its commit (RelayDecryptCoroutine) moves the send chain on; the
     * commit's step must not take it back, or the next frame repeats the receipt's step and the peer refuses it.
     */
    @Test
    fun aSealBetweenAnOpenAndItsCommitIsKept() = runBlocking {
        val alice = device("alice")
        val bob = device("bob")
        val aad = Crypto.associatedData(1_000L, "m1", "alice", "bob")
        opened(alice, bob, aad)
        val line = alice.sessions.encryptMessage("bob", bob.identity.keyBytes, null, "line".toByteArray(), aad, 1_500L, 2)!!
        val held = bob.sessions.decryptMessage("bob", "alice", alice.identity.keyBytes, line.r!!, line.nonce, line.ct, aad, 2_000L, false)
        val receipt = bob.sessions.encryptMessage("alice", alice.identity.keyBytes, null, "receipt".toByteArray(), aad, 2_500L, 3)!!
        (held as RatchetDecryptSuccess).keep!!()
        val reply = bob.sessions.encryptMessage("alice", alice.identity.keyBytes, null, "reply".toByteArray(), aad, 3_000L, 3)!!
        assertOpens(alice, "alice", bob, "bob", receipt, aad, "receipt")
        assertOpens(alice, "alice", bob, "bob", reply, aad, "reply")
    }

    /**
     * A frame overtaken by the next (the relay and a nearby link carry them at two speeds) opens with the key kept for
     * its place, and that key, still kept, is tried for no other place: the frames after it open.
     */
    @Test
    fun anOvertakenFrameOpensAndTheFramesAfterItToo() = runBlocking {
        val alice = device("alice")
        val bob = device("bob")
        val aad = Crypto.associatedData(1_000L, "m1", "alice", "bob")
        opened(alice, bob, aad)
        val lines = (1..3).map { alice.sessions.encryptMessage("bob", bob.identity.keyBytes, null, "line $it".toByteArray(), aad, 1_500L, 2)!! }
        for (i in listOf(1, 0, 2)) assertOpens(bob, "bob", alice, "alice", lines[i], aad, "line ${i + 1}")
    }
}
