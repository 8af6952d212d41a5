/*
 * Immutable pair of the state an animation ended in and the reason it ended; toString prints both,
 * reason first.
 */
package unnamed;

public final class AnimationResult {public final Repository endState;

    public final EndReason endReason;

    public AnimationResult( Repository endState,  EndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + endReason + ", endState=" + endState + ')';
    }
}
