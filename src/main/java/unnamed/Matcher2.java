/*
 * A two-argument boolean test over any pair of objects.
 */
package unnamed;

public interface Matcher2 {
   boolean matches(Object first, Object second);
}
