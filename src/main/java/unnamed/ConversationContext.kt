package unnamed

import kotlin.text.Regex

/**
 * The key terms the speech model is given for a chat (declared nowhere; written from ConversationLoader's call,
 * the choice of terms a guess): the peer's and the user's names and the recent chats' names first, then the
 * words the chat's messages use most, each term once, at most MAX_KEY_TERMS.
 */
fun buildConversationContext(peerName: String?, userName: String, names: List<String>, texts: List<String>): List<String> {
    val terms = LinkedHashSet<String>()
    for (name in listOfNotNull(peerName, userName) + names) {
        if (name.isNotBlank()) terms.add(name.trim())
    }
    val words = texts.flatMap { text -> WORD.findAll(text).map { it.value }.toList() }
        .filter { it.length >= MIN_WORD_LENGTH }
    // The most used words first; a word keeps the spelling it first had.
    val counts = words.groupingBy { it.lowercase() }.eachCount()
    val spelling = words.associateBy { it.lowercase() }
    for ((word, _) in counts.entries.sortedByDescending { it.value }) {
        if (terms.size >= MAX_KEY_TERMS) break
        terms.add(spelling.getValue(word))
    }
    return terms.take(MAX_KEY_TERMS)
}

private val WORD = Regex("[\\p{L}][\\p{L}'-]*")
private const val MIN_WORD_LENGTH = 4
private const val MAX_KEY_TERMS = 100
