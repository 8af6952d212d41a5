package unnamed

/** The speech model is not on the device and no download runs. */
object SpeechModelStatus : Value
