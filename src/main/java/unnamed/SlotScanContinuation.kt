/*
 * Sequence body that scans a table's control words and hands the element of each used slot to the
 * collector, one at a time. Each control word packs eight one-byte slot markers. A marker below
 * 128 means the slot holds an element, and slot i of word s maps to array index s * 8 + i. On each
 * yield, t saves its position into fields: word index, slot within the word, shifted word and slot
 * count. It then returns the COROUTINE_SUSPENDED marker, and the next call restores that position
 * and continues with the following slot. The four kinds share this walk and differ only in the
 * array they read.
 */
package unnamed

/**
 * Sequence body that walks the slots of a scatter map or set and yields one element per used slot.
 *
 * [kind] 0 yields the entries of a [MapWrapper] as pairs, 1 yields its keys, 2 yields the elements
 * of a [SetWrapper] and 3 yields the values of a [ValuesView].
 */
class SlotScanContinuation(
    val source: Any?,
    dk: Continuation<Any?>?,
    val kind: Byte,
) : k79(2, dk), ve4 {
    /** Control words of the table being scanned. */
    var metadata: LongArray? = null
    /** Index of the last control word to scan. */
    var lastIndex: Int = 0
    /** Index of the control word currently being scanned. */
    var slotIndex: Int = 0
    /** Number of slots covered by the current control word. */
    var entryCount: Int = 0
    /** Slot within the current control word. */
    var entryIndex: Int = 0
    /** Current control word, shifted down to the current slot. */
    var controlWord: Long = 0L
    /** Whether an element has been yielded and the next call resumes after it. */
    var resumedMetadata: Boolean = false
    /** Sequence scope that receives the elements. */
    var collector: Continuation<Any?>? = null
    /** The map, or the array of keys, elements or values, being scanned. */
    var slots: Any? = null

    /**
     * m builds a fresh copy through r with the scope as collector and starts it with t.
     */
    override fun m(o: Any?, o1: Any?): Any? {
        val scope = o as us9
        val continuation = o1 as Continuation<Any?>
        return (r(continuation, scope) as SlotScanContinuation).t(zhb.a)
    }

    /**
     * The copy keeps kind, with any value above 2 becoming 3, and casts source to the type that
     * kind expects. A MapWrapper given with kind 2 therefore throws ClassCastException here rather
     * than during the scan.
     */
    override fun r(dk: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        val source = this.source
        return when (kind.toInt()) {
            0 -> SlotScanContinuation(source as MapWrapper, dk, 0).also { it.collector = o as Continuation<Any?> }
            1 -> SlotScanContinuation(source as MapWrapper, dk, 1).also { it.collector = o as Continuation<Any?> }
            2 -> SlotScanContinuation(source as SetWrapper, dk, 2).also { it.collector = o as Continuation<Any?> }
            else -> SlotScanContinuation(source as ValuesView, dk, 3).also { it.collector = o as Continuation<Any?> }
        }
    }

    override fun t(o: Any?): Any? {
        val result = zhb.a
        val suspended = ym2.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // resumedMetadata is false only on the first call; once set at a yield it is never
                // cleared, so every later call resumes.
                val started = resumedMetadata
                var entry = 0
                var count = 0
                var word = 0L
                var slot = 0
                var last = 0
                val controls: LongArray
                val owner: MapWrapper
                val scope: us9
                var scan = true
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Restores the position saved at the last yield; kind 0 saved the owner itself
                    // in slots, so it is cast back to MapWrapper.
                    entry = entryIndex
                    count = entryCount
                    word = controlWord
                    slot = slotIndex
                    last = lastIndex
                    controls = metadata!!
                    owner = slots as MapWrapper
                    scope = collector as us9
                    q79.j(o)
                    scan = false
                    // Continue with the next used slot after the one yielded last.
                    do {
                        // Moves past the slot just yielded, one byte per step, until a byte below
                        // 128 marks the next used slot in this word.
                        word = word shr 8
                        if (++entry >= count) {
                            // At the end of a full word (count 8), the walk moves to the next word
                            // and rescans it. At the end of the word at last (count 7), the
                            // sequence ends.
                            if (count == 8 && slot != last) {
                                slot++
                                scan = true
                                break
                            }
                            return result
                        }
                    } while ((word and 0xffL) >= 128L)
                } else {
                    q79.j(o)
                    scope = collector as us9
                    owner = source as MapWrapper
                    controls = owner.map.a
                    // The final control word of the array is never scanned as a word of its own.
                    // With 3 words, last is 1 and only words 0 and 1 are read.
                    last = controls.size - 2
                    // An array of one word or none gives last below 0, so the sequence is empty.
                    if (last < 0) {
                        return result
                    }
                    slot = 0
                }
                if (scan) {
                    scanLoop@ while (true) {
                        // The word is reread from the array, so the inner loop starts at its
                        // lowest byte.
                        word = controls[slot]
                        // Skip control words whose slots are all empty or deleted.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // The formula gives 8 for words before last and 7 for the word at
                            // last. With slot 1 and last 1, (0).inv() ushr 31 is 1, so count is 7.
                            // With slot 0 it is 0, so count is 8.
                            count = 8 - ((slot - last).inv() ushr 31)
                            entry = 0
                            while (entry < count) {
                                // The first byte below 128 ends both loops, leaving slot, entry
                                // and the shifted word pointing at that slot.
                                if ((word and 0xffL) < 128L) {
                                    break@scanLoop
                                }
                                word = word shr 8
                                entry++
                            }
                            // Finding no used slot in the word at last (count 7) ends the
                            // sequence; a word before last falls through to the next one.
                            if (count != 8) {
                                return result
                            }
                        }
                        // A word with no used slot at all either ends the walk at last or advances
                        // to the next word.
                        if (slot == last) {
                            return result
                        }
                        slot++
                    }
                }
                // Example: slot 2 and entry 3 give index 19 into the key and value arrays.
                val index = (slot shl 3) + entry
                val map = owner.map
                // The pair is built from map.b and map.c at the same index.
                val pair = gh6(map.b[index], map.c[index])
                // Every position local is written back before yielding, because the locals are
                // lost when t returns the marker.
                collector = scope
                slots = owner
                metadata = controls
                lastIndex = last
                slotIndex = slot
                controlWord = word
                entryCount = count
                entryIndex = entry
                resumedMetadata = true
                // The element goes to scope.c together with this continuation, and t returns the
                // marker. The next call to t continues after this slot.
                scope.c(this, pair)
                return suspended
            }
            1 -> {
                val started = resumedMetadata
                var entry = 0
                var count = 0
                var word = 0L
                var slot = 0
                var last = 0
                val controls: LongArray
                val elements: Array<*>
                val scope: us9
                var scan = true
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    entry = entryIndex
                    count = entryCount
                    word = controlWord
                    slot = slotIndex
                    last = lastIndex
                    controls = metadata!!
                    // Kind 1 saved the key array, not the map, in slots, so the restore casts it
                    // to Array.
                    elements = slots as Array<*>
                    scope = collector as us9
                    q79.j(o)
                    scan = false
                    // Continue with the next used slot after the one yielded last.
                    do {
                        word = word shr 8
                        if (++entry >= count) {
                            if (count == 8 && slot != last) {
                                slot++
                                scan = true
                                break
                            }
                            return result
                        }
                    } while ((word and 0xffL) >= 128L)
                } else {
                    q79.j(o)
                    scope = collector as us9
                    val map = (source as MapWrapper).map
                    // Kind 1 reads keys from map.b, using the same control words as kind 0.
                    elements = map.b
                    controls = map.a
                    last = controls.size - 2
                    if (last < 0) {
                        return result
                    }
                    slot = 0
                }
                if (scan) {
                    scanLoop@ while (true) {
                        word = controls[slot]
                        // Skip control words whose slots are all empty or deleted.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            entry = 0
                            count = 8 - ((slot - last).inv() ushr 31)
                            while (entry < count) {
                                if ((word and 0xffL) < 128L) {
                                    break@scanLoop
                                }
                                word = word shr 8
                                entry++
                            }
                            if (count != 8) {
                                return result
                            }
                        }
                        if (slot == last) {
                            return result
                        }
                        slot++
                    }
                }
                // Same index rule as kind 0, but only the key is yielded.
                val element = elements[(slot shl 3) + entry]
                collector = scope
                slots = elements
                metadata = controls
                lastIndex = last
                slotIndex = slot
                controlWord = word
                entryCount = count
                entryIndex = entry
                resumedMetadata = true
                scope.c(this, element)
                return suspended
            }
            2 -> {
                val started = resumedMetadata
                var entry = 0
                var count = 0
                var word = 0L
                var slot = 0
                var last = 0
                val controls: LongArray
                val elements: Array<*>
                val scope: us9
                var scan = true
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    entry = entryIndex
                    count = entryCount
                    word = controlWord
                    slot = slotIndex
                    last = lastIndex
                    controls = metadata!!
                    elements = slots as Array<*>
                    scope = collector as us9
                    q79.j(o)
                    scan = false
                    // Continue with the next used slot after the one yielded last.
                    do {
                        word = word shr 8
                        if (++entry >= count) {
                            if (count == 8 && slot != last) {
                                slot++
                                scan = true
                                break
                            }
                            return result
                        }
                    } while ((word and 0xffL) >= 128L)
                } else {
                    q79.j(o)
                    scope = collector as us9
                    // Kind 2 scans a set: its elements come from set.b and its control words from
                    // set.a.
                    val set = (source as SetWrapper).set
                    elements = set.b
                    controls = set.a
                    last = controls.size - 2
                    if (last < 0) {
                        return result
                    }
                    slot = 0
                }
                if (scan) {
                    scanLoop@ while (true) {
                        word = controls[slot]
                        // Skip control words whose slots are all empty or deleted.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            entry = 0
                            count = 8 - ((slot - last).inv() ushr 31)
                            while (entry < count) {
                                if ((word and 0xffL) < 128L) {
                                    break@scanLoop
                                }
                                word = word shr 8
                                entry++
                            }
                            if (count != 8) {
                                return result
                            }
                        }
                        if (slot == last) {
                            return result
                        }
                        slot++
                    }
                }
                // Yields the set element at slot * 8 + entry.
                val element = elements[(slot shl 3) + entry]
                collector = scope
                slots = elements
                metadata = controls
                lastIndex = last
                slotIndex = slot
                controlWord = word
                entryCount = count
                entryIndex = entry
                resumedMetadata = true
                scope.c(this, element)
                return suspended
            }
            else -> {
                val started = resumedMetadata
                var entry = 0
                var count = 0
                var word = 0L
                var slot = 0
                var last = 0
                val controls: LongArray
                val elements: Array<*>
                val scope: us9
                var scan = true
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    entry = entryIndex
                    count = entryCount
                    word = controlWord
                    slot = slotIndex
                    last = lastIndex
                    controls = metadata!!
                    elements = slots as Array<*>
                    scope = collector as us9
                    q79.j(o)
                    scan = false
                    // Continue with the next used slot after the one yielded last.
                    do {
                        word = word shr 8
                        if (++entry >= count) {
                            if (count == 8 && slot != last) {
                                slot++
                                scan = true
                                break
                            }
                            return result
                        }
                    } while ((word and 0xffL) >= 128L)
                } else {
                    q79.j(o)
                    scope = collector as us9
                    // Kind 3 reads values from map.c of the ValuesView's map, so it walks the
                    // slots in the same order as kind 0.
                    val map = (source as ValuesView).map
                    elements = map.c
                    controls = map.a
                    last = controls.size - 2
                    if (last < 0) {
                        return result
                    }
                    slot = 0
                }
                if (scan) {
                    scanLoop@ while (true) {
                        word = controls[slot]
                        // Skip control words whose slots are all empty or deleted.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            count = 8 - ((slot - last).inv() ushr 31)
                            entry = 0
                            while (entry < count) {
                                if ((word and 0xffL) < 128L) {
                                    break@scanLoop
                                }
                                word = word shr 8
                                entry++
                            }
                            if (count != 8) {
                                return result
                            }
                        }
                        if (slot == last) {
                            return result
                        }
                        slot++
                    }
                }
                // Yields the value at slot * 8 + entry; ending the walk returns zhb.a instead of
                // the marker.
                val element = elements[(slot shl 3) + entry]
                collector = scope
                slots = elements
                metadata = controls
                lastIndex = last
                slotIndex = slot
                controlWord = word
                entryCount = count
                entryIndex = entry
                resumedMetadata = true
                scope.c(this, element)
                return suspended
            }
        }
    }
}
