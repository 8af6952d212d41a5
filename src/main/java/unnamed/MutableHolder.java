/*
 * A mutable box for one BuiltResult, null until something assigns value.
 */
package unnamed;

public final class MutableHolder {
  public BuiltResult value;
}
