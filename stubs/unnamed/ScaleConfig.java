package unnamed;

/**
 * Compose stand-in: the part of an RGB colour space (ColorSpace.Rgb) that ScaleMapper wraps: its component range
 * [min, max] and its transfer functions, forward (opto-electronic) and inverse (electro-optical); ScaleMapper
 * clamps the input of the one and the output of the other to the range.
 */
public final class ScaleConfig {
    /** A transfer function on one component. */
    public interface Transfer {
        double map(double value);
    }

    public final Transfer forward;
    public final Transfer inverse;
    public final double min;
    public final double max;

    public ScaleConfig(Transfer forward, Transfer inverse, double min, double max) {
        this.forward = forward;
        this.inverse = inverse;
        this.min = min;
        this.max = max;
    }
}
