package unnamed

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Partial transfers kept for a resume (PartialFileCache): at most 8, the oldest evicted with its file. */
class PartialFileCacheTest {
    private val log = ArrayList<Any?>()
    private val logger = object : Logger2 {
        override fun invoke(p1: Any?): Any? {
            log.add(p1)
            return Unit
        }
    }

    private fun incoming(dir: File, name: String) = File(dir, name).apply { writeBytes(ByteArray(4)) }

    @Test
    fun theNinthPartialEvictsTheOldest() {
        val inbox = Files.createTempDirectory("in").toFile()
        val dir = Files.createTempDirectory("partials").toFile()
        val cache = PartialFileCache(dir, logger)

        for (i in 0..8) assertTrue(cache.keepPartial(incoming(inbox, "f$i"), 4L, "file-$i"))

        assertEquals(0L, cache.partialLength("file-0"))
        assertFalse(File(dir, "file-0.part").exists())
        assertEquals(4L, cache.partialLength("file-8"))
        assertTrue(File(dir, "file-8.part").exists())
        assertTrue(log.last().toString(), log.last().toString().endsWith("evicted"))
    }

    @Test
    fun aNameOutsideTheDirectoryIsRefused() {
        val inbox = Files.createTempDirectory("in").toFile()
        val dir = Files.createTempDirectory("partials").toFile()
        val cache = PartialFileCache(dir, logger)
        val file = incoming(inbox, "escape")

        assertFalse(cache.keepPartial(file, 4L, "../escape"))
        assertTrue(file.exists())
        assertEquals(0L, cache.partialLength("../escape"))
    }
}
