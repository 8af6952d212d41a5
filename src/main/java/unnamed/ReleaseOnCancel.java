/*
 * Toggle group, built with true, that passes itself to its releaser when it exits.
 */
package unnamed;

public final class ReleaseOnCancel extends ToggleGroup {

  public final Releaser releaser;

  public ReleaseOnCancel(Releaser releaser) {
    super(true);
    this.releaser = releaser;
  }

  @Override
  public final void onExit() {
    releaser.release(this);
  }
}
