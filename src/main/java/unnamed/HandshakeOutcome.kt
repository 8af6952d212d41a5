package unnamed

/** How answering a dialler's hello ended ([MeshHandshake.answer], [MeshHandshake.answerSealed]). */
interface HandshakeOutcome
