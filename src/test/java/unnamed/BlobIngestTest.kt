package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A received blob is kept under its hash and, with no conversation linking it, moderated by PreviewSafetyChecker (the container's Encoder). */
@RunWith(RobolectricTestRunner::class)
class BlobIngestTest {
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
    fun unlinkedImageIsStoredAndItsVerdictKept() = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication()
        val passAll = object : StringSuspendLoader {
            override suspend fun load(str: String): TextVerdict = TextVerdict.DEFAULT
        }
        val checker = PreviewSafetyChecker(
            object : NsfwService {
                override suspend fun classify(bitmap: Bitmap) = ModerationResult(true, 0.8f)
            },
            db.getBlobVerdictDao(),
            FlowControl(passAll, passAll),
        )
        val store = AttachmentStore(BlobStore(db.getBlobDao()), db.getMessageDao(), checker, File(context.cacheDir, "blobs"))
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val hash = MimeUtils.sha256Hex(png)

        val incoming = File(context.cacheDir, "incoming").apply { writeBytes(png) }
        val stored = BlobIngestJob(incoming.path, hash, store, "image/png").run()
        assertNotNull(stored)
        assertFalse(incoming.exists())
        assertTrue(checker.isFlagged(hash))

        // Bytes that do not match the claimed hash are dropped and stored under no name.
        val forged = File(context.cacheDir, "forged").apply { writeBytes(png + 1) }
        assertNull(BlobIngestJob(forged.path, hash.replace(hash[0], if (hash[0] == 'a') 'b' else 'a'), store, "image/png").run())
        assertFalse(forged.exists())
    }
}
