package unnamed

/**
 * One radio's state as the event store last received it (ActionHandler3 kind 0); refresh() writes each again as
 * a [RadioState].
 */
data class PendingRecord(
    val id: Enum<*>,
    val name: Enum<*>,
    val type: Int,
    val updatedAt: Int,
    val active: Boolean,
    val visible: Boolean,
)
