package unnamed

/** What a transfer shows: who, which file, how far, and how it ended (FileTransferManager.sessionsState). */
data class TransferInfo(
    val id: String,
    val peerId: String,
    val outgoing: Boolean,
    val name: String,
    val size: Long,
    val mime: String?,
    val expiresAt: Long,
    val phase: TransferState = TransferState.Offered,
    val progress: Long = 0L,
    val detail: String? = null,
    val reason: Int? = null,
)
