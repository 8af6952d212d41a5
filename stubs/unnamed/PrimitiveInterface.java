package unnamed;

/**
 * Stand-in: a name the bundled Tink gave one of its primitive interfaces; BaseNode's copy names only the class, as
 * the key of a registration (tink-android, in the pom, has the real one).
 */
public interface PrimitiveInterface {
}
