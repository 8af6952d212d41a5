package unnamed;

/**
 * The tones a call plays (ToneController): the ringback while the other side rings, busy, congestion (the call
 * could not go through), the call ended, and a walkie-talkie talk cut at its longest.
 */
public enum CallTone {
    RINGBACK,
    BUSY,
    CONGESTION,
    ENDED,
    TALK_CAPPED
}
