package unnamed

import java.io.OutputStream
import kotlinx.coroutines.runBlocking

/** The writing side of a [LinkStream] as a blocking stream: a write waits while the send queue is full. */
internal class LinkOutputStream(private val stream: LinkStream) : OutputStream() {
  override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)

  override fun write(b: ByteArray, off: Int, len: Int) = runBlocking { stream.writeData(b, off, len) }

  override fun flush() = runBlocking { stream.awaitFlush() }

  override fun close() = stream.close()
}
