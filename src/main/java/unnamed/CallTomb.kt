package unnamed

/**
 * One remembered call tomb as CallTombStore keeps it (stored as "i", "p", "r" and "t"): the call's
 * id, an int and an optional int the call code gives it, and its time.
 */
data class CallTomb(val i: String, val p: Int, val r: Int?, val t: Long)
