package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Implementación de [ActionHandler3] que descarta la entrada y devuelve [Unit#a]
 */
public final class UnitConsumer implements ActionHandler3 {

    public static final UnitConsumer INSTANCE = new UnitConsumer();

    @Override
    public final Object handle(Object obj, Continuation continuation) {
        // The input is ignored and unit is always returned.
        return p87.a;
    }
}
