/*
 * Singleton status marker whose string form is always the fixed label Active.
 */
package unnamed;

public final class ActiveState implements StatusMarker {
  public static final ActiveState INSTANCE = new ActiveState();

  @Override
  public final String toString() {
    return "Active";
  }
}
