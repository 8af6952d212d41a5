package unnamed;

/**
 * Zero-argument actions R8 merged under one name, by kind: 4, an emoji cell's click (its semantics' onClick), hands the
 * cell's emoji to the picker's pick handler and reports the click handled; 12, a relay row's click on the relays list
 * (RelaysSectionContent kind 1), hands its relay to the list's row callback.
 */
public final class WriteAction implements fe4 {
    public final byte kind;
    public final Object target;
    public final Object value;

    public WriteAction(Object target, Object value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 12) {
            ((ClickAction) this.target).invoke(this.value);
            return UnitMarker.INSTANCE;
        }
        ((EmojiGlyphPainter) this.target).onPick.invoke(((EmojiEntry2) this.value).emoji);
        return Boolean.TRUE;
    }
}
