package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowActivityManager
import java.io.File

/** Moderation's text model (Filter) behind the word list, as ComponentFactory2 chains them, and its crash guard. */
@RunWith(RobolectricTestRunner::class)
class TextModelFilterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val settings = SettingsStore(
        PreferenceDataStoreFactory.create(null, emptyList(), CoroutineScope(Dispatchers.IO)) {
            File(context.filesDir, "datastore/knit_settings.preferences_pb")
        },
    )

    @Test
    fun textTheWordListPassesIsJudgedByTheModel() = runBlocking {
        val filter = Filter(context, Evidence(settings, { null }, "22|build"))
        val chain = FallbackResolver(ProfanityFilter2(listOf("darn"), null, 4), filter)

        assertEquals("toxicity", chain.load("you idiot").label)
        assertFalse(chain.load("you idiot").allowed)
        assertTrue(chain.load("see you at the station").allowed)
        // A word-list hit is answered by the list; the model is not asked.
        assertEquals(VerdictCategory.PROFANITY, chain.load("darn it").category)
        assertFalse(chain.load("darn it").allowed)
    }

    @Test
    fun modelIsSkippedAfterTwoLoadsEndedByANativeCrash() = runBlocking {
        val pendingSince = System.currentTimeMillis() - 60_000L
        settings.saveModelLoadState(Filter.MODEL_KEY, AuthToken(pendingSince, "22|build", 1))
        // The process then died of a native crash, as the system's exit records tell.
        val activityManager = context.getSystemService(ActivityManager::class.java)
        Shadows.shadowOf(activityManager).addApplicationExitInfo(
            ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(context.packageName)
                .setReason(ApplicationExitInfo.REASON_CRASH_NATIVE)
                .setTimestamp(pendingSince + 1_000L)
                .build(),
        )
        val crash = ExitRecord(context)::lastExit
        val evidence = Evidence(settings, crash, "22|build")
        val filter = Filter(context, evidence)

        filter.refresh()

        assertEquals(2, (syncJob(1, evidence, Filter.MODEL_KEY) as AuthToken).failCount)
        assertTrue(filter.load("you idiot").allowed)
        // Another build's stamp starts the count afresh and loads the model.
        assertFalse(Filter(context, Evidence(settings, crash, "22|next")).load("you idiot").allowed)
    }

    @Test
    fun aNativeCrashIsCountedWhenTheFirstTextComesBeforeTheRefresh() = runBlocking {
        val pendingSince = System.currentTimeMillis() - 60_000L
        settings.saveModelLoadState(Filter.MODEL_KEY, AuthToken(pendingSince, "22|build", 1))
        val activityManager = context.getSystemService(ActivityManager::class.java)
        Shadows.shadowOf(activityManager).addApplicationExitInfo(
            ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(context.packageName)
                .setReason(ApplicationExitInfo.REASON_CRASH_NATIVE)
                .setTimestamp(pendingSince + 1_000L)
                .build(),
        )
        val evidence = Evidence(settings, ExitRecord(context)::lastExit, "22|build")

        // A text to judge arrives before MeshServiceWorker's refresh: the second crashed load is counted all the same,
        // and the model is not loaded again.
        assertTrue(Filter(context, evidence).load("you idiot").allowed)
    }
}
