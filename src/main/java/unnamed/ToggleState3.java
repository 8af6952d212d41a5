/*
 * Four-state toggle enum with one shared IndexedFactory built with argument 0.
 */
package unnamed;

public enum ToggleState3 {
    UNSPECIFIED,
    OFF,
    ON,
    PREVIEW;

    public static final IndexedFactory FACTORY = new IndexedFactory(0);
}
