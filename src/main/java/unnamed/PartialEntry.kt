package unnamed

import java.io.File

/** One partial file PartialFileCache keeps: where it lies, how many bytes it holds and when it was kept. */
data class PartialEntry(val file: File, val length: Long, val timestamp: Long)
