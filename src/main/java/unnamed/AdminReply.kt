package unnamed

/** The fields of an admin-port reply that LoraProvisioner reads: session passkey, a channel, a config, the owner record. */
data class AdminReply(
    val sessionPasskey: ByteArray? = null,
    val channel: Descriptor? = null,
    val config: BoardConfig? = null,
    val owner: RecordParser? = null,
)
