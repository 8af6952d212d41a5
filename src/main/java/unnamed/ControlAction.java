/*
 * Runs one of several actions on a ChatSource, chosen by the mode byte fixed at construction.
 * call() switches on that byte and returns Boolean.TRUE, Unit or a lookup result, depending on the
 * branch. Modes 0, 5 and 8 pass a SourceTask tagged 1, 2 or 0 to gf4.B0 on the source's scope.
 * Modes 1 and 9 update source state, and modes 3 and 4 query ContextRunner. The remaining modes
 * refresh the source, change focus or change visibility.
 */
package unnamed;

import kotlin.Unit;

public final class ControlAction implements Clock2 {
    public final byte mode;   // selects the branch that call() runs
    public final ChatSource target;

    public ControlAction(ChatSource target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object call() {
        Unit unit = p87.a;
        ChatSource sel = target;
        switch (mode) {
            case 0: {
                gf4.B0(sel.scope(), null, null, new SourceTask(sel, null, (byte) 1), 3);
                return Boolean.TRUE;
            }
            case 1: {
                // Reloads the local value, then copies isEnabled into state before deciding
                // whether the watch job should run.
                sel.localValue = (LocalValue) Placeholder.read(sel, LocalKeys.valueKey);
                sel.state.enabled = sel.isEnabled();
                // When disabled, any running watch job is cancelled with f(null) and cleared. When
                // enabled, a job starts only if none exists, so repeated calls never start a
                // second one.
                if (!sel.isEnabled()) {
                    va3 job = sel.watchJob;
                    if (job != null) {
                        job.f(null);
                    }
                    sel.watchJob = null;
                } else if (sel.watchJob == null) {
                    sel.watchJob = gf4.B0(sel.scope(), null, null, new CoroutineTask(sel, null, (byte) 11), 3);
                }
                return unit;
            }
            case 2: {
                BaseNode.refresh(sel);
                return unit;
            }
            case 3: {
                return ContextRunner.lookup(sel);
            }
            case 4: {
                // Chooses between present and absent type sets based only on whether the lookup
                // returned null.
                return ContextRunner.lookup(sel) != null ? TypeSets.present() : TypeSets.absent();
            }
            case 5: {
                gf4.B0(sel.scope(), null, null, new SourceTask(sel, null, (byte) 2), 3);
                return Boolean.TRUE;
            }
            case 6: {
                // When disabled, detaches the owner node only if the node state is attached; when
                // enabled, hides the controller instead.
                if (!sel.isEnabled()) {
                    NodeState state = sel.nodeState;
                    if (state.attached) {
                        TraversableNode.detach(state.owner);
                    }
                    return Boolean.TRUE;
                } else {
                    ((Controller) sel.controller()).hide();
                    return Boolean.TRUE;
                }
            }
            case 7: {
                // Both branches end by setting focus to Selection; the disabled branch first
                // detaches an attached owner node.
                if (sel.isEnabled()) {
                    sel.state.setFocus(InputFocus.Selection);
                } else {
                    NodeState state = sel.nodeState;
                    if (state.attached) {
                        TraversableNode.detach(state.owner);
                    }
                    sel.state.setFocus(InputFocus.Selection);
                }
                return Boolean.TRUE;
            }
            case 8: {
                gf4.B0(sel.scope(), null, null, new SourceTask(sel, null, (byte) 0), 3);
                return Boolean.TRUE;
            }
            case 9: {
                // Hides the controller while a pending value exists, otherwise calls
                // request(true).
                if (sel.pendingValue != null) {
                    ((Controller) sel.controller()).hide();
                } else {
                    sel.request(true);
                }
                return unit;
            }
            // Any mode outside 0 to 9 only sets focus to Selection and returns Unit.
            default: {
                sel.state.setFocus(InputFocus.Selection);
                return p87.a;
            }
        }
    }
}
