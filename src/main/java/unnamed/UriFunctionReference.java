package unnamed;

/**
 * The backup screen's one-argument references to StatefulViewModel, told apart by kind: 4 stageRestore (the typed
 * key), 5 writeBackup (the create-document picker's Uri), 6 pickRestore (the open-document picker's Uri).
 */
public final class UriFunctionReference extends hf4 implements Logger2 {
    public final byte kind;

    public UriFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        StatefulViewModel viewModel = (StatefulViewModel) this.X;
        switch (this.kind) {
            case 4:
                viewModel.stageRestore((String) arg);
                break;
            case 5:
                viewModel.writeBackup((android.net.Uri) arg);
                break;
            default:
                viewModel.pickRestore((android.net.Uri) arg);
                break;
        }
        return UnitMarker.INSTANCE;
    }
}
