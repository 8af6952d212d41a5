package unnamed;

/**
 * What a walkie-talkie send signals as it starts: the channel opened for talking, or the talk capped at its
 * longest (the tone controller plays the capped tone; the screen gives a confirm or a reject haptic).
 */
public enum Cue {
    OPENED,
    CAPPED
}
