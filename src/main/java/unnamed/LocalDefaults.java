/*
 * Holds one shared static ValueCell, defaultContext, made by CellFactory.of(0).
 */
package unnamed;

public abstract class LocalDefaults {
    public static final ValueCell defaultContext = CellFactory.of(0);
}
