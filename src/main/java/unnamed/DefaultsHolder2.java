/*
 * Holds one shared DefaultsFactory, created when the class is initialized.
 */
package unnamed;

public abstract class DefaultsHolder2 {
    public static final DefaultsFactory DEFAULTS = new DefaultsFactory();
}
