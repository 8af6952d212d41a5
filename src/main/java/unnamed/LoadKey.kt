package unnamed

/**
 * Why a frame on the fast path was dropped; KeyManager keeps one counter for each (the snapshot's
 * fastDropsByReason). No file of this version names a reason, so there are none.
 */
enum class LoadKey
