package unnamed

suspend fun IteratorDelegate.walkTree(tree: ListNode, walker: PersistentCollectionIterator) {
    val range = tree.range
    var idx = range.startIndex
    val parents = range.offsets
    // Int.MAX_VALUE ends the chain, and startIndex may already be that value for an empty tree.
    while (idx != Int.MAX_VALUE) {
        // The following index is packed into bits 31..61 of each entry.
        val next = (parents[idx] shr 31 and 0x7FFFFFFFL).toInt()
        walker.index = idx
        yield(tree.range.items[idx])
        idx = next
    }
}
