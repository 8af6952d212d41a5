/*
 * Holds suspend helpers around media sending. stopDiscovery runs one or two ConnectAttempt steps,
 * each under a 5000 ms timeout, and wraps the outcome in a Result. prepareMedia reads the Uri's
 * bytes and, when that succeeds, hands them to processImage on the IO dispatcher. Otherwise
 * prepareImage receives UriReader sources. sendMedia does follow-up work for a relay envelope
 * after sending.
 */
package unnamed

import android.net.Uri
import android.net.wifi.p2p.WifiP2pManager

import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaSendJob {

    suspend fun stopDiscovery(
        retry: Boolean,
        repository: ChannelRepository,
        manager: WifiP2pManager,
        channel: WifiP2pManager.Channel,
    ): Result<Unit> = runCatching {
        if (retry) {
            // A failed first attempt does not prevent the second one.
            runCatching {
                ChangedFlags.runWithTimeout(5000L, ConnectAttempt(repository, manager, channel, null, 2))
            }
        }
        // The final attempt always runs, and its outcome alone decides the returned Result.
        ChangedFlags.runWithTimeout(5000L, ConnectAttempt(repository, manager, channel, null, 3))
    }

    suspend fun prepareMedia(
        scope: CoroutineScope,
        compressor: ImageCompressor,
        uri: Uri,
        flag: Boolean,
        maxSize: Int?,
    ): Any? {
        val type = compressor.context.contentResolver.getType(uri)
        val bytes = compressor.readBytes(uri)
        // When readBytes returns null, prepareImage gets no byte array and reads through the Uri
        // readers instead.
        if (bytes != null) {
            return withContext(Dispatchers.IO) {
                processImage(compressor, type, bytes, flag, maxSize)
            }
        }
        return compressor.prepareImage(
            type,
            flag,
            null,
            UriReader(scope, compressor, uri),
            UriReader(compressor, uri),
            maxSize,
        )
    }

    suspend fun processImage(
        compressor: ImageCompressor,
        type: String?,
        bytes: ByteArray,
        flag: Boolean,
        maxSize: Int?,
    ): Any? {
        // A non-null result from processBytes skips full preparation entirely.
        val cached = compressor.processBytes(null, flag, bytes)
        if (cached != null) {
            return cached
        }
        val result = compressor.prepareImage(type, flag, bytes, ByteSource(bytes, 2), ByteSource(bytes, 3), maxSize)
        if (result is MediaReady) {
            val digest = ImageCompressor.digest(bytes)
            // When the media id differs from the digest of the input bytes, a copy is returned
            // with that digest set on the media.
            if (digest != result.media.id) {
                return result.copy(media = result.media.copy(digest = digest))
            }
        }
        return result
    }

    suspend fun sendMedia(
        meshManager: MeshManager2,
        flag: Boolean,
        envelope: RelayEnvelope,
        content: MessageContent?,
        path: DeliveryPath,
    ) {
        // With flag false the stored entry for this envelope id is deleted.
        if (!flag) {
            meshManager.entryStore.deleteEntry(envelope.id)
        }
        // Acks are processed only when content exists and has no ctl value.
        if (content != null && content.ctl == null) {
            meshManager.processAcks(envelope, content, path)
        }
    }
}
