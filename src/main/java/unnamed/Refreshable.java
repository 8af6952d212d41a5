/*
 * Input-node contract: restart and release both fall back to onRefresh, reset does nothing,
 * skipping is off, and frameDelay returns ExpansionValues.zero().
 */
package unnamed;

public interface Refreshable extends Drawable2 {
  default void onRestart() {
    onRefresh();
  }

  default void onReset() {}
  @Override default void release() {
    onRefresh();
  }

  void onInput(TouchEvent event, Stage stage, long dayToDays);

  void onRefresh();

  public default boolean canSkip() {
    return false;
  }

  default long frameDelay() {
    int defaultFlags = BoundsDefaults.NONE;
    return ExpansionValues.zero();
  }
}
