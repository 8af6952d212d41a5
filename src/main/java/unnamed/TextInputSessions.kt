/*
 * Starts a text input session for a modifier node once it is attached, through the node's session
 * host. It refuses when the owner's focus node already holds a value for sessionHandler.
 */
package unnamed

object TextInputSessions {

    @JvmField
    val sessionHandler = ValueWrapperFactory(DefaultValueProvider(22), 1)

    @JvmStatic
    suspend fun establishTextInputSession(
        node: LayoutNode2,
        block: Function2<*, *, *>,
    ) {
        if (!(node as ModifierNodeImpl).node.isAttached) {
            Errors.throwIllegalState("establishTextInputSession called from an unattached node")
            return
        }
        val host = BaseNode.requireSessionHost(node)
        val focusNode = BaseNode.requireLayoutNode(node).owner as FocusNode

        // Only one text input session may be active for the node.
        val existing = Base.lookup(focusNode, sessionHandler)
        if (existing == null) {
            startInputSession(host, block)
            return
        }
        // A value already found under sessionHandler means a session exists, so the call fails.
        ErrorsKt.fail()
    }

    @JvmStatic
    suspend fun startInputSession(host: StreamSource, block: Function2<*, *, *>) {
        (host as SuspendingCall2).startSession(block)
    }

}
