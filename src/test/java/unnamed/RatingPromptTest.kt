package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.valtalio.knit.data.crypto.IdentityKeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The rating prompt (RatingPrompter): it counts the own id's messages, waits a day after first use, and shows once a session. */
@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {
    private fun message(id: String, senderId: String, conversationId: String) = MessageEntity(
        id, senderId, null, conversationId, "hello $id", 1000L, true, 0, null, "", null, null, null,
        null, null, null, null, false, null, null, null, null, 0, false, 0, null, null, null, null, null, false, null, 0,
        false, null, null, 0, false, false, null, null, null, null, false, null, null, null, null, null, false, false,
        null, null, null, false,
    )

    @Test
    fun promptWaitsForFirstUseThenShowsOncePerSession() {
        val context = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(Dispatchers.IO)
        val file = File(context.filesDir, "datastore/knit_settings.preferences_pb")
        val settings = SettingsStore(PreferenceDataStoreFactory.create(null, emptyList(), scope) { file })
        val keys = DatabaseKeyManager(context, KeystoreSecretFile(context, "knit_db_key", "db.key", null, KeyWrapper(context), 232))
        val db = KnitDatabaseFactory.buildDatabase(context, keys.createPassphrase(false), "knit.db")
        val own = KeyCache(IdentityKeyStore(KeystoreSecretFile(context, "knit_identity_key", "identity.key", null, KeyWrapper(context), 232)), settings)
        val review = ReviewPromptState()
        val prompter = RatingPrompter(context, settings, db.messageDao, own, review)
        runBlocking {
            val me = own.currentId()
            listOf("m1", "m2", "m3").forEach { db.messageDao.insertMessage(message(it, me, "chat-1")) }
            db.messageDao.insertMessage(message("p1", "peer-b", "chat-2"))

            // The first call only records when use began.
            prompter.maybeShowPrompt()
            assertFalse(review.showPrompt.value)
            assertTrue(settings.firstUseMillis.first() > 0L)

            // A day and more later the prompt shows, and its showing is recorded.
            settings.recordFirstUse(System.currentTimeMillis() - 2 * 86_400_000L)
            prompter.maybeShowPrompt()
            assertTrue(review.showPrompt.value)
            assertEquals(1L, settings.promptCount.first())

            // Not again in this session, nor in the next within 30 days.
            prompter.maybeShowPrompt()
            RatingPrompter(context, settings, db.messageDao, own, review).maybeShowPrompt()
            assertEquals(1L, settings.promptCount.first())
        }
        db.close()
        scope.cancel()
    }
}
