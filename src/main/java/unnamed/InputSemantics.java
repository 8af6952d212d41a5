package unnamed;

/**
 * The input bar's semantics blocks (ChatInputBar), told apart by kind. Kind 29 clears the placeholder's own
 * semantics: the field already carries the hint as its label, so the placeholder is not read twice. Kind 28 is the
 * LoRa size hint's block, merged with the text as it is. Guess: neither sets a property of its own; this version
 * declares no semantics keys beside the test tag.
 */
public final class InputSemantics implements Logger2 {

    public final byte kind;

    public InputSemantics(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        return UnitMarker.INSTANCE;
    }
}
