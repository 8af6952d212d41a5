package unnamed

import kotlinx.coroutines.launch

class SessionController2 : LayoutNode2(), Refreshable {
    var sender: MessageBuffer? = null
    var pending: FullSizeSpec? = null

    override fun onInput(
        event: InputEvent,
        stage: Stage,
        l: Long
    ) {
        if (stage == Stage.Main) {
            when (event.type) {
                4 ->
                    nodeScope().launch {
                        prepare()
                    }
                5 ->
                    nodeScope().launch {
                        teardown()
                    }
            }
        }
    }

    override fun onStart() {
        cancelPending()
    }

    /**
     * Sends at most one FullSizeSpec while none is pending, so repeated type 4 events do not
     * stack. pending is set before send suspends and cleared if send throws, so a throwing send
     * leaves it null.
     */
    suspend fun prepare() {
        if (pending == null) {
            val fs = FullSizeSpec()
            pending = fs
            try {
                sender!!.send(fs)
            } catch (e: Throwable) {
                if (pending === fs) pending = null
                throw e
            }
        }
    }

    suspend fun teardown() {
        pending?.let {
            val gs = FullSizeRelease(it)
            sender!!.send(gs)
            pending = null
        }
    }

    /**
     * Releases the pending spec using offer instead of send, and does nothing when none is
     * pending.
     */
    fun cancelPending() {
        pending?.let {
            val gs = FullSizeRelease(it)
            sender!!.offer(gs)
            pending = null
        }
    }

    override fun onRefresh() {
        cancelPending()
    }
}
