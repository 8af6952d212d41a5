package unnamed

/** How checking the peer's proof from under the seal ended ([MeshHandshake.verifySealedProof]). */
sealed interface ProofResult

/** The proof names the peer's id and its signature holds. */
object ProofOk : ProofResult

/** The proof is wrong or missing: a rejection, by [reason]. */
class ProofFailed(@JvmField val reason: String) : ProofResult

/** The seal broke while the proof was read, by [reason]. */
class ProofError(@JvmField val reason: String) : ProofResult
