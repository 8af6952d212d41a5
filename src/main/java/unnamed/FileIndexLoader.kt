/*
 * Depending on kind, reads a file's contents or builds a grouped snapshot of scheduler entries.
 * For a file, a missing file gives Mapper2Result(true), and a not-found error on an existing file
 * leads to exactly one more read. For scheduler entries, keys are parsed into source and number,
 * grouped by source and paired with the scheduler's version.
 */
package unnamed

import java.io.FileNotFoundException

class FileIndexLoader(private val kind: Byte, private val input: Any) : SuspendLambda(1),
    Mapper2 {

    override suspend operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val file = (input as FileRequest).file
                try {
                    return file.inputStream().use { Defaults4.readFrom(it) }
                } catch (notFound: FileNotFoundException) {
                    // An error is not thrown when the file really is absent; an existing file
                    // falls through to the retry below.
                    if (!file.exists()) {
                        return Mapper2Result(true)
                    }
                }
                // The file exists after all: read it once more.
                return try {
                    file.inputStream().use { Defaults4.readFrom(it) }
                } catch (exception: Exception) {
                    // A second not-found error is wrapped with the parent directory path, and
                    // other exceptions pass through unchanged.
                    throw if (exception is FileNotFoundException) {
                        SigningUtils.wrapNotFound(file.parent, exception)
                    } else {
                        exception
                    }
                }
            }

            else -> {
                val dispatcher = input as Dispatcher2
                val keys = read(dispatcher.scheduler.entries)
                // Keys have the form "<source>|<number>"; malformed keys are skipped.
                val parsed = ArrayList<Pair<String, Long>>()
                for (key in keys) {
                    val separator = key.indexOf('|')
                    // Requiring separator > 0 rules out an empty source. For example, "a|12" gives
                    // ("a", 12), while "|12", "a|x", "a" and "a|1|2" are all dropped.
                    val value = if (separator > 0) key.substring(separator + 1).toLongOrNull() else null
                    if (value != null) {
                        parsed.add(Pair(key.substring(0, separator), value))
                    }
                }
                // LinkedHashMap keeps sources in first-seen order, and repeated numbers are kept.
                // For example, keys "a|1", "b|2", "a|3" give a=[1,3] and b=[2].
                val grouped = LinkedHashMap<String, MutableList<Long>>()
                for ((source, value) in parsed) {
                    grouped.getOrPut(source) { ArrayList() }.add(value)
                }
                val map = grouped.mapValues { ListUtils.snapshot(it.value) }
                // The version is read after the entries.
                val version = read(dispatcher.scheduler.version)
                return CacheSnapshot(map, version)
            }
        }
    }
}
