/*
 * Pointer-input node that always owns a primary input child created at construction and may add
 * one secondary child. onAttach resolves a surface. The first input event holding a change of type
 * 2 while that surface exists creates the secondary child bound to it. Input and refresh go to the
 * primary, then to the secondary when present.
 */
package unnamed;

import java.util.List;

public final class SurfaceSessionController extends ChildHolderNode implements Refreshable, NodeCapability {
  public ActionDispatcher3 dataSource;
  public final NodeScope scope;
  public final FlowBuffer channel;

  public Refreshable secondary;

  public final PointerInputNode primary;
  public boolean firstPass;

  public ListChangeListener surface;

  public SurfaceSessionController(SelectionHandle selectionHandle, ActionDispatcher3 dataSource) {
    this.model = selectionHandle;
    this.dataSource = dataSource;
    firstPass = true;
    scope = new NodeScope(this, (byte) 1);
    channel = CoroutineUtils.newChannel(Integer.MAX_VALUE, null, null, 6);

    var latest = new NodeHandler(this, (byte) 4);
    PointerInputNode candidate = ModifierPointerInput.create(latest);
    addChild(candidate);
    primary = candidate;
  }

  public SelectionHandle model;

  @Override
  public final void onAttach() {
    surface = NodeUtils.resolveSurface(this);
  }

  /** Adds a second input node once a change of type 2 arrives and a surface is attached. */
  @Override
  public final void onInput(TouchEvent event, Stage stage, long dayToDays) {
    List<FocusState> changes = event.changes;
    var widgetNode = surface;
    // The secondary == null check means at most one secondary is created. Without a surface,
    // events reach only the primary.
    if (firstPass && widgetNode != null && secondary == null) {
      int count = changes.size();
      for (int index = 0, typeMatch = 0; index < count; index++) {
        typeMatch = changes.get(index).type;

        if (typeMatch == 2) {
          var c = new SurfaceHandler(this, widgetNode, (byte) 2);

          PointerInputNode surgeJ = ModifierPointerInput.create(c);
          addChild(surgeJ);
          secondary = surgeJ;

          // break stops at the first type-2 change, so one event cannot add two children.
          break;
        }
      }
    }
    // The primary sees each event first, including the event that just created the secondary,
    // which then receives it too.
    primary.onInput(event, stage, dayToDays);
    if (secondary != null) {
      secondary.onInput(event, stage, dayToDays);
    }
  }

  @Override
  public final void onRefresh() {
    primary.onRefresh();
    if (secondary != null) {
      secondary.onRefresh();
    }
  }
}
