package unnamed

/** A file transfer waited too long for its peer. */
class TransferTimeoutException : Exception("transfer timed out")
