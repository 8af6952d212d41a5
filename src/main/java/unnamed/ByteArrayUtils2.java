package unnamed;

/** The base of the type scale's tokens (TypeScaleToken's constants); no built file calls a member of it. */
public class ByteArrayUtils2 {
}
