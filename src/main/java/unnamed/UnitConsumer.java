package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

/**
 * Implementación de [FlowCollector] que descarta la entrada y devuelve [Unit#a]
 */
public final class UnitConsumer implements FlowCollector {

    public static final UnitConsumer INSTANCE = new UnitConsumer();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The input is ignored and unit is always returned.
        return p87.a;
    }
}
