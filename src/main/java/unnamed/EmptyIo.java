package unnamed;

/**
 * Implementación vacía de [io].
 */
public final class EmptyIo implements io { }
