package unnamed;

/**
 * Specifies how services/implementations are instantiated and how instances are reused.
 */
public enum ServiceLifetime {
   Singleton,
   Factory,
   Scoped;
}
