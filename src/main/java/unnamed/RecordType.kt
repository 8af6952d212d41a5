package unnamed

/**
 * The type byte that opens every record on a direct link ([code] = ordinal + 1). Declaration order
 * is part of the format: the record reader checks the key share (ordinal 9, code 10) and the sealed
 * frame (ordinal 10) by ordinal, and the hello is code 6.
 */
enum class RecordType {
  FRAME,
  KEEPALIVE,
  DIGEST,
  FILE_HEADER,
  FILE_CHUNK,
  HELLO,
  PROOF,
  FILE_END,
  TAG_NEXT,
  KEY_SHARE,
  SEALED;

  @JvmField
  val code: Byte = (ordinal + 1).toByte()

  companion object {
    @JvmField
    val ALL = entries

    /** The type whose [code] is [code], or null for a byte no record type uses. */
    @JvmStatic
    fun fromByte(code: Byte): RecordType? = ALL.firstOrNull { it.code == code }
  }
}
