/*
 * Three independent suspend helpers that take their collaborators as parameters and share no
 * state. updateMembership moves an owner out of a group and reports true only if it completes.
 * joinEach records ids and trims storage. suggestSelection asks a TextClassifier for a range and
 * publishes a classification for it.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

internal suspend fun updateMembership(
    source: GroupRepository,
    text: String,
    owner: String,
    position: Long
): Boolean {
    // A missing or deleted group, or an owner not in members, returns false before anything is
    // written.
    val group = source.dao.loadGroups(text) ?: return false
    if (group.isDeleted) {
        return false
    }
    val members = MemberListCodec.parse(group.members)
    if (!members.contains(owner)) {
        return false
    }

    // With no stored timestamp the cutoff is 0. A position at or below it, such as 500 against a
    // cutoff of 500, returns false.
    val cutoff = source.api.loadTimestamp("rejoin:$text:$owner") ?: 0L
    if (position <= cutoff) {
        return false
    }

    val admins = MemberListCodec.parse(group.formerMembers)

    // The owner leaves members and is appended to formerMembers. toSet drops a repeat and keeps
    // the order, so [a, b] plus b stays [a, b].
    val updated = group.copy(
        members = MemberListCodec.toJson(members - owner),
        formerMembers = MemberListCodec.toJson((admins + owner).toSet().toList())
    )
    source.dao.saveGroup(updated)

    source.database.clearGroup(text)
    source.database.clearMember(text, owner)

    source.prefs?.clearGroup(position, text)

    // Store a system message for the leave
    val leaveMsg = MessageRecord(
        id = "leave:$text:$owner",
        senderId = owner,
        groupId = text,
        body = "",
        timestamp = position,
        isSystem = true,
        kind = 1
    )
    source.api.deleteGroup(leaveMsg)

    return true
}

internal suspend fun joinEach(
    collection: Collection<String>,
    holder: SeenIdRepository,
    position: Long
) {
    for (elem in collection) {
        holder.dao.insert(SeenId(position, position, elem))
        holder.dao.touch(elem, position)
    }
    // Trim whatever lies beyond 10000 entries
    val excess = holder.dao.count() - 10000
    // With 10003 rows the 3 oldest are deleted. At 10000 or fewer, nothing is deleted.
    if (excess > 0) {
        holder.dao.deleteOldest(excess)
    }
}

internal suspend fun suggestSelection(
    text: CharSequence,
    position: SelectionRange,
    classifier: TextClassifier,
    config: MutexLock
): SelectionRange {
    val request = TextSelection.Request.Builder(text, position.start, position.end)
        .setDefaultLocales(config.getLocales())
        .run { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) setIncludeTextClassification(true) else this }
        .build()
    val selection = classifier.suggestSelection(request)
    val start = selection.selectionStartIndex
    val end = selection.selectionEndIndex
    val packed = selectionRange(start, end)
    val classification =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) selection.textClassification else null

    // Only on API 31+ with a classification in the reply is the result written to resultState
    // under the mutex. The finally block releases the lock even if the write throws. Otherwise
    // classifyText handles the range.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && classification != null) {
        val r = config.buildResult(text, packed, classification)
        config.mutex.lock()
        try {
            config.resultState.value = r
        } finally {
            config.mutex.unlock()
        }
    } else {
        config.classifyText(text, packed, classifier)
    }
    return packed
}
