package unnamed

/** What GroupSeedSync.syncGroupSeeds took in: how many seeds it accepted and the highest accepted epoch (null for none). */
class SyncResult(val accepted: Int, val epoch: Int?)
