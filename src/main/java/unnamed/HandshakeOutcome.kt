package unnamed

/** How answering a dialler's hello ended ([MeshHandshake.answer], [MeshHandshake.answerSealed]). */
interface HandshakeOutcome

/** Our hello or proof could not be written. */
object AnswerEof : HandshakeOutcome

/** A peer asking for the seal's large messages on a plain link: refused, not answered. */
object AnswerSealRefused : HandshakeOutcome

/** The dialler's hello or proof failed, by [reason]. */
class AnswerRejected(@JvmField val reason: String) : HandshakeOutcome

/** The seal broke, or the hello lacked the seal's bits, by [reason]. */
class AnswerError(@JvmField val reason: String) : HandshakeOutcome
