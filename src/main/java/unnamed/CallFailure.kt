package unnamed

/**
 * Why CallController.startCall did not place a call (null when it did); the chat screen shows one message for each
 * (SuspendTask4 kind 7). Written from that caller: no other class of this version holds these four reasons.
 */
enum class CallFailure { BUSY, NEEDS_DM, TOO_OLD, NO_RELAY }
