package unnamed;

/**
 * The error callback of a chat image load: marks the image unavailable, so the row shows its placeholder and
 * does not try the load again until the attachment changes.
 */
public final class ImageErrorLambda implements he4 {
    public final mg7 unavailable;
    public final byte kind;

    public ImageErrorLambda(mg7 unavailable, byte kind) {
        this.unavailable = unavailable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object errorState) {
        this.unavailable.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
