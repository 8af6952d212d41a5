package unnamed

/** The last outcome of a direct-link attempt with a peer (LinkManager.lastOutcomes). */
class OutcomeEntry(val outcome: LinkOutcome)
