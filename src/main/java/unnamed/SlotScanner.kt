package unnamed

/** Yields `(key, value)` for every full slot. */
suspend fun scanMapSlots(owner: MapOwner, sink: IteratorDelegate) {
    val s = owner.storage
    fullSlots(s.control).forEach { slot ->
        sink.emit(SlotEntry(s.keys[slot], s.values[slot]))
    }
}

/** Yields each key in every full slot. */
suspend fun scanMapKeys(owner: MapOwner, sink: IteratorDelegate) {
    val s = owner.storage
    fullSlots(s.control).forEach { slot -> sink.emit(s.keys[slot]) }
}

/** Yields each element in every full slot. */
suspend fun scanSetElements(owner: SetOwner, sink: IteratorDelegate) {
    val s = owner.storage
    fullSlots(s.control).forEach { slot -> sink.emit(s.elements[slot]) }
}

/** Yields each value in every full slot. */
suspend fun scanValues(owner: ValueOwner, sink: IteratorDelegate) {
    val s = owner.storage
    fullSlots(s.control).forEach { slot -> sink.emit(s.values[slot]) }
}

// high bit of every control byte in a group
private const val MSB_MASK = -9187201950435737472L

// indices of slots whose control byte has the high bit clear (a stored entry)
private fun fullSlots(control: LongArray): List<Int> {
    val out = ArrayList<Int>()
    // The final word is skipped, so the last group scanned sits one before the end; fewer than two
    // words means no slots.
    val last = control.size - 2
    if (last < 0) return out
    for (group in 0..last) {
        val w = control[group]
        // Skips a group when every byte has the high bit set and bit 6 clear, so that group holds
        // no full slot.
        if (w and (w.inv() shl 7) and MSB_MASK == MSB_MASK) continue
        // For the last group (group - last).inv() is -1, so n is 7 and the final byte is not
        // examined.
        val n = if (group == last) 8 - ((group - last).inv() ushr 31) else 8
        var lw = w
        repeat(n) { i ->
            if (lw and 0xFFL < 0x80L) out.add((group shl 3) + i)
            lw = lw shr 8
        }
        if (group == last && n != 8) return out
    }
    return out
}
