package unnamed;

/**
 * Implementación de [ActionHandler3] que descarta la entrada y devuelve [p87#a]
 */
public final class UnitConsumer implements ActionHandler3 {

    public static final UnitConsumer INSTANCE = new UnitConsumer();

    @Override
    public final Object handle(Object obj, ga1 continuation) {
        // The input is ignored and unit is always returned.
        return p87.a;
    }
}
