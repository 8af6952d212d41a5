/*
 * Lets one client id at a time use a shared Wi-Fi Direct controller, tracked by an atomic owner
 * reference in CallState. joinGroup and createGroup claim ownership before they delegate, and
 * createGroup also sets the shared hosting flag. runExclusive works only for the current owner and
 * releases ownership afterwards.
 */
package unnamed

class WifiDirectHostGuard(
    val shared: CallState,
    val clientId: String,
) : WifiDirectSession {
    /**
     * True only while the host manager's state equals NoValue.
     */
    override val isAvailable: Boolean
        get() = shared.hostManager.state.value == NoValue

    override fun checkHostState(): FailureReason2? {
        val current = shared.owner.get()
        // With no owner, or with this client as owner, the check falls through to the controller;
        // only another owner yields Busy.
        if (current != null && current != clientId) {
            return FailureReason2.Busy
        } else {
            return shared.controller.checkHostState()
        }
    }

    override suspend fun suspendUntilReleased() {
        // While any client owns the controller, this returns at once without waiting.
        if (shared.owner.get() == null) {
            shared.controller.suspendUntilReleased()
        }
    }

    override suspend fun runExclusive() {
        val state = shared
        val owner = state.owner

        // A non-owner returns here, so nothing is run or released on its behalf.
        if (owner.get() != clientId) {
            return
        }

        try {
            state.controller.runExclusive()
        } finally {
            // Give up ownership and stop hosting if this guard started it.
            AtomicRefs.release(owner, clientId)
            if (state.hosting.compareAndSet(true, false)) {
                state.hostManager.stopHosting()
            }
        }
    }

    @Throws(GroupException::class)
    override suspend fun joinGroup(
        config: GroupCredentials,
        intenCode: Long,
        slicing: Boolean,
    ): Any? {
        claimOwnership()
        val result = shared.controller.joinGroup(config, intenCode, slicing)

        return result
    }

    @Throws(GroupException::class)
    override suspend fun createGroup(
        config: GroupCredentials,
        intenCode: Long,
    ): Any? {
        if (!isAvailable) {
            throw GroupException("this phone does not host Wi-Fi Direct groups", FailureReason2.CannotHost, 4)
        }
        claimOwnership()
        // Ownership is already claimed at this point, so this failure leaves this client as owner.
        if (!shared.hostManager.canHost()) {
            throw GroupException("this phone does not host Wi-Fi Direct groups", FailureReason2.CannotHost, 4)
        }

        shared.hosting.set(true)
        return shared.controller.createGroup(config, intenCode)
    }

    @Throws(GroupException::class)
    fun claimOwnership() {
        val owner = shared.owner

        // A failed claim is accepted when this id already owns the controller, so the same client
        // may claim twice.
        if (!AtomicRefs.tryClaim(owner, clientId) && owner.get() != clientId) {
            throw GroupException("Wi-Fi Direct is in use (${owner.get()})", FailureReason2.Busy, 4)
        }
    }
}
