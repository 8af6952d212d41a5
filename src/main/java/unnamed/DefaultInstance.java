/*
 * Singleton InstanceBase subclass exposed through the shared static INSTANCE field.
 */
package unnamed;

public final class DefaultInstance extends InstanceBase {

    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
