/*
 * Keeps one shared NullMarker instance, built with the byte 23.
 */
package unnamed;

public final class ConstantsHolder2 {
   public static final NullMarker DEFAULT_MARKER = new NullMarker((byte)23);
}
