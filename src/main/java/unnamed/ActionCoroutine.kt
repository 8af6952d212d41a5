/*
 * Runs one of several suspend bodies, chosen by stateIndex. The bodies crop and store a bitmap as
 * a hashed JPEG blob, insert that blob row, copy text to the clipboard, write and share a crash
 * report file, or scroll a list to a mapped index. Each instance runs once: create copies the
 * captured arguments into a new instance bound to a completion, invoke builds and starts it, and
 * resume runs the body. Stage 8 hands stage 9 to the default dispatcher, and stage 9 passes stage
 * 10 to a database helper that supplies the connection.
 */
package unnamed

import android.content.ClipData
import android.graphics.Bitmap
import android.os.Build
import androidx.core.content.FileProvider
import androidx.sqlite.SQLiteConnection
import app.valtalio.knit.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body shared by several suspend lambdas; [stateIndex] selects which one runs.
 */
class ActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set to true just before each body's suspending or side-effecting call, so a second resume
     * returns the delivered or saved result instead of repeating the work.
     */
    var resumed = false
    /**
     * The bodies handled are 8, 9, 10, 15, 19 and 20. Any other value runs the list-scroll body.
     */
    val stateIndex: Byte
    /**
     * For stage 9 this holds the hash saved before suspending. For stages 10 and 20 it receives
     * the value passed to create.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null
    val thirdArg: Any?

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<Any?>?,
        stateIndex: Byte,
    ) : super(2, completion) {
        this.stateIndex = stateIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Leaves firstArg null. Stages 9, 10 and 20 use this constructor and fill firstArg later.
     */
    constructor(secondArg: Any?, thirdArg: Any?, completion: Continuation<Any?>?, stateIndex: Byte) : super(2, completion) {
        this.stateIndex = stateIndex
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is the lambda's argument and p2 its continuation. A fresh instance is created and
        // started with Unit.
        return (create(p2 as Continuation<Any?>, p1) as ActionCoroutine).resume(Unit)
    }

    /**
     * Copies the captured arguments into a new instance. Stages 10 and 20 also keep value in
     * firstArg, and every unlisted index becomes 27, which still reaches the else body.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (stateIndex.toInt()) {
            8 -> return ActionCoroutine(firstArg, secondArg, thirdArg, completion, 8)
            9 -> return ActionCoroutine(secondArg, thirdArg, completion, 9)
            10 -> {
                val coroutine = ActionCoroutine(secondArg, thirdArg, completion, 10)
                coroutine.firstArg = value
                return coroutine
            }
            15 -> return ActionCoroutine(firstArg, secondArg, thirdArg, completion, 15)
            19 -> return ActionCoroutine(firstArg, secondArg, thirdArg, completion, 19)
            20 -> {
                val coroutine = ActionCoroutine(secondArg, thirdArg, completion, 20)
                coroutine.firstArg = value
                return coroutine
            }
            else -> return ActionCoroutine(firstArg, secondArg, thirdArg, completion, 27)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun resume(result: Any?): Any? {
        when (stateIndex.toInt()) {
            8 -> {
                val outcome: Any?
                if (resumed) {
                    outcome = result
                } else {
                    val repository = firstArg as BlobStore
                    val source = secondArg as Bitmap
                    val crop = thirdArg as CropRect
                    val cropped = Bitmap.createBitmap(source, crop.left, crop.top, crop.width, crop.height)
                    resumed = true
                    // If the dispatched stage 9 suspends, COROUTINE_SUSPENDED is returned so the
                    // caller waits. The later resume delivers stage 9's hash as result.
                    outcome = Coroutines.withContext(
                        DispatcherKind.DEFAULT,
                        ActionCoroutine(cropped, repository, null, 9),
                        this,
                    )
                }
                return outcome
            }
            9 -> {
                val repository = thirdArg as BlobStore
                var image = secondArg as Bitmap
                if (resumed) {
                    // Reached after the database call resumed this coroutine, so the hash saved
                    // earlier is the answer.
                    return firstArg as String
                }
                // Centre-crop to a square, scale to 256px and key the JPEG by its SHA-256 hex digest.
                val min = Math.min(image.width, image.height)
                // For a 400x300 image, min is 300, so the crop starts at x (400-300)/2 = 50 and y
                // 0 and is 300x300.
                if (image.width != min || image.height != min) {
                    image = Bitmap.createBitmap(image, (image.width - min) / 2, (image.height - min) / 2, min, min)
                }
                // Always yields 256x256 with filtering, so smaller sources are scaled up.
                val scaled = Bitmap.createScaledBitmap(image, 256, 256, true)
                val stream = ByteArrayOutputStream()
                scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                val bytes = stream.toByteArray()
                val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
                // Each of the 32 digest bytes becomes two lowercase hex characters, giving a
                // 64-character key.
                val hash = digest.joinToString("") { "%02x".format(it) }
                val dao = repository.dao
                val entity = BlobEntity(hash, "image/jpeg", bytes)
                // Saved before the suspending call so the resumed path can return it.
                firstArg = hash
                resumed = true
                val database = dao.db
                // Stage 10 is handed over as the block that receives the connection and performs
                // the insert.
                val outcome = DatabaseSupport.performSuspending(
                    this,
                    ActionCoroutine(dao, entity, null, 10),
                    database,
                    false,
                    true,
                )
                // When the call finished without suspending, the hash is returned directly.
                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else hash
            }
            10 -> {
                if (!resumed) {
                    val connection = firstArg as SQLiteConnection
                    val adapter = (secondArg as BlobDao).insertAdapter
                    val entity = thirdArg as BlobEntity
                    // Drops the connection reference once it has been taken for this insert.
                    firstArg = null
                    resumed = true
                    adapter.insert(connection, entity)
                }
                return Unit
            }
            15 -> {
                if (!resumed) {
                    val clipboard = firstArg as PlatformClipboard
                    // The label is "message" and the clip holds the text from secondArg.
                    val data = ClipData.newPlainText("message", secondArg as String)
                    resumed = true
                    clipboard.manager.systemClipboard().setPrimaryClip(data)
                }
                // Android 13 and later show their own confirmation after copying.
                if (Build.VERSION.SDK_INT < 33) {
                    (thirdArg as ChatViewModel).toastChannel.tryEmit(R.string.chat_message_copied)
                }
                return Unit
            }
            19 -> {
                if (!resumed) {
                    val clipboard = firstArg as PlatformClipboard
                    val data = ClipData.newPlainText("crash log", secondArg as String)
                    resumed = true
                    clipboard.manager.systemClipboard().setPrimaryClip(data)
                }
                // Android 13 and later show their own confirmation after copying.
                if (Build.VERSION.SDK_INT < 33) {
                    (thirdArg as ContactSync).messages.trySend(R.string.crash_copied)
                }
                return Unit
            }
            20 -> {
                val report = thirdArg as CrashReport
                val sharer = secondArg as CrashSharer
                val text: Any?
                if (resumed) {
                    text = result
                } else {
                    resumed = true
                    // buildReport may suspend. resumed is already set, so the resume takes its
                    // result at the branch above.
                    text = sharer.buildReport(report, this)
                    if (text === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A null report text skips the file work and returns null.
                val content = text as String?
                if (content != null) {
                    // Replaces any earlier crash file in the cache and shares the new one.
                    val outcome: Any? = try {
                        val cacheDir = sharer.context.cacheDir
                        val dir = File(cacheDir, "crash")
                        // listFiles returns null when the directory cannot be listed, so deletion
                        // is skipped in that case.
                        dir.mkdirs()
                        val files = dir.listFiles()
                        if (files != null) {
                            for (old in files) {
                                old.delete()
                            }
                        }
                        // The name is built from the report's timestamp and message.
                        val name = CrashReportFiles.createFileName(report.timestampMs, report.message)
                        val file = File(dir, name)
                        file.writeText(content)
                        val context = sharer.context
                        // The authority must match a FileProvider declared for the app. The URI
                        // becomes the try's value.
                        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                    } catch (e: Throwable) {
                        // Any Throwable from the file or URI steps is wrapped by l79 and becomes
                        // the outcome.
                        l79(e)
                    }
                    // The outcome is returned only when m79.a gives null for it. Otherwise
                    // execution falls through to return null.
                    if (m79.a(outcome) == null) {
                        return outcome
                    }
                }
                return null
            }
            else -> {
                if (!resumed) {
                    val listState = firstArg as LazyListState
                    val positions = secondArg as Map<*, *>
                    // getValue throws NoSuchElementException when thirdArg has no entry in the
                    // positions map.
                    val index = ((positions as Map<Any?, Any?>).getValue(thirdArg) as Number).toInt()
                    resumed = true
                    listState.scrollToItem(index)
                }
                return Unit
            }
        }
    }
}
