package unnamed;

/** Where a CacheHolder2 loads its value from. */
public interface CacheSource {
}
