/*
 * Returns the shared ProvidedValue.DEFAULT instance on every call, creating nothing.
 */
package unnamed;

public final class DefaultProvider {
  public static ProvidedValue provide() {
    return ProvidedValue.DEFAULT;
  }
}
