package unnamed


/** The received file has nowhere to go. */
class NoSpaceException(message: String) : Exception(message)
