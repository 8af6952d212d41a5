/*
 * Models a tree of state transitions. Each instance tracks a current state in transitionState, a
 * target, the segment between them and a start time, and drives its own TransitionAnimation
 * entries and child Condition transitions recursively. Play time is stored only on the root, and
 * children read it through parent. Callers move targets with updateTargetState or updateTarget,
 * then drive time with seekTo, updateToPlayTime, setFraction or advanceFrame. updateToPlayTime
 * calls finish once every animation and child has arrived, and finish commits the target and
 * clears the start time.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class Condition {
    /**
     * Holds the current state. The constructor registers this transition with it, and its
     * isRunningState flag is raised and cleared by the time-driving methods.
     */
    public final MutableHolder transitionState;
    public final Condition parent;
    public final String label;
    public final ObservableState targetState;
    public final ObservableState pendingState;
    /**
     * A SegmentData (from, to) pair, which starts with both ends at the initial state.
     */
    public final ObservableState segment;
    /**
     * Only the root writes this; see setPlayTimeNanos and getPlayTimeNanos.
     */
    public final LongStateHolder playTimeNanos;
    /**
     * Long.MIN_VALUE marks "not started". updateToPlayTime and seekTo record the first time they
     * see, and finish and updateTarget put the marker back.
     */
    public final LongStateHolder startTimeNanos;
    /**
     * Raised by updateTargetState while no start time exists, and cleared by updateToPlayTime and
     * seekTo.
     */
    public final ObservableState isRunning;
    /**
     * Animations driven directly by this transition. Every time-driving method loops over them
     * first, then recurses into transitions.
     */
    public final ListenerList animations;
    public final ListenerList transitions;
    /**
     * Raised by updateTarget. While it is true, AnimatedContent leaves the target alone.
     */
    public final ObservableState targetChanged;
    public final ComputedState derivedState;

    public Condition(MutableHolder transitionState, Condition parent, String label) {
        this.transitionState = transitionState;
        this.parent = parent;
        this.label = label;
        // The target starts equal to the current state, so a new transition is at rest and its
        // segment is (state, state).
        targetState = StateHolders.stateOf(transitionState.get());
        pendingState = StateHolders.stateOf(null);
        segment = StateHolders.stateOf(new SegmentData(transitionState.get(), transitionState.get()));
        playTimeNanos = new LongStateHolder(0L);
        startTimeNanos = new LongStateHolder(Long.MIN_VALUE);
        Boolean initial = Boolean.FALSE;
        isRunning = StateHolders.stateOf(initial);
        animations = new ListenerList();
        transitions = new ListenerList();
        targetChanged = StateHolders.stateOf(initial);
        derivedState = StateFactory.create(new ConditionCheck(this, (byte) 1));
        // Runs last, after every field is assigned.
        transitionState.attachTransition(this);
    }

    /** Composable step: updates the target state and, while the remembered check holds, starts the animation effect. */
    public final void AnimatedContent(Object obj, ComposerHandle composer, int i) {
        composer.startGroup(-1493585151);
        int i1;
        // Bit 6 of i means obj's change status is already known. Otherwise the composer is asked
        // (by instance when bit 8 is set) and 4 is added for changed or 2 for same. For example, i
        // = 0 with a changed obj gives i1 = 4.
        if ((i & 6) == 0) {
            i1 = (((i & 8) == 0 ? composer.changed(obj) : composer.changedInstance(obj)) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        // Bits 48 carry this transition's change status: 32 means changed and 16 means same.
        if ((i & 48) == 0) {
            i1 |= composer.changed(this) ? 32 : 16;
        }
        // Skipping is allowed only when (i1 & 19) == 18, meaning both parameters report "same" and
        // bit 1 is clear. For example, i1 = 18 may skip and i1 = 20 may not.
        if (composer.shouldExecute(i1 & 1, (i1 & 19) != 18)) {
            // Once updateTarget has marked the target changed, new obj values passed here are
            // ignored.
            if (!hasTargetChanged()) {
                composer.startReplaceGroup(466062241);
                updateTargetState(obj);
                int i2 = i1 & 112;
                boolean thisChanged = i2 == 32;
                Object remembered = composer.rememberedValue();
                SlotMarker empty = ComposerSentinels.EMPTY;
                // The check state is rebuilt when this changed or on first composition, when the
                // slot still holds the EMPTY sentinel.
                if (thisChanged || remembered == empty) {
                    remembered = StateFactory.create(new ConditionCheck(this, (byte) 0));
                    composer.updateRememberedValue(remembered);
                }
                // The coroutine effect is set up only while the remembered check reads true.
                if ((Boolean) ((ReadableState) remembered).getValue()) {
                    composer.startReplaceGroup(466470356);
                    Object rememberedScope = composer.rememberedValue();
                    // The scope is created once and reused on later recompositions.
                    if (rememberedScope == empty) {
                        rememberedScope = EffectHelpers.rememberScope(composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope scope = (CoroutineScope) rememberedScope;
                    boolean changed = composer.changedInstance(scope) | thisChanged;
                    Object rememberedCallback = composer.rememberedValue();
                    // The callback is rebuilt whenever the scope instance or this transition
                    // changes, so it never captures a stale pair.
                    if (changed || rememberedCallback == empty) {
                        rememberedCallback = new ScopeCallback(scope, this, (byte) 20);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    EffectHelpers.runEffect(scope, this, (Callback3) rememberedCallback, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(467712929);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(467722849);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null result lets a ScopeAction be stored that captures this, obj and the original
        // flags i for a later restart of this call.
        ScopeAction2 scopeAction2 = composer.endRestartGroup();
        if (scopeAction2 != null) {
            scopeAction2.block = new ScopeAction((byte) 4, i, this, obj);
        }
    }

    /**
     * Returns the longest playTime among this transition's animations and, recursively, its
     * children, or 0 when there are none. For example, animations at 300 and 500 with a child
     * reporting 700 give 700.
     */
    public final long getDurationNanos() {
        ListenerList listenerList = this.animations;
        int size = listenerList.size();
        long jMax = 0L;
        for (int i = 0; i < size; i++) {
            jMax = Math.max(jMax, ((TransitionAnimation) listenerList.get(i)).playTime.get());
        }
        ListenerList listenerList2 = this.transitions;
        int size2 = listenerList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            jMax = Math.max(jMax, ((Condition) listenerList2.get(i2)).getDurationNanos());
        }
        return jMax;
    }

    /**
     * Clears the pending value, pending frame and snapped flag on every animation, then resets
     * each child the same way.
     */
    public final void reset() {
        ListenerList listenerList = this.animations;
        int size = listenerList.size();
        for (int i = 0; i < size; i++) {
            TransitionAnimation transitionAnimation = (TransitionAnimation) listenerList.get(i);
            transitionAnimation.pendingValue = null;
            transitionAnimation.pendingFrame = null;
            transitionAnimation.snapped = false;
        }
        ListenerList listenerList2 = this.transitions;
        int size2 = listenerList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((Condition) listenerList2.get(i2)).reset();
        }
    }

    /**
     * Returns true as soon as any animation here or in a descendant has a pending frame.
     */
    public final boolean hasActiveAnimations() {
        ListenerList listenerList = this.animations;
        int size = listenerList.size();
        for (int i = 0; i < size; i++) {
            if (((TransitionAnimation) listenerList.get(i)).pendingFrame != null) {
                return true;
            }
        }
        ListenerList listenerList2 = this.transitions;
        int size2 = listenerList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            if (((Condition) listenerList2.get(i2)).hasActiveAnimations()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Children delegate up the parent chain, so every node reads the root's play time.
     */
    public final long getPlayTimeNanos() {
        Condition condition = this.parent;
        if (condition != null) {
            return condition.getPlayTimeNanos();
        }
        return this.playTimeNanos.get();
    }

    public final PairMatcher getSegment() {
        return (PairMatcher) this.segment.getValue();
    }

    public final boolean hasTargetChanged() {
        return (Boolean) this.targetChanged.getValue();
    }

    /**
     * Applies time j to every unfinished animation and to children not yet at their target, then
     * calls finish if all of them are done. When z is true, each animation is evaluated at its own
     * end time instead of j, which forces it to its final value.
     */
    public final void updateToPlayTime(long j, boolean z) {
        LongStateHolder startTimeNanos = this.startTimeNanos;
        long start = startTimeNanos.get();
        MutableHolder mutableHolder = this.transitionState;
        // The first call after a start or finish records j as the start and raises the running
        // flag. Later calls only raise the flag again if it was cleared.
        if (start == Long.MIN_VALUE) {
            startTimeNanos.set(j);
            ((ObservableState) mutableHolder.isRunningState).setValue(Boolean.TRUE);
        } else if (!(Boolean) ((ObservableState) mutableHolder.isRunningState).getValue()) {
            ((ObservableState) mutableHolder.isRunningState).setValue(Boolean.TRUE);
        }
        // Drops the isRunning flag that updateTargetState raises before a start time exists.
        setRunning(false);
        ListenerList listenerList = this.animations;
        int size = listenerList.size();
        boolean allFinished = true;
        for (int i = 0; i < size; i++) {
            TransitionAnimation transitionAnimation = (TransitionAnimation) listenerList.get(i);
            ObservableState finished = transitionAnimation.finished;
            if (!(Boolean) finished.getValue()) {
                long time;
                // With z, each animation uses its own duration, so a long and a short animation
                // both land on their end values.
                if (z) {
                    time = transitionAnimation.valueHolder().getTimeNanos();
                } else {
                    time = j;
                }
                // Both the value and the velocity are taken at the same time, so they stay
                // consistent.
                transitionAnimation.setValue(transitionAnimation.valueHolder().valueAt(time));
                transitionAnimation.value = transitionAnimation.valueHolder().velocityAt(time);
                // The finished flag is never set back to false here, so later calls skip that
                // animation.
                if (transitionAnimation.valueHolder().isFinishedAt(time)) {
                    finished.setValue(Boolean.TRUE);
                }
            }
            // Checked after the update, so an animation that finishes at this exact time counts as
            // done.
            if (!(Boolean) finished.getValue()) {
                allFinished = false;
            }
        }
        ListenerList listenerList2 = this.transitions;
        int size2 = listenerList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            Condition condition = (Condition) listenerList2.get(i2);
            ObservableState childTarget = condition.targetState;
            MutableHolder childState = condition.transitionState;
            // A child that already equals its target is not advanced.
            if (!Objects2.areEqual(childTarget.getValue(), childState.get())) {
                condition.updateToPlayTime(j, z);
            }
            // Checked again after the update. A child still short of its target keeps this
            // transition from finishing.
            if (!Objects2.areEqual(condition.targetState.getValue(), childState.get())) {
                allFinished = false;
            }
        }
        if (allFinished) {
            finish();
        }
    }

    /**
     * Puts the start-time marker back, commits the target into the holder only when the holder is
     * a MutablePair, zeroes play time (the root only) and clears the running flag, then finishes
     * every child.
     */
    public final void finish() {
        this.startTimeNanos.set(Long.MIN_VALUE);
        MutableHolder mutableHolder = this.transitionState;
        if (mutableHolder instanceof MutablePair) {
            mutableHolder.set(this.targetState.getValue());
        }
        setPlayTimeNanos(0L);
        ((ObservableState) mutableHolder.isRunningState).setValue(Boolean.FALSE);
        ListenerList listenerList = this.transitions;
        int size = listenerList.size();
        for (int i = 0; i < size; i++) {
            ((Condition) listenerList.get(i)).finish();
        }
    }

    public final void setFraction(float f) {
        ListenerList listenerList = this.animations;
        int size = listenerList.size();
        for (int i = 0; i < size; i++) {
            TransitionAnimation transitionAnimation = (TransitionAnimation) listenerList.get(i);
            transitionAnimation.getClass();
            // -4 snaps to the start value, -5 to the end value
            if (f == -4.0f || f == -5.0f) {
                TransitionValue pending = transitionAnimation.pendingValue;
                if (pending != null) {
                    transitionAnimation.valueHolder().setTargetValue(pending.endValue);
                    transitionAnimation.pendingFrame = null;
                    transitionAnimation.pendingValue = null;
                }
                Object snapValue;
                if (f == -4.0f) {
                    snapValue = transitionAnimation.valueHolder().startValue;
                } else {
                    snapValue = transitionAnimation.valueHolder().endValue;
                }
                // Setting the target and start to the same value puts the animation at rest there,
                // and playTime becomes that holder's duration.
                transitionAnimation.valueHolder().setTargetValue(snapValue);
                transitionAnimation.valueHolder().setStartValue(snapValue);
                transitionAnimation.setValue(snapValue);
                long duration = transitionAnimation.valueHolder().getTimeNanos();
                transitionAnimation.playTime.set(duration);
            } else {
                // Any other value is stored as the animation's fraction, for example 0.5f.
                transitionAnimation.fraction.set(f);
            }
        }
        ListenerList listenerList2 = this.transitions;
        int size2 = listenerList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((Condition) listenerList2.get(i2)).setFraction(f);
        }
    }

    /**
     * Stops the transition and places it on a from/to pair. For example, updateTarget(A, B) sets
     * the holder to A (MutablePair only) and the target to B, marks the target changed, and sets
     * the segment to (A, B). Children already marked changed are re-applied with their own values,
     * and every animation is reset to time 0.
     */
    public final void updateTarget(Object obj, Object obj2) {
        this.startTimeNanos.set(Long.MIN_VALUE);
        MutableHolder mutableHolder = this.transitionState;
        ((ObservableState) mutableHolder.isRunningState).setValue(Boolean.FALSE);
        boolean changed = hasTargetChanged();
        ObservableState targetState = this.targetState;
        // The update is skipped only when a change is already marked and both the state and the
        // target already match the arguments.
        if (!changed || !Objects2.areEqual(mutableHolder.get(), obj) || !Objects2.areEqual(targetState.getValue(), obj2)) {
            if (!Objects2.areEqual(mutableHolder.get(), obj) && mutableHolder instanceof MutablePair) {
                mutableHolder.set(obj);
            }
            targetState.setValue(obj2);
            this.targetChanged.setValue(Boolean.TRUE);
            SegmentData segmentData = new SegmentData(obj, obj2);
            this.segment.setValue(segmentData);
        }
        ListenerList listenerList = this.transitions;
        int size = listenerList.size();
        for (int i = 0; i < size; i++) {
            Condition condition = (Condition) listenerList.get(i);
            if (condition.hasTargetChanged()) {
                condition.updateTarget(condition.transitionState.get(), condition.targetState.getValue());
            }
        }
        ListenerList listenerList2 = this.animations;
        int size2 = listenerList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((TransitionAnimation) listenerList2.get(i2)).reset(0L);
        }
    }

    /**
     * Moves the tree to play time j. It records j as the start if none exists, sets the root's
     * play time, clears isRunning, resets each animation at j, and seeks only those children not
     * yet at their target.
     */
    public final void seekTo(long j) {
        LongStateHolder startTimeNanos = this.startTimeNanos;
        if (startTimeNanos.get() == Long.MIN_VALUE) {
            startTimeNanos.set(j);
        }
        setPlayTimeNanos(j);
        setRunning(false);
        ListenerList listenerList = this.animations;
        int size = listenerList.size();
        for (int i = 0; i < size; i++) {
            ((TransitionAnimation) listenerList.get(i)).reset(j);
        }
        ListenerList listenerList2 = this.transitions;
        int size2 = listenerList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            Condition condition = (Condition) listenerList2.get(i2);
            if (!Objects2.areEqual(condition.targetState.getValue(), condition.transitionState.get())) {
                condition.seekTo(j);
            }
        }
    }

    /**
     * An animation whose holder is still moving keeps that holder as pendingValue, tied to this
     * frame. Every animation then gets a new holder resting at its latest target with a copy of
     * the current velocity, its playTime is set to that holder's duration, and snapped is set.
     * Children are handled the same way.
     */
    public final void updateValues(PlaybackFrame playbackFrame) {
        ListenerList listenerList = this.animations;
        int size = listenerList.size();
        for (int i = 0; i < size; i++) {
            TransitionAnimation transitionAnimation = (TransitionAnimation) listenerList.get(i);
            ObservableState latestTarget = transitionAnimation.latestTarget;
            if (!Objects2.areEqual(transitionAnimation.valueHolder().endValue, transitionAnimation.valueHolder().startValue)) {
                transitionAnimation.pendingValue = transitionAnimation.valueHolder();
                transitionAnimation.pendingFrame = playbackFrame;
            }
            TransitionValue transitionValue = new TransitionValue(transitionAnimation.typeConverter, transitionAnimation.animationType, latestTarget.getValue(), latestTarget.getValue(), transitionAnimation.value.copy());
            transitionAnimation.valueState.setValue(transitionValue);
            long duration = transitionAnimation.valueHolder().getTimeNanos();
            transitionAnimation.playTime.set(duration);
            transitionAnimation.snapped = true;
        }
        ListenerList listenerList2 = this.transitions;
        int size2 = listenerList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((Condition) listenerList2.get(i2)).updateValues(playbackFrame);
        }
    }

    /**
     * Ignored on children, because reads go to the root through getPlayTimeNanos.
     */
    public final void setPlayTimeNanos(long j) {
        if (this.parent == null) {
            this.playTimeNanos.set(j);
        }
    }

    public final void setRunning(boolean z) {
        this.isRunning.setValue(z);
    }

    /**
     * Blends pending values into the animations one frame at a time, then recurses into children.
     */
    public final void advanceFrame() {
        ListenerList listenerList = this.animations;
        int size = listenerList.size();
        for (int i = 0; i < size; i++) {
            TransitionAnimation transitionAnimation = (TransitionAnimation) listenerList.get(i);
            PlaybackFrame playbackFrame = transitionAnimation.pendingFrame;
            if (playbackFrame != null) {
                TransitionValue pending = transitionAnimation.pendingValue;
                if (pending != null) {
                    // The sample time is durationNanos × scale, rounded. For example, 1000 and 0.5
                    // give 500.
                    long jRoundToLong = ListFactory.roundToLong((double) playbackFrame.durationNanos * playbackFrame.scale);
                    Object objValueAt = pending.valueAt(jRoundToLong);
                    // A snapped animation has its start moved as well, so it rests at the sampled
                    // value.
                    if (transitionAnimation.snapped) {
                        transitionAnimation.valueHolder().setStartValue(objValueAt);
                    }
                    transitionAnimation.valueHolder().setTargetValue(objValueAt);
                    long duration = transitionAnimation.valueHolder().getTimeNanos();
                    transitionAnimation.playTime.set(duration);
                    // -2.0f is the fraction updateTargetState sets. In that case, or when snapped,
                    // the sample is applied directly. Otherwise the animation is reset to the
                    // tree's play time.
                    if (transitionAnimation.fraction.get() == -2.0f || transitionAnimation.snapped) {
                        transitionAnimation.setValue(objValueAt);
                    } else {
                        transitionAnimation.reset(transitionAnimation.transition.getPlayTimeNanos());
                    }
                    // Reaching the frame's duration ends the blend. Otherwise the frame is kept,
                    // its pending flag is cleared, and the next call samples again.
                    if (jRoundToLong >= playbackFrame.durationNanos) {
                        transitionAnimation.pendingFrame = null;
                        transitionAnimation.pendingValue = null;
                    } else {
                        playbackFrame.pending = false;
                    }
                }
            }
        }
        ListenerList listenerList2 = this.transitions;
        int size2 = listenerList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((Condition) listenerList2.get(i2)).advanceFrame();
        }
    }

    /**
     * Does nothing when obj equals the target. For example, with target A, calling with B makes
     * the segment (A, B), commits A to the holder, makes B the target, and sets every animation's
     * fraction to -2.
     */
    public final void updateTargetState(Object obj) {
        ObservableState targetState = this.targetState;
        if (!Objects2.areEqual(targetState.getValue(), obj)) {
            SegmentData segmentData = new SegmentData(targetState.getValue(), obj);
            this.segment.setValue(segmentData);
            MutableHolder mutableHolder = this.transitionState;
            if (!Objects2.areEqual(mutableHolder.get(), targetState.getValue())) {
                mutableHolder.set(targetState.getValue());
            }
            targetState.setValue(obj);
            // isRunning is raised only while no start time is recorded, which marks a start that
            // is waiting for updateToPlayTime.
            if (this.startTimeNanos.get() == Long.MIN_VALUE) {
                setRunning(true);
            }
            ListenerList listenerList = this.animations;
            int size = listenerList.size();
            for (int i = 0; i < size; i++) {
                ((TransitionAnimation) listenerList.get(i)).fraction.set(-2.0f);
            }
        }
    }

    @Override
    public final String toString() {
        ListenerList listenerList = this.animations;
        int size = listenerList.size();
        String str = "Transition animation values: ";
        for (int i = 0; i < size; i++) {
            TransitionAnimation transitionAnimation = (TransitionAnimation) listenerList.get(i);
            str = new StringBuilder(str).append(transitionAnimation).append(", ").toString();
        }
        return str;
    }
}
