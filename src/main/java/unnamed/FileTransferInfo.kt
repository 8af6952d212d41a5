package unnamed

/**
 * A direct file transfer as its chat row shows it (ChatRow.transfer, ChatTransferSupport): the file's name, type and
 * size, its direction and phase, whether it stopped before finishing and may be retried, where an incoming file was
 * saved, and, for a transfer of models, the models offered and how many are new, already held or unknown here.
 */
data class FileTransferInfo(
    @JvmField val name: String?,
    @JvmField val mime: String?,
    @JvmField val size: Long,
    @JvmField val outgoing: Boolean,
    @JvmField val phase: TransferState,
    @JvmField val interrupted: Boolean,
    @JvmField val retryable: Boolean,
    @JvmField val savedUri: String?,
    @JvmField val models: List<String>?,
    @JvmField val modelsNew: Int,
    @JvmField val modelsHeld: Int,
    @JvmField val modelsUnknown: Int,
)
