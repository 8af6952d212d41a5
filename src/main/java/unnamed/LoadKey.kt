package unnamed

/**
 * Why a frame on the fast plane was dropped; KeyManager keeps one counter for each (the snapshot's
 * fastDropsByReason). No file of this version records or names one, so it has no entries here.
 */
enum class LoadKey
