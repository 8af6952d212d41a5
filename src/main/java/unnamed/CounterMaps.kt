package unnamed

/**
 * Keys missing from previous count as 0. Keys only in previous are dropped. For example, a
 * counter going from 5 to 8 reports 3, and one going from 8 to 5 is left out.
 */
fun Map<String, Long>.diffCounters(current: Map<String, Long>): Map<String, Long> = buildMap {
    val previous = this@diffCounters
    for ((key, value) in current) {
        val before = previous[key] ?: 0L
        // Peak values are reported whenever they change, counters only when they grew.
        if (key.contains("Peak")) {
            if (value != before) {
                put(key, value)
            }
            continue
        }
        if (value > before) {
            put(key, value - before)
        }
    }
}

/**
 * These key names are the reported names. diffCounters treats any key containing "Peak" as a
 * value to report on change rather than a growing counter, so renaming a key can change how it
 * is diffed.
 */
fun SyncSnapshot.toStatsMap(): Map<String, Long> = buildMap {
    val routing = frames
    put("originated", routing.framesOriginated)
    put("delivered", routing.framesDelivered)
    put("relayed", routing.framesRelayed)
    put("handedOn", routing.framesHandedOn)
    put("suppressed", routing.framesSuppressed)
    put("deduped", routing.framesDeduped)
    put("bytesSent", routing.bytesSent)
    put("dropped", routing.framesDropped)
    put("digestsReplaced", routing.digestsReplaced)
    put("healsCompleted", routing.healsCompleted)
    for ((reason, count) in routing.dropsByReason) {
        put("drop_" + (reason as Enum<*>).name, (count as Number).toLong())
    }
    for ((failure, count) in routing.roundsFailedBy) {
        put("roundFail_" + (failure as Enum<*>).name, (count as Number).toLong())
    }
    val files = files
    put("filesSentNan", files.filesSentNan)
    put("filesSentBt", files.filesSentBt)
    put("blobAsksHandled", files.blobAsksHandled)
    put("carrierPullsDeferred", files.carrierPullsDeferred)
    put("filesResumedOut", files.filesResumedOut)
    put("filesResumedIn", files.filesResumedIn)
    put("splicesRefused", files.splicesRefused)
    put("blobQueriesSent", files.blobQueriesSent)
    put("blobQueriesAnswered", files.blobQueriesAnswered)
    put("blobQueriesRefused", files.blobQueriesRefused)
    put("blobAnswersTaken", files.blobAnswersTaken)
    put("blobAnswersIgnored", files.blobAnswersIgnored)
    put("blobFetches", files.blobFetches)
    put("blobConfirms", files.blobConfirms)
    put("blobFallbacks", files.blobFallbacks)
    put("blobBlindAsks", files.blobBlindAsks)
    put("blobPullThroughs", files.blobPullThroughs)
    put("blobAsksParked", files.blobAsksParked)
    val spool = spool
    put("spoolPushed", spool.spoolPushed)
    put("spoolPulled", spool.spoolPulled)
    put("spoolErrors", spool.spoolErrors)
    put("spoolAttachPushed", spool.spoolAttachPushed)
    put("spoolAttachPulled", spool.spoolAttachPulled)
    put("spoolAttachDeferred", spool.spoolAttachDeferred)
    put("spoolAttachProved", spool.spoolAttachProved)
}
