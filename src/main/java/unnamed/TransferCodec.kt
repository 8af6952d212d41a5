package unnamed

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The file stream of a Wi-Fi Direct transfer: a header (transfer id and size), then records of at
 * most 64 KiB, each AES-GCM sealed under the 32-byte key sent in the phase 5 payload, with the
 * record counter as nonce and the header as associated data.
 */
object TransferCodec {
    private const val RECORD = 65536

    fun header(size: Long, id: String): ByteArray {
        val idBytes = id.toByteArray(Charsets.UTF_8)
        return ByteBuffer.allocate(2 + idBytes.size + 8).putShort(idBytes.size.toShort()).put(idBytes).putLong(size).array()
    }

    private fun cipher(mode: Int, key: ByteArray, counter: Long, header: ByteArray): Cipher {
        val nonce = ByteBuffer.allocate(12).putLong(4, counter).array()
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        cipher.updateAAD(header)
        return cipher
    }

    /** Sends [size] bytes of [input]; [onProgress] gets the bytes sent so far. */
    fun send(size: Long, onProgress: (Long) -> Unit, input: InputStream, output: OutputStream, id: String, key: ByteArray) {
        val header = header(size, id)
        val out = DataOutputStream(output)
        out.write(header)
        val buffer = ByteArray(RECORD)
        var sent = 0L
        var counter = 0L
        while (sent < size) {
            val read = input.read(buffer, 0, minOf(RECORD.toLong(), size - sent).toInt())
            if (read < 0) throw EOFException("file ended at $sent of $size bytes")
            val sealed = cipher(Cipher.ENCRYPT_MODE, key, counter++, header).doFinal(buffer, 0, read)
            out.writeInt(sealed.size)
            out.write(sealed)
            sent += read
            onProgress(sent)
        }
        out.flush()
    }

    /**
     * Reads a stream that [send] wrote for this [id], [size] and [key] into [output]. False when
     * the header or a record does not match; an I/O failure is thrown.
     */
    fun receive(size: Long, onProgress: (Long) -> Unit, input: InputStream, output: OutputStream, id: String, key: ByteArray): Boolean {
        val header = header(size, id)
        val data = DataInputStream(input)
        val readHeader = ByteArray(header.size)
        data.readFully(readHeader)
        if (!readHeader.contentEquals(header)) return false
        var received = 0L
        var counter = 0L
        while (received < size) {
            val length = data.readInt()
            if (length <= 16 || length > RECORD + 16) return false
            val sealed = ByteArray(length)
            data.readFully(sealed)
            val plain = try {
                cipher(Cipher.DECRYPT_MODE, key, counter++, header).doFinal(sealed)
            } catch (e: AEADBadTagException) {
                return false
            }
            output.write(plain)
            received += plain.size
            onProgress(received)
        }
        output.flush()
        return received == size
    }
}
