/*
 * Hands one listener, created once, to the source on attach, and clears it by passing null on
 * detach.
 */
package unnamed;

public final class ListenerBinder extends ComposeBase {

  public ViewActionHandler source;
  public final scheduler listener;

  public ListenerBinder(ViewActionHandler source) {
    this.source = source;
    this.listener = new scheduler(this, (byte) 14);
  }

  @Override
  public final void onAttach() {
    this.source.invoke(this.listener);
  }

  @Override
  public final void onDetach() {
    this.source.invoke(null);
  }
}
