package unnamed

import java.util.AbstractCollection
import java.util.HashMap
import java.util.HashSet

// Resolves keys against the loaded id sets and, for group keys, the group's members.
class GroupResolver(
    val primarySource: IdSetSource,
    val secondarySource: IdSetSource,
    val aliasResolver: AliasSetSource,
    val fallbackSource: GroupMemberSource,
) {
    // Loaded once on first use and kept afterwards
    var primaryIds: Set<String>? = null
    var secondaryIds: Set<String>? = null
    var aliasIds: Set<String>? = null
    val cache = HashMap<String, Set<String>>()

    // Returns the keys of the collection for which resolveGroup is true
    suspend fun filterMatches(collection: AbstractCollection<String>): Set<String> {
        val set = HashSet<String>()
        for (key in o42.V1(collection)) {
            if (resolveGroup(key, null)) {
                set.add(key)
            }
        }
        return set
    }

    suspend fun resolveGroup(primary: String, fallback: String?): Boolean {
        // Implicit keys match without loading any id set or group members.
        if (KeyRules.isImplicit(primary)) return true
        val isGroup = KeyRules.kindOf(primary) == KeyKind.GROUP
        val members = if (isGroup) {
            // Members are fetched once per group key and cached. The fallback is combined with
            // them through ju9.h on every call.
            val cached = cache.getOrPut(primary) { o42.V1(fallbackSource.members(primary)) }
            ju9.h(cached, ft2.h0(fallback))
        } else {
            // Non-group keys pass ap3.s as their members.
            ap3.s
        }
        // If a load throws, its field stays null, so the next call retries it.
        val primarySet = primaryIds ?: primarySource.load().also { primaryIds = it }
        val secondarySet = secondaryIds ?: secondarySource.load().also { secondaryIds = it }
        val aliasSet = aliasIds ?: aliasResolver.load().also { aliasIds = it }
        return KeyRules.evaluate(primary, primarySet, secondarySet, aliasSet, members)
    }

    companion object
}
