package unnamed;

/**
 * A search section's content type (declared nowhere; written from ComposeUtils.addSectionItems): kind 10 gives
 * every item of the section the section's name, so rows of one section share their content type.
 */
public final class ItemKeyFactory implements Logger2 {
    public final String section;
    public final byte kind;

    public ItemKeyFactory(String section, byte kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return this.section;
    }
}
