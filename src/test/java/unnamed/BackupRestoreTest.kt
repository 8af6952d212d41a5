package unnamed

import android.net.Uri
import app.valtalio.knit.ui.backup.Repository
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

/** The backup screen's job: a backup written under its shown key is staged back for KnitApplication; a wrong key is refused. */
@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    private fun <T> waitFor(read: () -> T, done: (T) -> Boolean): T {
        var value = read()
        var tries = 0
        while (!done(value) && tries++ < 250) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    @Test
    fun aWrittenBackupIsStagedWithItsKeyAndRefusedWithAnother() {
        val context = RuntimeEnvironment.getApplication()
        val database = context.getDatabasePath("knit.db").apply { parentFile!!.mkdirs() }
        database.writeBytes(ByteArray(5000) { it.toByte() })
        File(context.filesDir, "identity.key").writeBytes(KeyWrapper(context).wrap("knit_identity_key", byteArrayOf(1, 2, 3)))
        val model = StatefulViewModel(context, Repository(), BackupFiles(context))

        model.startBackup()
        val key = (model.backupState.value as ShownKey).key
        // The document the picker hands back: the content resolver's stream for it.
        val uri = Uri.parse("content://documents/knit.backup")
        val written = ByteArrayOutputStream()
        val resolver = shadowOf(context.contentResolver)
        resolver.registerOutputStream(uri, written)
        resolver.registerInputStreamSupplier(uri) { ByteArrayInputStream(written.toByteArray()) }
        model.writeBackup(uri)
        waitFor({ model.backupState.value }) { it !is WriteProgress }
        assertEquals(ShownKey(key), model.backupState.value)
        assertArrayEquals(BackupFormat.PREFIX, written.toByteArray().copyOf(BackupFormat.PREFIX.size))

        model.pickRestore(uri)
        model.stageRestore("1".repeat(30))
        val refused = waitFor({ model.restoreState.value }) { it !is RestoreProgress }
        assertEquals(BackupProblem.WRONG_KEY, (refused as RestoreFailed).problem)

        model.stageRestore(key.chunked(5).joinToString(" "))
        val staged = waitFor({ model.restoreState.value }) { it !is RestoreProgress }
        assertEquals("knit.backup", (staged as RestoreStaged).fileName)
        val staging = File(context.noBackupFilesDir, "restore-staging")
        assertTrue(File(staging, "READY").exists())
        assertEquals("34", File(staging, "MANIFEST").readText())
        assertArrayEquals(database.readBytes(), File(staging, "knit.db").readBytes())
    }
}
