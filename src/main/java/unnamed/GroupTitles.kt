package unnamed

/**
 * The title a group conversation shows (ChannelSetResolver, for its notifications): the group's own name, or
 * without one the other members' labels in list order, or the fallback when no other member is left.
 * Written from its caller alone (guess: ", " between labels, as a plain list reads).
 */
object GroupTitles {
    fun compose(name: String, members: List<String>, selfId: String?, fallback: String, labelOf: (String) -> String): String {
        if (name.isNotBlank()) return name
        val others = members.filter { it != selfId }
        return if (others.isEmpty()) fallback else others.joinToString(", ") { labelOf(it) }
    }
}
