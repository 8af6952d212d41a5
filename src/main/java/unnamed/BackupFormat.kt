package unnamed

/**
 * The backup file's fixed parts (BackupTransferTask): the bytes it starts with, the schema this build writes and
 * reads (the one KnitApplication applies a staged restore up to), and the label the key derivation mixes in (the
 * label RecoveryKeys.backupKeyLabel holds).
 */
object BackupFormat {
    @JvmField val PREFIX: ByteArray = "KNITBAK1".toByteArray(Charsets.US_ASCII)
    const val SCHEMA = 34
    @JvmField val KEY_LABEL: ByteArray = "knit/backup/v1/key".toByteArray(Charsets.US_ASCII)
}
