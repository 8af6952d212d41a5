/*
 * Holds two untyped values whose meaning depends on the kind byte chosen by the constructor, and
 * each method casts them to the types it expects. Kind 2 pairs an app service with an installer to
 * check and package downloaded translation models or fetch a model descriptor. Kind 1 pairs an
 * edit buffer with a pending TextEdit that recordEdit merges with later edits and flushPending
 * commits to the undo stack. Kind 6 keeps converted animation bounds for toString. Calling a
 * method meant for a different kind fails with a ClassCastException.
 */
package unnamed

import android.view.WindowInsetsAnimation
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue

@Suppress("UNCHECKED_CAST")
class TranslationModelStore(
    val input: Any?,
    val state: Any?,
    val kind: Byte,
) : ItemSequence<String> {
    /**
     * Kind 2: input is the service used by fetchModel, state is the installer used by
     * buildModelArchive.
     */
    constructor(service: AppContextHolder2, installer: InstallerHolder?) : this(
        service,
        installer,
        kind = 2,
    )

    /**
     * Kind 1: input is the buffer, and state is a mutable holder whose value is the pending edit,
     * which may be null.
     */
    constructor(initial: TextEdit?, buffer: EditBuffer?) : this(
        buffer,
        mutableValueOf(initial),
        kind = 1,
    )

    constructor(range: WindowInsetsAnimation.Bounds) : this(
        BoundValue.fromPlatform(range.lowerBound),
        BoundValue.fromPlatform(range.upperBound),
        kind = 6,
    )

    // Kind 5 tracks references through a queue; every other kind uses an item buffer with a bounded cache.
    constructor(kind: Byte) : this(
        if (kind.toInt() == 5) {
            ActionList(0, arrayOfNulls<Reference<*>>(16))
        } else {
            ItemBuffer(2)
        },
        if (kind.toInt() == 5) ReferenceQueue<Any>() else BoundedCache(16),
        kind,
    )

    /**
     * Returns null when any step fails. A null installer, an id that is not a known direction, an
     * empty list, a busy slot or a wrong file size all give null. A failed fromId leaves the whole
     * function from inside map, so with models [3, 7] and no direction for 7 nothing further runs.
     */
    fun buildModelArchive(models: List<*>): FileInfo? {
        val provider = state as InstallerHolder? ?: return null
        val ids = models.map { TranslationDirection.fromId((it as Number).toLong()) ?: return null }
        val store = provider.store
        // Cleaning runs before the empty check, so an empty list still cleans incoming data.
        store.cleanIncoming()
        if (ids.isEmpty()) return null
        val unavailable =
            ids.any { store.slotFor(it).status.value != EmptyValue.DEFAULT }
        if (unavailable) return null
        val anyModelUnavailable = ids.any { direction ->
            direction.files.any { file -> store.slotFor(direction).storage.fileFor(file).length() != file.size }
        }
        if (anyModelUnavailable) return null
        val files = ModelStore.collect(ids)
        // The reported size and the descriptor's task are both built from the same collected file
        // list.
        return FileInfo(
            fileName = "knit-translation-models.tar",
            fileSize = tarArchiveSize(files),
            fileType = "application/x-tar",
            fd = TaskRunner2(files, store, ids.associateBy { it.variant }, 28),
        )
    }

    suspend fun fetchModel(modelId: String): FileInfo? {
        val service = input as AppContextHolder2
        // The descriptor lookup runs on the shared IO dispatcher, and its null result passes
        // straight through.
        return withContextSuspend(IoDispatcher.shared) {
            service.getModelDescriptor(modelId)
        }
    }

    suspend fun isModelAvailable(model: TransferRecord): Boolean {
        // When a models list is present it decides the answer alone, even when it yields no
        // archive, so sourceUri is never checked.
        model.models?.let {
            return buildModelArchive(it) != null
        }
        val source = model.sourceUri ?: return false
        return fetchModel(source) != null
    }

    /**
     * Requires state to be a KeysetPrimitive; the value found for the item in its table must be a
     * String.
     */
    override fun mapItem(item: String): Any? = TokenRegistry.lookup(
        requireValue(item, (state as KeysetPrimitive).table as HashMap<*, *>) as String,
    )

    override fun iterator(): Iterator<String> = (input as Iterable<String>).iterator()

    override fun toString(): String = when (kind.toInt()) {
        6 -> "Bounds{lower=${input as BoundValue} upper=${state as BoundValue}}"
        else -> super.toString()
    }

    fun flushPending() {
        val res = state as MutableValue
        // Read the pending edit without registering a snapshot read.
        val snapshot = SnapshotScope.current()
        val observer = snapshot?.readObserver()
        val nonObservable = SnapshotScope.enterNonObservable(snapshot)
        val pending = try {
            res.value as TextEdit?
        } finally {
            SnapshotScope.restoreNonObservable(snapshot, nonObservable, observer)
        }
        if (pending != null) {
            val buffer = input as EditBuffer
            val undo = buffer.undoStack
            val redo = buffer.redoStack
            // A new committed edit makes redo history invalid.
            redo.clear()
            // Drop the oldest entries until there is room for one more.
            while (redo.size + undo.size > buffer.capacity - 1) {
                removeFirstEntry(undo)
            }
            undo.add(pending)
        }
        // The pending edit is cleared even when it was already null.
        res.value = null
    }

    fun recordEdit(edit: TextEdit) {
        val res = state as MutableValue
        // Read the pending edit without registering a snapshot read.
        val snapshot = SnapshotScope.current()
        val observer = snapshot?.readObserver()
        val nonObservable = SnapshotScope.enterNonObservable(snapshot)
        val pending = try {
            res.value as TextEdit?
        } finally {
            SnapshotScope.restoreNonObservable(snapshot, nonObservable, observer)
        }
        if (pending == null) {
            res.value = edit
            return
        }
        // Merging needs both edits to be mergeable, of the same type, no line breaks, and at most
        // 5 seconds after the pending edit's timestamp. Merged edits keep the first timestamp, so
        // the window is counted from the start of the group.
        val merged =
            if (pending.mergeable && edit.mergeable && edit.timestamp >= pending.timestamp && edit.timestamp - pending.timestamp < 5_000L && pending.postText != "\n" && pending.postText != "\r\n" && edit.postText != "\n" && edit.postText != "\r\n" && pending.editType == edit.editType) {
                when {
                    // Typing that continues right after the pending insert, for example pending at
                    // 10 with "ab" and a new edit at 12, becomes one insert of "ab" plus the new
                    // text.
                    pending.editType == EditType.Insert && pending.sequence + pending.postText.length == edit.sequence -> TextEdit(
                        sequence = pending.sequence,
                        preText = "",
                        postText = buildString { append(pending.postText).append(edit.postText) },
                        beforeRange = pending.beforeRange,
                        afterRange = edit.afterRange,
                        timestamp = pending.timestamp,
                    )

                    // Any type other than Delete does not merge, and neither does a non-adjacent
                    // insert.
                    pending.editType != EditType.Delete -> null

                    pending.classifyOrigin() != edit.classifyOrigin() -> null
                    pending.classifyOrigin() != Boundary.Start && pending.classifyOrigin() != Boundary.End -> null

                    // A delete ending where the pending one starts, like a backspace, puts its
                    // text first: an edit at 8 removing "xy" before a pending delete at 10 merges
                    // at 8.
                    pending.sequence == edit.sequence + edit.preText.length -> TextEdit(
                        sequence = edit.sequence,
                        preText = buildString { append(edit.preText).append(pending.preText) },
                        postText = "",
                        beforeRange = pending.beforeRange,
                        afterRange = edit.afterRange,
                        timestamp = pending.timestamp,
                    )

                    // A delete at the same position, like a forward delete, adds its text after
                    // the pending text.
                    pending.sequence == edit.sequence -> TextEdit(
                        sequence = pending.sequence,
                        preText = buildString { append(pending.preText).append(edit.preText) },
                        postText = "",
                        beforeRange = pending.beforeRange,
                        afterRange = edit.afterRange,
                        timestamp = pending.timestamp,
                    )

                    else -> null
                }
            } else {
                null
            }
        if (merged != null) {
            res.value = merged
        } else {
            // An edit that cannot merge commits the pending one and becomes the new pending edit.
            flushPending()
            res.value = edit
        }
    }
}
