/*
 * Runs one routing step for a MeshLinkSession. With kind 0, it first reflects adapter health into
 * the session: Healthy sends AdaptersUp on the session channel, and Degraded sets NoRouteState. It
 * then parses the session address into a card and resolves it through the session router.
 */
package unnamed

private class RouterJob(private val kind: Byte, private val session: MeshLinkSession) {

    suspend fun run() {
        val channel = session.channel
        if(kind == 0.toByte()) {
            session.hub.adapters.state.collect { st ->
                when (st) {
                    AdapterState.Healthy -> channel.send(AdaptersUp)

                    AdapterState.Degraded -> {
                        session.status.value = NoRouteState(
                            session.specs.filterRadio(),
                        )
                    }
                }
            }
        }

        val address = session.address.value

        val card = address.parseCard()
        val result = session.router.resolveRequest(card)

        // An ErrorResult becomes session status. Each other result is offered with trySend, which
        // never waits for channel space.
        when (result) {
            is ErrorResult -> {
                session.status.value = ContactStateFound(
                    result
                )
            }

            is ConnectedResult -> channel.trySend(OpenedLink)

            is Mismatch -> channel.trySend(Refused(result.displayName))

            is ClosedResult -> channel.trySend(CannotConnect)
        }
    }
}
