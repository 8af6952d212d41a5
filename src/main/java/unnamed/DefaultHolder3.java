/*
 * A single shared Result2 subclass, reached through INSTANCE.
 */
package unnamed;

public final class DefaultHolder3 extends Result2 {
    public static final DefaultHolder3 INSTANCE = new DefaultHolder3();
}
