package unnamed

/** What measuring one TURN server gave (ServerProbe; TextSuggestionJob records it). */
sealed interface TurnProbeResult

/** The server answered the probe; [latency] is the shortest round trip in milliseconds. */
class TurnAnswered(@JvmField val latency: Long) : TurnProbeResult

/** The server was reached but answered no probe in time. */
object TurnUnanswered : TurnProbeResult

/** The server could not be probed (no address, no route): it is measured again in the next round. */
object TurnDropped : TurnProbeResult
