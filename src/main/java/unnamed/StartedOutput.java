/*
 * Records one camera output's identifiers and hands its result to an OutputListener once. complete
 * forwards the first value and marks the output completed, and any later call fails through
 * Preconditions2.fail. Equality, hashing and toString cover the identifiers and the listener but
 * not the completed flag, so two outputs compare equal whatever their completion state.
 */
package unnamed;

public final class StartedOutput {

    public final boolean isOutOfOrder;

    public final long cameraFrameNumber;

    public final long cameraTimestamp;

    public final long cameraOutputSequence;

    public final long cameraOutputNumber;

    public final OutputListener outputListener;

    /**
     * The completion flag starts false; the first complete sets it.
     */
    public final BooleanState completed = ComposeHelpers.wrapBoolean(false);

    public StartedOutput(boolean isOutOfOrder, long cameraFrameNumber, long cameraTimestamp, long cameraOutputSequence, long cameraOutputNumber, OutputListener outputListener) {
        this.isOutOfOrder = isOutOfOrder;
        this.cameraFrameNumber = cameraFrameNumber;
        this.cameraTimestamp = cameraTimestamp;
        this.cameraOutputSequence = cameraOutputSequence;
        this.cameraOutputNumber = cameraOutputNumber;
        this.outputListener = outputListener;
    }

    /**
     * The first call sets completed and passes the output to the listener. A later call fails
     * with a message built from the output sequence, frame number and the given frameNumber.
     */
    public final void complete(long frameNumber, Object obj) {
        // completed is set before the listener runs, so a listener that completes the same output
        // again reaches the failure branch instead of reentering onOutput.
        if (!(Boolean) this.completed.getValue()) {
            this.completed.setValue(true);
            this.outputListener.onOutput(obj);
            return;
        }
        StringBuilder sb = new StringBuilder("Output ");
        sb.append(this.cameraOutputSequence);
        sb.append(" at ");
        sb.append((Object) TimeFormat.format(this.cameraFrameNumber));
        sb.append(" for ");
        Preconditions2.fail(Utils.finishWithLong(frameNumber, " was completed multiple times!", sb));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StartedOutput)) return false;
        StartedOutput startedOutput = (StartedOutput) obj;
        if (this.isOutOfOrder != startedOutput.isOutOfOrder) return false;
        if (this.cameraFrameNumber != startedOutput.cameraFrameNumber || this.cameraTimestamp != startedOutput.cameraTimestamp || this.cameraOutputSequence != startedOutput.cameraOutputSequence || this.cameraOutputNumber != startedOutput.cameraOutputNumber) return false;
        return this.outputListener.equals(startedOutput.outputListener);
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isOutOfOrder) * 31;
        // Folds the four longs in field order, frame number first, multiplying by 31 at each step
        // and starting from the boolean's hash times 31; the listener's hash is added last.
        int combined = Hashing.combine(this.cameraOutputNumber, Hashing.combine(this.cameraOutputSequence, Hashing.combine(this.cameraTimestamp, Hashing.combine(this.cameraFrameNumber, hashCode, 31), 31), 31), 31);
        return this.outputListener.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The timestamp is shown wrapped as CameraTimestamp(value=...), while the frame number
        // goes through TimeFormat.format, as in the message from complete.
        return "StartedOutput(isOutOfOrder=" + this.isOutOfOrder + ", cameraFrameNumber=" + TimeFormat.format(this.cameraFrameNumber) + ", cameraTimestamp=" + ("CameraTimestamp(value=" + this.cameraTimestamp + ")") + ", cameraOutputSequence=" + this.cameraOutputSequence + ", cameraOutputNumber=" + this.cameraOutputNumber + ", outputListener=" + this.outputListener + ")";
    }
}
