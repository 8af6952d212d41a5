package unnamed;

public final class CardContent implements BinaryFunction {
    public final CardModel owner;
    public final String title;
    public final String subtitle;
    public final IconSource icon;
    public final fe4 primary;
    public final fe4 secondary;
    public final fe4 tertiary;
    public final fe4 quaternary;
    public final Logger2 leading;
    public final fe4 trailing;
    public final fe4 header;
    public final Logger2 footer;
    public final Logger2 divider;
    public final m09 style;
    public final fe4 background;
    public final fe4 foreground;
    public final int width;
    public final short height;
    public final char tint;

    /**
     * Parameters map by position. clock goes to trailing, clock2 to header, logger2 to footer,
     * logger22 to divider, pageRequest to style, and clock3 and clock4 to background and
     * foreground.
     */
    public CardContent(CardModel owner, String title, String subtitle, IconSource icon, fe4 primary, fe4 secondary, fe4 tertiary, fe4 quaternary, Logger2 leading, fe4 clock, fe4 clock2, Logger2 logger2, Logger2 logger22, m09 pageRequest, fe4 clock3, fe4 clock4, int composeVisibility, int j, int k) {
        this.owner = owner;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.leading = leading;
        this.trailing = clock;
        this.header = clock2;
        this.footer = logger2;
        this.divider = logger22;
        this.style = pageRequest;
        this.background = clock3;
        this.foreground = clock4;
        this.width = composeVisibility;
        // These narrowing casts keep only the low 16 bits; for example, j = 65537 is stored as 1.
        this.height = (short) j;
        this.tint = (char) k;
    }

    @Override
    public Object m(Object obj, Object obj2) {
        cg4 composer1 = (cg4) obj;
        // The low bit is always set before the update, so a width of 4 is passed as 5.
        int $changed = ChangedFlags.update(this.width | 1);
        // The stored short height is what goes in as the second flag word.
        int $default = ChangedFlags.update(this.height);
        CardComposables.card(this.owner, this.title, this.subtitle, this.icon, this.primary, this.secondary, this.tertiary, this.quaternary, this.leading, this.trailing, this.header, this.footer, this.divider, this.style, this.background, this.foreground, composer1, $changed, $default, this.tint);
        return UnitMarker.INSTANCE;
    }
}
