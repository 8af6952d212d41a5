/*
 * Shared singleton of an ObjectBase subclass that adds no members, reached through INSTANCE.
 */
package unnamed;

public final class DefaultInstance3 extends ObjectBase {
    public static final DefaultInstance3 INSTANCE = new DefaultInstance3();
}
