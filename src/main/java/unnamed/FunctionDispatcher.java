package unnamed;

import android.view.KeyEvent;
import kotlin.Unit;

/**
 * Several callbacks in one class, chosen by kind; target's type depends on kind and a mismatch
 * fails the casts.
 */
public final class FunctionDispatcher implements Callback3 {
    public final byte kind;
    public Object target;

    public FunctionDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        Object result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    PlacementContext scope = (PlacementContext) p1;
                    BoundsBox placeable = (BoundsBox) target;
                    PlacementContext.place(scope, placeable, 0, 0);
                    return result;
                }
            case 1:
                {
                    CommandContext submit = (CommandContext) p1;
                    CapturePipelineState state = (CapturePipelineState) target;
                    Session session = submit.session();
                    FrameHolder holder = new FrameHolder(session, state);
                    FrameConfig config = state.frameConfig;
                    // The frame number is read and its value discarded.
                    session.captureResult.getFrameNumber();
                    return FutureSupport.wrap(new CaptureChain(config, holder), true);
                }
            case 2:
                {
                    boolean handled = false;
                    KeyEvent event = ((KeyEventWrapper) p1).event;
                    Callback0 action = (Callback0) target;
                    // Fires the action only for event type 2 with the shortcut key while Ctrl is
                    // held; the result tells the caller whether it was consumed.
                    if (KeyEventUtil.eventType(event) == 2 && KeyCodeSet.matches(CursorColumns.fromKeyCode(event.getKeyCode()), KeyCodeSet.shortcutKey) && event.isCtrlPressed()) {
                        handled = true;
                    }
                    if (handled) {
                        action.invoke();
                    }
                    return handled;
                }
            case 3:
                {
                    boolean selected = ((Boolean) p1).booleanValue();
                    ToggleState toggleState = (ToggleState) target;
                    // Target may be null when built by the no-argument constructor, so the update
                    // is skipped.
                    if (toggleState != null) {
                        toggleState.checked = selected;
                    }
                    return result;
                }
            case 4:
                {
                    boolean handled = false;
                    KeyEvent event = ((KeyEventWrapper) p1).event;
                    CopyTarget copyTarget = (CopyTarget) target;
                    if (KeyMappings.defaultMapping.map(event) == ClipboardAction.COPY) {
                        copyTarget.copy();
                        handled = true;
                    }
                    return handled;
                }
            default:
                {
                    float[] values = ((TouchEvent) p1).values;
                    AttachableNode node = (AttachableNode) target;
                    if (node.isAttached()) {
                        AsyncRunner.ownerOf(node).update(node, values);
                    }
                    return result;
                }
        }
    }

    /**
     * Leaves target null, which only kind 3 tolerates.
     */
    public FunctionDispatcher() {
        this.kind = 3;
    }
}
