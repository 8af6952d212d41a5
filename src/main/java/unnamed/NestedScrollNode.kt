/*
 * Passes scroll amounts along a chain of ancestor nodes of this same class, each with its own
 * connection in o0. C0 and s0 offer the amount to the parent first and then give what is left to
 * o0. V and u0 go the other way: o0 first, then the leftover goes to the parent. T0 binds the
 * shared dispatcher in p0 to this node. U0 records the ancestor found at that point and releases
 * the dispatcher only if it still points here. c1 finds the parent and b1 finds a usable coroutine
 * scope, both by walking up the chain.
 */
package unnamed

class NestedScrollNode(
    var o0: DefaultSourceOps,
    dispatcher: tl4?
) : LayoutNode2(), TreeNode, DefaultSourceOps {

    /**
     * Ancestor recorded by U0 and cleared by T0; u0 falls back to it when the node is no longer
     * attached.
     */
    var q0: NestedScrollNode? = null
    /**
     * Uses the dispatcher passed in, or a new one when null is given.
     */
    var p0: tl4 = dispatcher ?: tl4()
    /**
     * Traverse key returned by v(); c1 compares it to decide whether an ancestor is a match.
     */
    val r0 = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    /**
     * Points the dispatcher at this node, drops any remembered parent, and stores scope() in
     * dispatcher.d, which b1 falls back to.
     */
    override fun T0() {
        val dispatcher = this.p0
        dispatcher.a = this
        dispatcher.b = null
        this.q0 = null
        dispatcher.c = aj(this, 27.toByte())
        dispatcher.d = scope()
    }

    /**
     * The parent is found through the ancestor traversal rather than c1, and is kept both here and
     * in dispatcher.b.
     */
    override fun U0() {
        val holder = DataHolder()
        TraversalUtils.traverseAncestors(this, cx0(holder, 2.toByte()))
        val parent = holder.element as NestedScrollNode?
        this.q0 = parent
        val dispatcher = this.p0
        dispatcher.b = parent
        // Clears the dispatcher only when it is still bound to this node, so a dispatcher already
        // rebound to another node keeps its state.
        if (dispatcher.a == this) {
            dispatcher.a = null
            dispatcher.d = null
            dispatcher.c = fm4.l
        }
    }

    /**
     * Parent first: with 10 available and the parent taking 4, o0 is offered 6; if o0 takes 2, the
     * result is 4 + 2 = 6.
     */
    override fun C0(i: Int, l: Long): Long {
        val parent = if (isAttached) c1() else null
        val consumed = if (parent != null) parent.C0(i, l) else 0L
        val connection = o0
        val remaining = FloatUtils.subtract(l, consumed)
        return FloatUtils.add(consumed, connection.C0(i, remaining))
    }

    override suspend fun s0(l: Long): ConsumedValue {
        val parent = if (isAttached) c1() else null
        // The suspending form follows the same order as C0, with a missing parent counting as zero
        // consumed.
        var consumed = if (parent == null) 0L else parent.s0(l).value
        val connection = o0
        val remaining = ConsumedValue.subtract(l, consumed)
        val available = connection.s0(remaining)
        val total = ConsumedValue.add(consumed, available.value)
        return ConsumedValue(total)
    }

    /**
     * o0 consumes first, then the parent gets l plus what o0 consumed as its consumed amount and
     * l1 minus that as its available amount.
     */
    override fun V(i: Int, l: Long, l1: Long): Long {
        val consumed = o0.V(i, l, l1)
        val parent = if (isAttached) c1() else null
        val parentConsumed = if (parent != null) {
            val totalConsumed = FloatUtils.add(l, consumed)
            val remaining = FloatUtils.subtract(l1, consumed)
            parent.V(i, totalConsumed, remaining)
        } else 0L
        return FloatUtils.add(consumed, parentConsumed)
    }

    override suspend fun u0(l: Long, l1: Long): ConsumedValue {
        val own = o0.u0(l, l1)
        // A detached node still forwards to the parent remembered on detach.
        val parent = if (isAttached) c1() else q0
        var parentConsumed = own.value
        if (parent != null) {
            val totalConsumed = ConsumedValue.add(l, parentConsumed)
            val remaining = ConsumedValue.subtract(l1, parentConsumed)
            val result = parent.u0(totalConsumed, remaining)
            parentConsumed = result.value
        } else {
            parentConsumed = 0L
        }
        val total = ConsumedValue.add(own.value, parentConsumed)
        return ConsumedValue(total)
    }

    /**
     * Returns the nearest ancestor's scope while it is active; otherwise the dispatcher's scope
     * set in T0; otherwise fails.
     */
    fun b1(): CoroutineScope3? {
        val parent = c1()
        var scope = if (parent != null) parent.b1() else null
        if (scope != null && ScopeUtils.isActive(scope)) {
            return scope
        }
        val dispatcherScope = this.p0.d
        if (dispatcherScope != null) {
            return dispatcherScope
        }
        Errors.throwIllegalState(
            "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
        )
        return null
    }

    // Walks up the ancestors to the nearest node of this class with the same traverse key.
    fun c1(): NestedScrollNode? {
        // Returns null rather than failing when detached, so the callers above treat this as
        // having no parent.
        if (!isAttached) {
            return null
        }
        if (!node.isAttached) {
            NodeErrors.throwIllegalState("visitAncestors called on an unattached node")
        }
        // The search starts just above this node in its own layout node, then continues from the
        // tail of each parent layout node.
        var current: LayoutNode2? = node.parent
        var layoutNode: UiLayoutNode? = NodeUtils.layoutNodeOf(this)
        while (layoutNode != null) {
            // Skips whole layout nodes whose aggregate mask lacks the 0x40000 bit.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: LayoutNode2? = current
                        var pending: NodeArray? = null
                        while (candidate != null) {
                            if (candidate is TreeNode) {
                                if (r0 == candidate.v()) {
                                    // Requires the exact class, so a subclass with the same key
                                    // does not match.
                                    if (NestedScrollNode::class.java == candidate.javaClass) {
                                        return candidate as NestedScrollNode
                                    }
                                }
                            }
                            // A holder's delegates carrying the bit are searched too. A single one
                            // replaces the candidate directly. With several, they all go onto the
                            // pending stack, together with the current candidate.
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is HolderNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = NodeArray(0, arrayOfNulls<LayoutNode2>(16))
                                            }
                                            if (candidate != null) {
                                                pending.add(candidate)
                                                candidate = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    // One delegate: re-examine it without popping.
                                    continue
                                }
                            }
                            // Continues with the next pending node, or ends this ancestor's search
                            // when the stack is empty.
                            candidate = NodeUtils.popOrNull(pending)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parentNode()
            current = layoutNode?.nodes?.tail
        }
        return null
    }

    override fun v(): Any {
        return r0
    }
}
