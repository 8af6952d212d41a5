/*
 * Keeps a focus scope node's target in step with pointer input. A relevant change with action 4
 * marks the node pending and applies a target unless the visit started by StringResources.visitAll
 * clears the shared flag. Action 5, deactivation and a refresh each release it instead. Applying
 * takes the fallback target of the ancestor scope found by the search, else this node's own, and
 * writes it into the slot found under FocusKey.TARGET. Releasing clears pending and, while
 * attached, lets the ancestor found by a second search reapply its choice, or empties the slot
 * when there is none.
 */
package unnamed;

import java.util.List;

/**
 * Base scope node that tracks whether pointer events should trigger a target refresh.
 *
 * <p>The scope owns a fallback target and uses an ancestor scope's target when that one is set.</p>
 */
abstract public class FocusScopeNode extends LayoutNode2 implements TreeNode, Refreshable, FocusHandler {
    public Clock4 clock;
    public FocusTarget fallbackTarget;
    public boolean pending;

    public FocusScopeNode(FocusTarget target, Clock4 clock) {
        this.clock = clock;
        this.fallbackTarget = target;
    }

    /**
     * Returns {@code true} when the given event kind should trigger target reevaluation.
     */
    public boolean isRelevantEvent(int eventKind) {
        // Every kind except 3 and 4 counts, so onInput skips changes whose id is 3 or 4 and keeps
        // scanning.
        return eventKind != 3 && eventKind != 4;
    }

    public void setTarget(TargetRef target) {
        // When no slot is found the call does nothing. A found slot is cast to ConnectionHolder,
        // so it must be one.
        TargetSlot scope = (TargetSlot) ContextRunner2.find(this, FocusKey.TARGET);
        if (scope != null) {
            ((ConnectionHolder) scope).target = target;
        }
    }

    @Override
    public final long frameDelay() {
        Clock4 clk = this.clock;
        // With a clock, the delay is read from it against the owner's time source, and
        // requireOwner is called only on this path.
        if (clk != null) {
            return clk.now(BaseNode.requireOwner(this).timeSource);
        }
        int defaultTiming = FrameTiming.DEFAULT;
        // Without a clock the delay is zero.
        return Delays.zero();
    }

    @Override
    public final void deactivate() {
        releaseTarget();
    }

    @Override
    public final void onRefresh() {
        releaseTarget();
    }

    /**
     * Applies the target of the ancestor scope found by the search, falling back to this
     * node's own target.
     */
    public final void refreshTarget() {
        ResultHolder focusScope = new ResultHolder();
        StringResources.findAncestor(this, new DescriptorFormatter(focusScope));
        FocusScopeNode ancestor = (FocusScopeNode) focusScope.value;
        FocusTarget target;
        // The ancestor's target is used only when an ancestor exists and its fallback is non-null.
        // For example, an ancestor with a null fallback leads to this node's own target, which may
        // itself be null.
        if (ancestor == null || (target = ancestor.fallbackTarget) == null) {
            target = this.fallbackTarget;
        }
        this.setTarget(target);
    }

    @Override
    public final void onInput(InputEvent eventKind, Stage eventInformation, long pass) {
        // Only the Main stage is handled, and other stages return without any change.
        if (eventInformation == Stage.Main) {
            List changes = eventKind.changes;
            int index = 0;
            int size = changes.size();
            while (index < size) {
                FocusState it = (FocusState) changes.get(index);
                // The first relevant change alone decides the outcome, and irrelevant changes
                // before it are skipped.
                if (this.isRelevantEvent(it.id)) {
                    if (eventKind.action == 4) {
                        this.pending = true;
                        this.refreshIfUnhandled();
                        return;
                    }
                    // Any action other than 4 or 5 ends the scan without changing pending or the
                    // target.
                    if (eventKind.action != 5) break;
                    this.releaseTarget();
                    return;
                }
                ++index;
            }
        }
    }

    public final void refreshIfUnhandled() {
        // The flag starts true and the visit may clear it. The target is applied only if the flag
        // is still true, while pending stays set either way.
        DrawableCallback flag = new DrawableCallback();
        flag.flag = true;
        StringResources.visitAll(this, new FlagVisitor(flag, (byte) 0));
        if (flag.flag) {
            this.refreshTarget();
        }
    }

    public final void releaseTarget() {
        // This early return makes repeated releases from deactivate, onRefresh or action 5 do
        // nothing after the first.
        if (!this.pending) {
            return;
        }
        this.pending = false;
        // pending is cleared before the attached check, so a detached node drops its pending state
        // without touching any target.
        if (!this.attached) {
            return;
        }
        ResultHolder parent = new ResultHolder();
        StringResources.findAncestor(this, new SessionCallback(parent, (byte) 1));
        FocusScopeNode ancestor = (FocusScopeNode) parent.value;
        // A found ancestor reapplies its own choice of target. Otherwise the slot is cleared with
        // null.
        if (ancestor != null) {
            ancestor.refreshTarget();
        } else {
            this.setTarget(null);
        }
    }
}
