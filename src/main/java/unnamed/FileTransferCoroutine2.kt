/*
 * Receives one incoming file over a socket, and records acknowledgements for relayed messages.
 * runFileTransfer first sends a handshake, then picks a sink: a model installer file when the
 * offer lists model ids, otherwise a storage file. It then reads length-prefixed AES-GCM frames
 * and decrypts each into the sink, while an HMAC runs over the header and every ciphertext record.
 * That HMAC is checked against a trailing 32-byte tag, and one result byte is sent back.
 * processAcksForEnvelope records an ack only when the envelope sender matches the known
 * destination.
 */
package unnamed

import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import java.io.DataInputStream
import java.io.File
import java.security.MessageDigest
import java.util.UUID
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

suspend fun processAcksForEnvelope(
    meshManager: MeshManager2,
    envelope: RelayEnvelope,
    message: MessageEntity,
    content: MessageContent,
    deliveryPath: DeliveryPath
): Boolean {
    val messageId = envelope.id
    val destination = meshManager.contactStore2.senderIdFor(messageId)
        ?: meshManager.ackTracker.find(messageId)?.senderId
    // An ack qualifies when no destination is known for the message, or when the envelope came
    // from that destination.
    val allowQualifyingAck =
        destination == null || destination == envelope.senderId
    if (allowQualifyingAck &&
        meshManager.ackTracker.record(
            messageId,
            envelope.senderId,
            (meshManager.clock.now() as Number).toLong(),
            false
        )
    ) {
        meshManager.contactStore2.markAcked(message)
    }
    // processAcks runs whether or not the ack qualified; the return value tells the caller which
    // case applied.
    meshManager.processAcks(envelope, content, deliveryPath)
    return allowQualifyingAck
}

suspend fun runFileTransfer(
    manager: TransferManager,
    task: SourceRef,
    holder: Holder2
) {
    val offer = task.offer
    val contact = checkNotNull(task.contact)
    val handle = manager.sender.fetchKey(offer.id, contact)
    val sock = manager.sender.openSocket(handle, task.port)
    task.socket = sock
    sock.soTimeout = 30000
    val out = sock.getOutputStream()
    val senderRandom = checkNotNull(task.senderRandom)
    out.write(TransferCodec.handshake(offer.id, senderRandom))
    out.flush()
    val modelIds = offer.modelIds
    // A null sink, caused by a missing model store or an unknown model part id, becomes
    // NoSpaceException.
    val sink: TransferSink = (if (modelIds != null) {
        val store = manager.resolver.modelStore
        if (store != null) {
            run build@{
                // A single unrecognised id makes the whole build return null.
                val parts = modelIds.map { ModelPart.fromId(it) ?: return@build null }
                val installer = store.installer
                installer.prepare()
                val file = File(installer.directory, UUID.randomUUID().toString())
                installer.pendingFiles.add(file)
                ModelSink(
                    file,
                    ModelInstaller.expectedFiles(parts),
                    InstallTask(installer, parts, null),
                    InstallCallback(installer)
                )
            }
        } else {
            null
        }
    } else {
        withContextSuspend(
            IoDispatcher.IO,
            StorageTask(
                manager.resolver.input,
                offer.directory,
                offer.fileName,
                null
            )
        )
    }) ?: throw NoSpaceException("no space for the file")
    task.sink = sink
    manager.updateStatus(task, TransferState.Transferring, null)

    var authenticated = false
    var received = 0L
    val sockIn = sock.getInputStream()
    val input = sink.stream()
    val key = checkNotNull(task.senderRandom)
    val data = DataInputStream(sockIn)
    val keys = TransferCodec.deriveKeys(key)
    val header = TransferCodec.header(offer.size, offer.id)
    val readHeader = ByteArray(header.size)
    data.readFully(readHeader)
    // A header mismatch skips the loop, so authenticated stays false and the peer receives 0.
    if (readHeader.contentEquals(header)) {
        val hmac = Mac.getInstance("HmacSHA256")
        hmac.init(
            SecretKeySpec(
                keys.macKey,
                "HmacSHA256"
            )
        )
        // The MAC covers the header and each ciphertext record in order, so a truncated or altered
        // stream fails the final compare.
        hmac.update(readHeader)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val plain = ByteArray(262144)
        // 262160 is the largest plaintext length, 262144, plus the 16-byte tag.
        val record = ByteArray(262160)
        var counter = 0L
        while (true) {
            // Each frame: plaintext length, then the ciphertext with its 16-byte GCM tag
            val len = data.readInt()
            // Any length outside 0..262144 ends reading unauthenticated; for example, 262145
            // breaks here.
            if (len < 0 || len >= 262145) break
            val newReceived = received + len
            // No frame may carry the total past offer.size, and the frame that reaches it exactly
            // is the terminal one.
            if (newReceived > offer.size) break
            val clen = len + 16
            data.readFully(record, 0, clen)
            hmac.update(record, 0, clen)
            val terminal = newReceived >= offer.size
            // The counter and terminal flag given here must match what the sender used for this
            // frame, or doFinal throws a bad tag.
            TransferCodec.initCipher(
                cipher,
                Cipher.DECRYPT_MODE,
                keys.cipherKey,
                counter,
                readHeader,
                terminal
            )
            val produced = try {
                cipher.doFinal(record, 0, clen, plain, 0)
            } catch (e: AEADBadTagException) {
                // Bytes already written stay in the sink, but without authentication the sink is
                // never committed.
                break
            }
            input.write(plain, 0, produced)
            received += produced.toLong()
            counter++
            task.receivedBytes = received
            val now = (manager.clock.now() as Number).toLong()
            // Progress is published at most every 200 ms; with lastProgressAt at 1000, a frame at
            // 1150 skips and one at 1200 publishes.
            if (now - task.lastProgressAt >= 200L) {
                task.lastProgressAt = now
                manager.publishSessions()
            }
            if (terminal) {
                input.flush()
                val mac = ByteArray(32)
                // After the terminal frame, the 32-byte trailer is compared with
                // MessageDigest.isEqual.
                data.readFully(mac)
                authenticated = MessageDigest.isEqual(hmac.doFinal(), mac)
                break
            }
        }
    }
    // commit is not attempted when authentication failed.
    val completed = authenticated && sink.commit()
    out.write(if (completed) 1 else 0)
    out.flush()
    if (!completed) {
        // On failure, holder gets 6 and the function returns before the sink is closed.
        holder.value = 6
        return
    }
    closeSink(sink)
    task.finished = true
    manager.log.info("xfer ${offer.id} received bytes=${offer.size} → ${sink.path()}")
    val saved = sink.path()
    // Model installs report no saved path; plain files report the sink path.
    manager.updateStatus(
        task,
        TransferState.Done,
        if (offer.modelIds != null) null else saved
    )
}
