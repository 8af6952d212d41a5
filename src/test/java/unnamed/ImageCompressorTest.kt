package unnamed

import android.graphics.Bitmap
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Attaching a file: ImageCompressor keeps the bytes under their SHA-256 in the attachment cache, and refuses what is over 8 MiB. */
@RunWith(RobolectricTestRunner::class)
class ImageCompressorTest {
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
    fun anAttachedFileIsCachedUnderItsHashAndAnOversizedOneRefused() = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO)) {
            File(context.filesDir, "datastore/attach.preferences_pb")
        }
        val repository = AttachmentRepository2(BlobStore(db.getBlobDao()), db.getMessageDao(), db.getPeerDao(), SettingsStore(prefs),
            db.getForwardDao(), db.getMessageDao(), db.getGroupDao(), db, prefs, QueryRunner(db), object : ScopeLink {})
        val passAll = object : StringSuspendLoader {
            override suspend fun load(str: String): TextVerdict = TextVerdict.DEFAULT
        }
        val checker = PreviewSafetyChecker(
            object : NsfwService {
                override suspend fun classify(bitmap: Bitmap) = ModerationResult(false, 0f)
            },
            db.getBlobVerdictDao(),
            FlowControl(passAll, passAll),
        )
        val compressor = ImageCompressor(context, repository, checker, CoroutineSource(PeerLookup(db.getMessageDao(), object : ScopeLink {}), repository))

        val bytes = "meet at the north gate".toByteArray()
        val result = compressor.storeResource("plan.txt", "text/plain", false, bytes) as RepoSuccess
        val hash = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        assertEquals(hash, result.value.hash)
        assertEquals("text/plain", result.value.mime)
        assertEquals("plan.txt", result.value.name)
        assertArrayEquals(bytes, repository.getBlob(hash))
        assertTrue(hash in repository.trackedHashes)

        val tooLarge = compressor.storeResource("big.bin", null, false, ByteArray(8 * 1024 * 1024 + 1)) as Failed2
        assertEquals(InstallResult.TooLarge, tooLarge.reason)
    }
}
