package unnamed

/**
 * One voice note's run through the speech model for ChunkedUploader (declared nowhere, written from
 * uploadChunks' calls): the stream is opened on the first slice; each slice is fed, and a refused slice or
 * a model that would not open ends the run as a failure; finish gives the final transcript. close lets an
 * unfinished stream go.
 */
class ChunkSession(
    private val uploader: ChunkedUploader,
    val nonce: String,
    val samples: FloatArray,
) {
    private var stream: SttStream? = null
    private var finished = false

    /** Feeds one slice; null while the run goes on, else how it ended. */
    suspend fun submit(slice: FloatArray): Either? {
        val opened = open() ?: return Either.Failure
        return if (opened.feed(slice)) null else Either.Failure
    }

    /** The final transcript, or a failure. */
    suspend fun finish(): Either {
        val opened = open() ?: return Either.Failure
        finished = true
        val result = opened.finish() ?: return Either.Failure
        return Either.Success(result.text.trim())
    }

    fun close() {
        if (!finished) stream?.release()
        stream = null
    }

    private suspend fun open(): SttStream? {
        stream?.let { return it }
        val opened = uploader.storage.openSession(false) as SttStream?
        if (opened == null) {
            uploader.sink.invoke("voice note ${nonce.take(8)}: no speech model")
        }
        stream = opened
        return opened
    }
}
