package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A voice note's bytes come from the blobs table under its hash, opened with the attachment key when one is given. */
@RunWith(RobolectricTestRunner::class)
class VoicePlayerTest {
    private lateinit var db: app.valtalio.knit.data.KnitDatabase

    @Before
    fun open() {
        val context = RuntimeEnvironment.getApplication()
        val keys = DatabaseKeyManager(context, KeystoreSecretFile(context, "knit_db_key", "db.key", null, KeyWrapper(context), 232))
        db = KnitDatabaseFactory.buildDatabase(context, keys.createPassphrase(false), "knit.db")
    }

    @After
    fun close() = db.close()

    @Test
    fun storedNoteIsReadAndOpenedWithItsKey() = runBlocking(Dispatchers.IO) {
        val blobs = BlobStore(db.getBlobDao())
        val note = "opus frames".toByteArray()
        val sealed = AttachmentCipher.encryptAesGcm(note)
        blobs.store("h1", "audio/ogg", sealed.blob)
        val player = VoicePlayer(RuntimeEnvironment.getApplication(), blobs)

        assertArrayEquals(note, player.fetchVoiceBytes("h1", Base64Codec.encodeBase64(sealed.key)))
        assertArrayEquals(sealed.blob, player.fetchVoiceBytes("h1", null))
        assertNull(player.fetchVoiceBytes("missing", null))
    }
}
