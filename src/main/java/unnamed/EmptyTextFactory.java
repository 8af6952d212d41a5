package unnamed;

/** The initial value of a saveable text state; kind 13: the restore card's key field (ComposeUtils.RestoreCard), empty. */
public final class EmptyTextFactory implements fe4 {
    public final byte kind;

    public EmptyTextFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ComposeHelpers.mutableStateOf("");
    }
}
