package unnamed;

/**
 * Function references that R8 merged into one class, told apart by kind; receiver is what the reference is bound
 * to. Kinds 18 and 19 are CaptureRecorder's excuse reference (the capture watch asks it why capture failed); the
 * kinds that no file of this version creates wait in the piece PublishLinkTask.2.java.
 */
public final class PublishLinkTask extends BaseFunctionAdapter implements Clock {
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
            case 18:
                return ((CaptureRecorder) receiver).getCaptureIssue();
            default:
                return ((CaptureRecorder) receiver).getCaptureIssue();
        }
    }
}
