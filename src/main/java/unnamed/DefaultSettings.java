/*
 * Holds one shared SelectionModifier default, created once when the class loads.
 */
package unnamed;

public abstract class DefaultSettings {
   public static final SelectionModifier DEFAULT_VALUE = Objects2.createLocal(new ConverterFunction((byte) 17));
}
