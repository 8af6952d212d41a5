package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.tensorflow.lite.Interpreter
import java.nio.ByteBuffer

/**
 * The on-device text model that moderation falls back to after the word lists (StartupAction 9 binds it,
 * ComponentFactory2 28 makes it; the moderation pair's FallbackResolver asks it last). Loading the native model
 * can kill the process, so [evidence] guards it: a load is marked pending in the settings before it starts and
 * cleared once it is done; a pending mark that a native crash ended counts as a failed load, and after two failed
 * loads under this build's stamp the model is not loaded again and texts pass.
 */
class Filter(
    private val context: Context,
    private val evidence: Evidence,
) : StringSuspendLoader, Holder {
    private val mutex = Mutex()
    private var loaded = false
    private var engine: Interpreter? = null

    /** Counts a load that the last process did not survive, then loads the model (MeshServiceWorker 1, after start). */
    suspend fun refresh() {
        val state = syncJob(1, evidence, MODEL_KEY) as AuthToken
        if (state.pendingLoad != 0L && state.cacheStamp == evidence.modelName) {
            val exit = evidence.lastExit()
            val crashed = exit != null && exit.nativeFault && !exit.explained && exit.timestamp >= state.pendingLoad
            val fails = if (crashed) state.failCount + 1 else state.failCount
            evidence.settings.saveModelLoadState(MODEL_KEY, AuthToken(0L, evidence.modelName, fails))
        }
        mutex.withLock { ensureLoaded() }
    }

    override suspend fun load(input: String): TextVerdict =
        mutex.withLock {
            ensureLoaded()
            val model = engine ?: return@withLock TextVerdict.DEFAULT
            // A failed run lets the text pass rather than failing the caller's check.
            runCatching { classify(model, input) }.getOrDefault(TextVerdict.DEFAULT)
        }

    private suspend fun ensureLoaded() {
        if (loaded) return
        // Set before loading, so a failed load is not retried in this process.
        loaded = true
        val state = syncJob(1, evidence, MODEL_KEY) as AuthToken
        val exit = evidence.lastExit()
        val crashed = state.pendingLoad != 0L && exit != null && exit.nativeFault && !exit.explained && exit.timestamp >= state.pendingLoad
        val fails = if (state.cacheStamp == evidence.modelName) state.failCount + (if (crashed) 1 else 0) else 0
        if (fails >= MAX_FAILS) return
        evidence.settings.saveModelLoadState(MODEL_KEY, AuthToken(System.currentTimeMillis(), evidence.modelName, fails))
        engine = withContext(Dispatchers.IO) {
            runCatching {
                val bytes = context.assets.open(MODEL_ASSET).use { it.readBytes() }
                Interpreter(ByteBuffer.allocateDirect(bytes.size).put(bytes))
            }.getOrNull()
        }
        // The load is over (with or without a model): the pending mark goes, the failures stay.
        evidence.settings.saveModelLoadState(MODEL_KEY, AuthToken(0L, evidence.modelName, fails))
    }

    private fun classify(model: Interpreter, text: String): TextVerdict {
        val output = arrayOf(FloatArray(1))
        model.run(arrayOf(text), output)
        val score = output[0][0]
        val allowed = score < THRESHOLD
        return TextVerdict(allowed, if (allowed) VerdictCategory.NONE else VerdictCategory.PROFANITY, score, if (allowed) null else "toxicity")
    }

    companion object {
        const val MODEL_KEY = "toxicity"
        const val MODEL_ASSET = "moderation/toxicity.tflite"
        const val MAX_FAILS = 2
        const val THRESHOLD = 0.5f
    }
}
