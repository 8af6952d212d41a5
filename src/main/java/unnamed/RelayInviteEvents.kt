package unnamed

/**
 * The relays view model's invite events (FontCatalog.eventFlow; SinkEmitter emits them with the invite text it looked
 * up for a relay): [LookupTextEvent] asks the screen to share the invite, [LookupTextUpdate] to copy it. Which of the
 * two is the share and which the copy is a guess: the emitter's variant 0 and 1 are all that tells them apart.
 */
class LookupTextEvent(@JvmField val text: String)

class LookupTextUpdate(@JvmField val text: String)
