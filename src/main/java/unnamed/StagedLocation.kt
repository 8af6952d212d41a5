package unnamed

/** A location being attached in a chat: the fix found so far, its status, and the permission it was asked with. */
data class StagedLocation(val fix: LocationFix?, val status: LocationStatus, val precision: LocationPriority)
