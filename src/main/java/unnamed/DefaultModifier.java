/*
 * Stateless BaseModifier subclass exposed through one shared INSTANCE.
 */
package unnamed;

public final class DefaultModifier extends BaseModifier {
    public static final DefaultModifier INSTANCE = new DefaultModifier();
}
