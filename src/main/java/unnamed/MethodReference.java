package unnamed;

/**
 * The crash log screen's bound references on its view model (CrashReportUi.CrashLogRoute): kind 22 is
 * ContactSync.sendInChat, 23 ContactSync.delete.
 */
public final class MethodReference extends hf4 implements fe4 {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22:
                ((ContactSync) this.X).sendInChat();
                return UnitMarker.INSTANCE;
            default:
                ((ContactSync) this.X).delete();
                return UnitMarker.INSTANCE;
        }
    }
}
