package unnamed;

/**
 * Marker interface with no methods.
 */
public interface Marker {}
