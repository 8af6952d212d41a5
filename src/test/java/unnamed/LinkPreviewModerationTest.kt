package unnamed

import app.valtalio.knit.mesh.protocol.LinkPreviewBlob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A received link preview is moderated once and its verdict kept in the database (LinkPreviewRepo, MeshManager's linkPreviews). */
@RunWith(RobolectricTestRunner::class)
class LinkPreviewModerationTest {
    private lateinit var db: app.valtalio.knit.data.KnitDatabase

    @Before
    fun open() {
        val context = RuntimeEnvironment.getApplication()
        val keys = DatabaseKeyManager(context, KeystoreSecretFile(context, "knit_db_key", "db.key", null, KeyWrapper(context), 232))
        db = KnitDatabaseFactory.buildDatabase(context, keys.createPassphrase(false), "knit.db")
    }

    @After
    fun close() = db.close()

    // The strict list refuses "scam"; the lenient one lets everything through.
    private fun loader(refuse: String?) = object : StringSuspendLoader {
        override suspend fun load(str: String): TextVerdict =
            if (refuse != null && refuse in str) TextVerdict(false, VerdictCategory.SLUR, 0.9f, refuse) else TextVerdict.DEFAULT
    }

    private fun repo() = LinkPreviewRepo(
        object : NsfwService {
            override suspend fun classify(bitmap: android.graphics.Bitmap) = ModerationResult.NONE
        },
        db.getBlobVerdictDao(),
        FlowControl(loader("scam"), loader(null)),
    )

    @Test
    fun flaggedPreviewTextIsRememberedByHash() = runBlocking(Dispatchers.IO) {
        val previews = repo()
        val bad = LinkPreviewBlob(url = "https://example.org/a", title = "free scam prize").encode()
        val good = LinkPreviewBlob(url = "https://example.org/b", title = "garden notes").encode()

        previews.moderateLinkPreview("hash-a", bad, true)
        previews.moderateLinkPreview("hash-b", good, true)
        // the lenient checker passes the same text
        previews.moderateLinkPreview("hash-c", bad, false)

        assertTrue(previews.isCachedAllowed("hash-a"))
        assertFalse(previews.isCachedAllowed("hash-b"))
        assertFalse(previews.isCachedAllowed("hash-c"))
        assertFalse(previews.isCachedAllowed("never-seen"))
    }
}
