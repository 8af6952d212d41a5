package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ConversationMessageLoader {

    // Emits how many stored forward entries this device carries for others (not from or to the peer, its own
    // node id), counted with the view model's current clock value and again after every change to forward_store.
    suspend fun forwardStore(collector: FlowCollector<Any?>, viewModel: MetPeersViewModel, peerId: String) {
        val store = viewModel.repository
        val now = viewModel.initialState.now() as Long
        val dao = store
        collector.emitAll(Base.r(dao.db, arrayOf("forward_store"), ForwardStoreTask(peerId, now, null, 2)))
    }
}
