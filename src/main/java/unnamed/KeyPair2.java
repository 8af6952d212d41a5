package unnamed;

/**
 * The third local that StateContinuation6, OpenToChatCueTracker.flushExpiredCues' suspension frame, keeps across
 * a suspension (beside the scope and the mutex). Guess: the expired cues' pair that the function takes from the
 * pending state; nothing reads it from the frame, so it holds no member.
 */
public final class KeyPair2 {
}
