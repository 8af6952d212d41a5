/*
 * Receives one file over a socket. It joins and connects with retries, writes an encoded header,
 * and copies the incoming stream into the file made for this transfer. It then answers with one
 * ack byte: 1 on success, 0 on failure. Only after a 1 is the transfer logged and moved to Done.
 */
package unnamed

/**
 * 진행 상태가 포함된 소켓 전송 파이프라인.
 */
class SocketTransferCoroutine(
    private val transfer: unnamed.FileTransferManager,
    private val context: unnamed.FlowState.Receive,
    private val resultBox: ResultHolder<Int>,
) {
    suspend fun run() {
        val endpoint = transfer.joinWithRetry(context)
        val socket = transfer.connectWithRetry(endpoint, context.f)
        context.l = socket

        // A read that stalls for 30 seconds throws instead of blocking the coroutine forever.
        socket.soTimeout = 30_000

        val output = socket.getOutputStream()
        output.write(unnamed.FrameUtil.encodeAt(context.a.a, context.e ?: error("Required value was null.")))
        output.flush()

        val outcome = transfer.createReceiveFile(context)
        transfer.updateState(context, unnamed.TransferPhase.Transferring, null)

        val input = socket.getInputStream()
        val successfullyReceived = transfer.copyIncomingStream(context, input, outcome)
        // The ack is written whatever the copy's result, so the sender always learns the outcome.
        val ack = if (successfullyReceived) 1 else 0
        socket.getOutputStream().run {
            write(ack)
            flush()
        }

        if (ack == 0) {
            outcome.b()
            // 수신 실패 시 결과 코드 6 을 남긴다.
            resultBox.s = 6
            return
        }

        outcome.a()
        val savedPath = outcome.c
        transfer.messenger.i("xfer ${context.a.a} received bytes=${context.a.e} \u2192 $savedPath")
        transfer.updateState(context, unnamed.TransferPhase.Done, outcome.c)
    }
}
