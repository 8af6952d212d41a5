package unnamed

/** Every file of the speech model is on the device and checked. */
object ModelReady : Value
