package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.net.UnknownHostException
import okio.Buffer

/** What one HTTP exchange of SignedRequestSender gave. */
sealed interface FetchOutcome

/**
 * The server answered: its status, the body (at most 8192 bytes), Retry-After in whole seconds
 * when given so, and the server's Date header as epoch milliseconds.
 */
class FetchSuccess(val status: Int, val body: ByteArray, val retryAfter: Long?, val serverTime: Long?) : FetchOutcome

/** No usable answer: "dns", "timeout", "too large" or the I/O exception's class name. */
class FetchFailure(val message: String) : FetchOutcome

/**
 * Runs [request] on this client and reads at most 8192 bytes of the answer (one more is read to
 * tell an oversized body, which is refused rather than cut). Non-I/O exceptions propagate.
 */
fun okhttp3.OkHttpClient.sendRequest(request: okhttp3.Request): FetchOutcome =
    try {
        newCall(request).execute().use { response ->
            val source = response.body.source()
            val buffer = Buffer()
            var budget = 8193L
            while (budget > 0L) {
                val read = source.read(buffer, budget)
                if (read == -1L) break
                budget -= read
            }
            val bytes = buffer.readByteArray()
            if (bytes.size > 8192) {
                FetchFailure("too large")
            } else {
                // Only the whole-number form of Retry-After counts; a date there gives null.
                val retryAfter = response.header("Retry-After")?.trim()?.toLongOrNull()
                FetchSuccess(response.code, bytes, retryAfter, response.headers.getDate("Date")?.time)
            }
        }
    } catch (e: UnknownHostException) {
        FetchFailure("dns")
    } catch (e: InterruptedIOException) {
        FetchFailure("timeout")
    } catch (e: IOException) {
        FetchFailure(e.javaClass.simpleName)
    }
