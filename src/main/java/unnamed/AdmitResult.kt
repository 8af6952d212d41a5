package unnamed

/** What ForwardRepositoryImpl.admit did: whether any cap trimmed rows, and whether the new row is still stored. */
class AdmitResult(val swept: Boolean, val stored: Boolean)
