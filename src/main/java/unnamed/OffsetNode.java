package unnamed;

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
    public final FlowCollectCoroutine copyWith(CoroutineContext coroutineContext2, int creationIndex, q80 bufferOverflow) {
        // The parameters are reordered to match the constructor: index, overflow, context,
        // delegate.
        return new OffsetNode(creationIndex, bufferOverflow, coroutineContext2, this.delegate);
    }

    // retorna el flujo delegado
    @Override
    public final Flow getDelegate() { return this.delegate; }

    public OffsetNode(int i, q80 bufferOverflow, CoroutineContext coroutineContext2, Flow flowBuffered) {
        super(i, bufferOverflow, coroutineContext2, flowBuffered);
    }
}
