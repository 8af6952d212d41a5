/*
 * Owns one integer-keyed map, created fresh for each holder.
 */
package unnamed;

public final class IntMapHolder {
   public final IntKeyMap map = new IntKeyMap();
}
