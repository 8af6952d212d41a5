/*
 * NameNormalizer that returns the name unchanged, throwing on null through the getClass call.
 */
package unnamed;

public final class IdentityNameMapper implements NameNormalizer {
   @Override
   public final String map(String name) {
      name.getClass();
      return name;
   }
}
