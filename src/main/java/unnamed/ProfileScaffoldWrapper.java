package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** ProfileDetailsScreens.ProfileDetailsScaffold's restart: the scaffold again with the profile and its callbacks. */
public final class ProfileScaffoldWrapper implements BinaryFunction {
    public final ProfileDetailsState profile;
    public final MessageSender snackbar;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function1 onOpen;
    public final Function0 onBlockRequest;
    public final Function0 onBlock;
    public final Function0 onUnblock;
    public final Function0 onVerify;
    public final Function0 onClear;
    public final Function0 onRemove;
    public final boolean flag;
    public final int changed;

    public ProfileScaffoldWrapper(ProfileDetailsState profile, MessageSender snackbar, Function0 onBack, Function1 onSelect,
            Function1 onOpen, Function0 onBlockRequest, Function0 onBlock, Function0 onUnblock,
            Function0 onVerify, Function0 onClear, Function0 onRemove, boolean flag, int changed) {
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
