package unnamed

import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.withContext

/**
 * Assemble the field-log text: the stored log lines and the latency rows of the last three days,
 * with times made relative to the first line, behind a short header about the device.
 */
suspend fun ExportConfig.exportLog(): ExportResult {
    store.refresh()
    val lines = withContext(store.ioContext) { store.readLines() }
    val now = clock()
    // 259,200,000 ms is 3 × 86,400,000 ms.
    val cutoff = now - 259_200_000L // three days

    val pseudonymKey = keyCache.transientKey()

    // A failed query leaves the latency rows out instead of failing the whole export.
    val shadow = runCatching {
        FieldLogRows.convert(LatencyDirection.IN, activityDao.incoming(pseudonymKey, cutoff)) +
            FieldLogRows.convert(LatencyDirection.ACK, activityDao.acks(pseudonymKey, cutoff))
    }.getOrDefault(emptyList())

    val info = deviceDisplay()
    val deviceLines = listOf(
        "app: " + info.appVersionLabel,
        "device: " + info.manufacturer + " " + info.model,
        "soc: " + info.socLine.ifBlank { info.chipsetNameLine },
        "android: " + info.androidVersionVendor,
    ).map { s ->
        // Only characters from the allowed range reach the header.
        s.filter { c -> c in ExportConfig.LOG_CHARS }
    }

    // With no timed line the start is now, so the span reads 0 min.
    val start = lines.firstNotNullOfOrNull { lineTime(it) } ?: now
    val pseudonyms = Pseudonyms(ByteArray(32).also { SecureRandom().nextBytes(it) })
    val shifted = lines.mapNotNull { line ->
        lineTime(line)?.let { t -> "{\"t\":" + (t - start) + line.substring(line.indexOf(',', 5)) }
    }
    val latencyLines = shadow.map { formatLatencyLine(now - start, it, pseudonyms) }
    val all = shifted + latencyLines
    // Lines the guard rejects are counted, not written.
    val kept = all.filter { !FieldLogRows.guard.rejects(it) }
    val withheld = all.size - kept.size

    val header = buildList {
        add("# knit field log, schema 1")
        for (line in deviceLines) add("# $line")
        add("# from: " + Instant.ofEpochMilli(start).truncatedTo(ChronoUnit.HOURS) + " (rounded down to the hour)")
        // Whole minutes, rounded down: 150,000 ms gives 2 min.
        add("# span: " + (now - start) / 60000L + " min; t = ms since the first line")
        add("# peers: per-log pseudonyms; no names, node ids, messages or locations")
        add("# latency IN carries the clock difference between the author's phone and this one")
        if (withheld != 0) add("# withheld: $withheld line(s) failed the check")
    }
    return ExportResult(text = (header + kept).joinToString(separator = "\n", postfix = "\n"), exported = kept.size, dropped = withheld)
}

// Reads the time of a line shaped like {"t":<ms>,...}; null when the line has no such time.
private fun lineTime(line: String): Long? {
    if (!line.startsWith("{\"t\":") || !line.endsWith("}")) return null
    // Index 5 is just past the {"t": prefix, so the number runs up to the first comma.
    val comma = line.indexOf(',', 5)
    return if (comma >= 0) line.substring(5, comma).toLongOrNull() else null
}
