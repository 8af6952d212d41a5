package unnamed

/** BurstTranscriber's name for the speech engine stream that ModelCacheManager.openSession opens. */
typealias Recognizer = SttStream
