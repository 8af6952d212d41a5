package unnamed;

import kotlin.reflect.KFunction;

/**
 * Function references that R8 merged into one class, told apart by kind; receiver is what the reference is bound
 * to. Kinds 5 to 8 are the backup screen's references to StatefulViewModel (startBackup, cancelBackup,
 * cancelRestore, confirmRestore). Kinds 18 and 19 (CaptureRecorder's excuse reference) are staged in the piece
 * PublishLinkTask.2.java and come back with CaptureRecorder; the kinds that no file of this version creates wait
 * there too.
 */
public final class PublishLinkTask extends BaseFunctionAdapter implements fe4, KFunction {
    public final byte kind;

    /**
     * b selects the invoke case. target must be the type that case casts receiver to, or invoke
     * throws ClassCastException.
     */
    public PublishLinkTask(int i, Object target, Class ownerClass, String name, String signature, int flags, byte b) {
        super(i, target, ownerClass, name, signature, flags);
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                ((StatefulViewModel) receiver).startBackup();
                return UnitMarker.INSTANCE;
            case 6:
                ((StatefulViewModel) receiver).cancelBackup();
                return UnitMarker.INSTANCE;
            case 7:
                ((StatefulViewModel) receiver).cancelRestore();
                return UnitMarker.INSTANCE;
            default:
                ((StatefulViewModel) receiver).confirmRestore();
                return UnitMarker.INSTANCE;
        }
    }
}
