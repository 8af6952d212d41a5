/*
 * FloatTransform that returns its input unchanged, e.g. 2.5f stays 2.5f.
 */
package unnamed;

public final class IdentityScale implements FloatTransform {
   @Override
   public float apply(float value) {
      return value;
   }
}
