package unnamed;

/** A no-argument callback that does nothing; kind 16 is AppUtils.GroupsList's default for its sixth argument. */
public final class ComposerEmptyLambda implements fe4 {
    public final byte kind;

    public ComposerEmptyLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
