package unnamed;

/** ProfileDetailsScreens.FirstAndLastMet's restart (tag 0 when it drew nothing, 1 after the dates): the dates again. */
public final class FirstMetWrapper implements BinaryFunction {
    public final ContactDates contact;
    public final int changed;
    public final byte tag;

    public FirstMetWrapper(ContactDates contact, int changed, byte tag) {
        this.contact = contact;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ProfileDetailsScreens.FirstAndLastMet(this.contact, (UiComposer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
