package unnamed;

/**
 * Clase abstracta base para implementaciones de [ValueSink].
 */
public abstract class AbstractSink implements ValueSink { }
