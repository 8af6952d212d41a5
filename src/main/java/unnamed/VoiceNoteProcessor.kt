package unnamed

import java.util.Collections
import java.util.LinkedHashMap

class VoiceNoteProcessor(private val owner: ChunkedUploader, private val noteId: String, samples: FloatArray) {
    // Audio is 16 kHz, so samples * 1000 / 16000 gives milliseconds
    private val durationMs = samples.size * 1000L / 16000L
    /**
     * Notes longer than 25 s are transcribed in parts, each settled or dropped as audio
     * accumulates.
     */
    private val splitChunks = durationMs > 25000L
    private val startTime = owner.clock()
    private var transcriber: SttStream? = null
    private var transcript = ""
    private var callCount: Int = 0
    private var accumulatedMs = 0.0
    private var limiter = ChunkThrottle(2000L)

    suspend fun processChunk(samples: FloatArray): Any? {
        if (owner.isDisabled()) return VoiceSkipped
        var stream = transcriber
        if (stream == null) {
            // The stream is created lazily and again after storeResult clears it.
            stream = owner.storage.openSession(splitChunks) as SttStream? ?: return VoiceFailed
            transcriber = stream
        }
        if (!stream.feed(samples)) return VoiceFailed
        // E.g. 8,000 samples make 500 ms.
        val chunkMs = samples.size * 1000.0 / 16000.0
        accumulatedMs = accumulatedMs + chunkMs
        // A skipped poll still counts this chunk's audio toward accumulatedMs.
        if (!limiter.accept(chunkMs)) return null
        val pollStart = owner.clock()
        val segment = stream.poll() ?: return VoiceFailed
        // The poll's duration is stored in the limiter.
        limiter.lastCostMs = owner.clock() - pollStart
        callCount++
        val results = owner.results
        // Retries until the swap succeeds; current is copied, never mutated.
        do {
            val current = results.value
            val partial = VoicePartial(SttStream.Transcript(owner.joinText(transcript, segment.text())))
            val next = if (current.isEmpty()) {
                Collections.singletonMap(noteId, partial)
            } else {
                LinkedHashMap(current).also { it[noteId] = partial }
            }
        } while (!results.compareAndSet(current, next))
        if (splitChunks) return storeResult(stream, segment)
        return null
    }

    suspend fun flush(): Any? {
        transcriber?.flush()
        return Unit
    }

    suspend fun finish(): Any {
        var candidate: SttStream.Transcript? = null
        val active = transcriber
        if (active != null) {
            // A null finish fails the whole note.
            candidate = active.finish() ?: return VoiceFailed
        }
        val combined = owner.joinText(transcript, candidate?.text() ?: "")
        val log = owner.logger
        val originModule = StringHelper.trim(8, noteId)
        val label = if (splitChunks) "split" else "whole"
        val nCalls = callCount
        val elapsed = owner.clock() - startTime
        val sb = StringBuilder()
        sb.append("voice note ").append(originModule).append(": ").append(durationMs)
        sb.append(" ms of audio, ")
        sb.append(label)
        sb.append(", ")
        sb.append(nCalls)
        Utils.appendWithLong(sb, " look(s), ", elapsed, " ms, ")
        log(sb.append(combined.length).append(" chars").toString())
        return VoiceDone(combined)
    }

    suspend fun storeResult(stream: SttStream, segment: SttStream.Transcript): Any? {
        val heardMs = accumulatedMs.toLong()
        val action = when {
            // Blank text is checked first, so a blank segment past 60 s is dropped rather than
            // settled.
            StringHelper.isBlank(segment.text()) && heardMs >= 30000L -> Action.DROP
            heardMs >= 60000L -> Action.SETTLE
            else -> Action.KEEP
        }
        when (action) {
            Action.KEEP -> return null
            Action.SETTLE -> {
                val before = transcript
                val finished = stream.finish() ?: return VoiceFailed
                transcript = owner.joinText(before, finished.text())
            }
            Action.DROP -> stream.flush()
        }
        // After a settle or drop, the next chunk starts a new stream, limiter and audio count.
        transcriber = null
        limiter = ChunkThrottle(2000L)
        accumulatedMs = 0.0
        return null
    }

    /** What storeResult does with a split note's stream: keep feeding it, settle its text, or drop it. */
    private enum class Action { KEEP, SETTLE, DROP }
}

/**
 * Paces a voice note's looks at its transcript (declared nowhere, written from VoiceNoteProcessor's calls): the audio
 * fed in earns model time, a look is granted once the first [firstLookMs] of audio are in and while the model time the
 * looks took (lastCostMs, the last one's) stays within what the audio earned (guess: as BurstPacer paces a burst).
 */
class ChunkThrottle(firstLookMs: Long) {
    private var earnedMs = -firstLookMs.toDouble()

    var lastCostMs: Long = 0L
        set(value) {
            field = value
            earnedMs -= value
        }

    fun accept(audioMs: Double): Boolean {
        earnedMs += audioMs
        return earnedMs >= 0.0
    }
}
