package unnamed

/** How long one received message took to arrive (DeleteRecordAction kinds 6 and 9): [ms] over the [plane] it came by. */
class DeliveryTiming(val plane: Int, val ms: Long)
