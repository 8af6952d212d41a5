/*
 * Creates the static codec once at class load, wrapping a TaggedFactory.
 */
package unnamed;

public abstract class ConfigHolder6 {
   public static final ResultFactory2 codec;

   static {
      TaggedFactory factory = new TaggedFactory((byte) 8);
      codec = new ResultFactory2(factory, (byte) 0);
   }
}
