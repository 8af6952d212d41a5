package unnamed

/**
 * A message's stored translation as its chat row carries it (ChatSnapshotBuilder builds it from the message's
 * translation columns): the translated text, the source and target languages, whether it was made automatically,
 * and whether the row shows it in place of the original.
 */
data class Translation(
    @JvmField val text: String,
    @JvmField val source: String,
    @JvmField val target: String,
    @JvmField val auto: Boolean,
    @JvmField val shown: Boolean,
)
