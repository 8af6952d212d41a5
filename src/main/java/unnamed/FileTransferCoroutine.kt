/*
 * Runs one outgoing transfer in a fixed order: start hosting for 15 s, attach a FileInfo as
 * target.link, wait for the peer's socket, resolve the source, stream it, then read the
 * acknowledgement. A null socket throws TimeoutIOException. A missing source, or an
 * acknowledgement that is negative or absent, ends with a code in linkNode: target.errorCode, or
 * else 6.
 */
package unnamed

import java.io.InputStream
import java.net.Socket

/**
 * Hosts a link for [target], streams its source to the peer that connects and then reads the
 * peer's one-byte acknowledgement; without a positive one, [linkNode] gets the failure code.
 */
internal suspend fun TransferManager.fileTransferCoroutine(
    target: TransferTask,
    linkNode: Holder2,
    routeId: Long
) {
    val credentials = checkNotNull(target.credentials)
    val fileShareCredentials = hostState.startHosting(credentials, 15_000L)
    log.info("xfer ${target.transfer.id} hosting ${target.credentials?.ssid} on ${
        CollectionUtils.joinItems(fileShareCredentials.addresses) { it.toString() }
    } freq=${fileShareCredentials.frequency}")
    val fileInfo = FileInfo(
        fileShareCredentials,
        target.endpoint,
        transferConfig,
        clock,
        90_000L,
        30_000,
        TransferCallback(this, target)
    )

    target.link = fileInfo
    fileInfo.allocate(1024 * 1024)

    val fileShareTicket = CoroutineUtils.scoped { runSuspendCoroutine(fileInfo, target, routeId) } as Socket?
        ?: throw TimeoutIOException()
    target.socket = fileShareTicket
    updateStatus(target, TransferState.Transferring, null)

    val files = target.transfer.files
    val sourcePath = target.sourcePath
    // When both files and sourcePath are set, files wins.
    val source = if (files != null) {
        resolver.resolveFiles(files)
    } else if (sourcePath != null) {
        resolver.resolvePath(sourcePath)
    } else {
        null
    }
    if (source == null) {
        Log2.error("source is gone")
        linkNode.value = target.errorCode ?: 6
        return
    }
    // The start time is taken after the source is resolved, so the logged ms covers only streaming
    // and the acknowledgement wait.
    val longValue = clock.get().toLong()

    (source.streamSupplier.get() as InputStream).use { input ->
        sendFile(target, fileShareTicket, input)
    }

    // This is set only after sending, so it limits just the acknowledgement read; a read that
    // times out throws SocketTimeoutException out of this function.
    fileShareTicket.soTimeout = 20_000
    // The peer answers with 1 on success and 0 on failure
    val byte = when (fileShareTicket.getInputStream().read()) {
        0 -> false
        1 -> true
        else -> null
    }

    val sent = byte == true

    if (sent) {
        val id = target.transfer.id
        val size = target.transfer.size
        val elapsed = clock.get().toLong() - longValue
        log.info("xfer $id done bytes=$size ms=$elapsed")
        updateStatus(target, TransferState.Done, null)
        return
    }
    var reason = target.errorCode
    // An explicit 0 drops errorCode and reports 6. End of stream (-1), or any other byte, keeps
    // target.errorCode and falls back to 6 only when that is null.
    if (byte != null) {
        reason = null
    }
    linkNode.value = reason ?: 6
}
