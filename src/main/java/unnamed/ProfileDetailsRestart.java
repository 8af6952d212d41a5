package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The restarts of three ProfileDetailsScreens composables, picked by kind: 27 ProfileDetailsGroup (a details row and
 * its click), 28 ProfileHeader (the profile and its photo's click), 29 CopyableProfileDetails (the profile and the
 * snackbar). Each runs its composable again with the captured arguments and the original changed flags. The file
 * creates them as (kind, changed, first, second), a shape ComposableSwitchLambda, whose kind 27 is the relay screen's
 * confirm button, does not have.
 */
public final class ProfileDetailsRestart implements BinaryFunction {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public ProfileDetailsRestart(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 27:
                ProfileDetailsScreens.ProfileDetailsGroup((DetailsGroup) this.first, (Function0) this.second,
                        (UiComposer) composer, flags);
                break;
            case 28:
                ProfileDetailsScreens.ProfileHeader((ProfileDetailsState) this.first, (Function0) this.second,
                        (UiComposer) composer, flags);
                break;
            default:
                ProfileDetailsScreens.CopyableProfileDetails((ProfileDetailsState) this.first,
                        (MessageSender) this.second, (UiComposer) composer, flags);
                break;
        }
        return UnitMarker.INSTANCE;
    }
}
