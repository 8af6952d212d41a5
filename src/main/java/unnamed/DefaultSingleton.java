/*
 * The single shared instance of BaseSingleton, with no behaviour of its own.
 */
package unnamed;

public final class DefaultSingleton extends BaseSingleton {
   public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
