package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.os.Looper
import app.valtalio.knit.KnitApplication
import app.valtalio.knit.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivityManager

/** Crash reports: a crash the crash handler writes is listed on the crash screen, can be shared into a chat and deleted. */
@RunWith(RobolectricTestRunner::class)
class CrashReportsTest {
    private fun settle(viewModel: ContactSync, until: (NameUpdate) -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!until(viewModel.state.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun crashWrittenByHandlerIsListedThenDeleted() {
        val app = RuntimeEnvironment.getApplication()
        val store = CrashStore(File(app.noBackupFilesDir, "crashes"))
        val handler = CrashHandler(store, CrashReporter(), null)
        handler.uncaughtException(Thread.currentThread(), IllegalStateException("radio gone"))

        val shareSlot = LoadStateOwner()
        val viewModel = ContactSync(app, store, shareSlot)
        settle(viewModel) { !it.loading }
        val report = viewModel.state.value.report
        assertNotNull(report)
        assertTrue(report!!.message.startsWith("IllegalStateException at "))
        assertTrue(viewModel.state.value.details.contains("radio gone"))
        assertTrue(report.file.isFile)

        // Share in chat: the report's text waits in the share slot for a chat.
        viewModel.sendInChat()
        assertEquals(viewModel.state.value.details, (shareSlot.stateFlow.value as AttachmentPayload).text)

        viewModel.delete()
        settle(viewModel) { it.report == null }
        assertNull(viewModel.state.value.report)
        assertFalse(report.file.exists())
        assertEquals(0, store.dir.listFiles { f: File -> f.name.startsWith("crash-") }!!.size)
        assertEquals(R.string.crash_deleted, viewModel.messages.tryReceive().getOrNull())
    }

    /** An ANR the system kept is written to the crash list with its thread dump: frames kept, exception messages cut. */
    @Test
    fun anrTraceKeepsFramesAndCutsExceptionMessages() {
        val app = RuntimeEnvironment.getApplication()
        val store = CrashStore(File(app.noBackupFilesDir, "crashes"))
        val dump = "\"main\" prio=5 tid=1 Blocked\njava.lang.IllegalStateException: hello Bob, at the station\n" +
            "  at unnamed.MeshManager.send(MeshManager.kt:10)\nCaused by: java.io.IOException: /data/user/0/knit/files/knit.db\n"
        val exit = ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder().setReason(ApplicationExitInfo.REASON_ANR)
            .setTimestamp(1000L).setTraceInputStream(dump.byteInputStream()).build()
        // as the start's exit scan records it (BackgroundWorkContinuation state 23)
        val file = store.recordTrace(1000L, AnrTraceWriter(store, AnrReport(1000L, "Input dispatching timed out", false,
            ExitTraceReader(exit)), null)) as File
        val text = file.readText()
        assertTrue(text, text.contains("\"main\" prio=5 tid=1 Blocked\njava.lang.IllegalStateException\n" +
            "  at unnamed.MeshManager.send(MeshManager.kt:10)\nCaused by: java.io.IOException\n"))
        assertFalse(text.contains("Bob"))
        assertFalse(text.contains("knit.db"))
    }

    /** The start's exit scan (BackgroundWorkContinuation state 23, 5 s after KnitApplication starts) lists the ANRs the system kept. */
    @Test
    @Config(application = KnitApplication::class)
    fun startsExitScanListsAnAnr() {
        val app = RuntimeEnvironment.getApplication()
        try {
            val exits = shadowOf(app.getSystemService(ActivityManager::class.java))
            exits.addApplicationExitInfo(ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder().setReason(ApplicationExitInfo.REASON_ANR)
                .setTimestamp(1000L).setDescription("Input dispatching timed out").setTraceInputStream("\"main\"\n".byteInputStream()).build())
            exits.addApplicationExitInfo(ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder().setReason(ApplicationExitInfo.REASON_CRASH)
                .setTimestamp(2000L).build())
            val dir = File(app.noBackupFilesDir, "crashes")
            val deadline = System.currentTimeMillis() + 15000
            while (!File(dir, "anr-seen").isFile && System.currentTimeMillis() < deadline) Thread.sleep(100)
            assertEquals("1000", File(dir, "anr-seen").readText())
            val reports = dir.listFiles { f: File -> f.name.startsWith("crash-") }!!
            assertEquals(1, reports.size)
            assertTrue(reports[0].readText(), reports[0].readText().startsWith("ANR: Input dispatching timed out\n"))
        } finally {
            (GlobalContext.get().get(CoroutineScope::class, null, null) as CoroutineScope).cancel()
            GlobalContext.stopKoin()
        }
    }
}
