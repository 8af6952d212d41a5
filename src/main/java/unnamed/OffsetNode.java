package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.CoroutineContext;

/**
 * Flujo que delega en otro flujo y se recrea con el contexto, la capacidad
 * y el desbordamiento indicados.
 */
public final class OffsetNode extends DelegatingFlow {

    /**
     * Crea un nuevo OffsetNode sobre el mismo flujo delegado
     */
    @Override
    public final FlowCollectCoroutine copyWith(CoroutineContext coroutineContext2, int creationIndex, BufferOverflow bufferOverflow) {
        // The parameters are reordered to match the constructor: index, overflow, context,
        // delegate.
        return new OffsetNode(creationIndex, bufferOverflow, coroutineContext2, this.delegate);
    }

    // retorna el flujo delegado
    @Override
    public final Flow getDelegate() { return this.delegate; }

    public OffsetNode(int i, BufferOverflow bufferOverflow, CoroutineContext coroutineContext2, Flow flowBuffered) {
        super(i, bufferOverflow, coroutineContext2, flowBuffered);
    }
}
