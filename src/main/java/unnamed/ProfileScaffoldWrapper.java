package unnamed;

/** ProfileDetailsScreens.ProfileDetailsScaffold's restart: the scaffold again with the profile and its callbacks. */
public final class ProfileScaffoldWrapper implements BinaryFunction {
    public final ProfileDetailsState profile;
    public final MessageSender snackbar;
    public final NoArgCallback onBack;
    public final ArgCallback onSelect;
    public final ArgCallback onOpen;
    public final NoArgCallback onBlockRequest;
    public final NoArgCallback onBlock;
    public final NoArgCallback onUnblock;
    public final NoArgCallback onVerify;
    public final NoArgCallback onClear;
    public final NoArgCallback onRemove;
    public final boolean flag;
    public final int changed;

    public ProfileScaffoldWrapper(ProfileDetailsState profile, MessageSender snackbar, NoArgCallback onBack, ArgCallback onSelect,
            ArgCallback onOpen, NoArgCallback onBlockRequest, NoArgCallback onBlock, NoArgCallback onUnblock,
            NoArgCallback onVerify, NoArgCallback onClear, NoArgCallback onRemove, boolean flag, int changed) {
        this.profile = profile;
        this.snackbar = snackbar;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onBlockRequest = onBlockRequest;
        this.onBlock = onBlock;
        this.onUnblock = onUnblock;
        this.onVerify = onVerify;
        this.onClear = onClear;
        this.onRemove = onRemove;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ProfileDetailsScreens.ProfileDetailsScaffold(this.profile, this.snackbar, this.onBack, this.onSelect, this.onOpen,
                this.onBlockRequest, this.onBlock, this.onUnblock, this.onVerify, this.onClear, this.onRemove, this.flag, (UiComposer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
