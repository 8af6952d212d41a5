package unnamed;

/** Stand-in: a supplier (Guava's Supplier, as the obfuscated build named it). */
public interface wla {
    Object get();
}
