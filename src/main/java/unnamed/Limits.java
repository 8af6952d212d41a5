/*
 * Holds two shared constants: a Marker tag and a long from ConstraintsFactory.create.
 */
package unnamed;

public abstract class Limits {
    public static final Marker TAG_MARKER = new Marker((byte) 17);
    public static final long HASH_SEED = ConstraintsFactory.create(0, 0, 0, 0, 15);
}
