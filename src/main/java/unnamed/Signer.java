package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The profile details screen's bound references on its view model (ProfileDetailsScreens.ProfileDetailsScreen):
 * kind 8 ProfileDetailsViewModel.clearVerification, 9 block, 10 unblock, 11 markVerified, 12 remove.
 */
public final class Signer extends hf4 implements Function0 {
    public final byte kind;

    public Signer(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ProfileDetailsViewModel viewModel = (ProfileDetailsViewModel) this.X;
        switch (this.kind) {
            case 8:
                viewModel.clearVerification();
                break;
            case 9:
                viewModel.block();
                break;
            case 10:
                viewModel.unblock();
                break;
            case 12:
                viewModel.remove();
                break;
            default:
                viewModel.markVerified();
                break;
        }
        return UnitMarker.INSTANCE;
    }
}
