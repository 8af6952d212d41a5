package unnamed

import java.io.InputStream
import kotlinx.coroutines.runBlocking

/** The reading side of a [LinkStream] as a blocking stream: waits for data, and gives -1 once it has ended. */
internal class LinkInputSource(private val stream: LinkStream) : InputStream() {
  override fun read(): Int {
    val one = ByteArray(1)
    return if (read(one, 0, 1) == -1) -1 else one[0].toInt() and 0xff
  }

  override fun read(b: ByteArray, off: Int, len: Int): Int = runBlocking { stream.readChunks(b, off, len) }

  override fun close() = stream.close()
}
