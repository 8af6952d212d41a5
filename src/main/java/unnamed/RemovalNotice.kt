package unnamed

/** A radio record gone from the event store's sources (ActionHandler3's default kind): the radio it named. */
class RemovalNotice(@JvmField val id: Enum<*>)
