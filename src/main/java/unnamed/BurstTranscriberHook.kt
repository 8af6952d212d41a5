package unnamed

/**
 * Built by each BurstTranscriber as it starts, with the transcriber. Nothing in this version reads what
 * it hooks, so it only holds the transcriber.
 */
internal class BurstTranscriberHook(val transcriber: BurstTranscriber)
