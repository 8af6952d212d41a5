package unnamed

/** A Wi-Fi Direct group could not be made or joined; [reason] says why. */
class GroupConnectException(message: String, val reason: TransferOutcome) : Exception(message)
