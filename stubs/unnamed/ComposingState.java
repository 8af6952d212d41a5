package unnamed;

/** Compose stand-in: an editing buffer's composing region as FinishComposingText clears it; -1 for both ends is none. */
public final class ComposingState {
    public int composingStart = -1;
    public int composingEnd = -1;
}
