package unnamed;

/** ComposableProducer's companion, the one instance the interface holds. */
public final class ComposableProducerCompanion {
    public static final ComposableProducerCompanion a = new ComposableProducerCompanion();
}
