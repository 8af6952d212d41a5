package unnamed;

/**
 * Transforms a modifier using a float value and a flag.
 */
public interface ValueTransform {

    public abstract Modifier2 transform(Modifier2 modifier, float value, boolean flag);
}
