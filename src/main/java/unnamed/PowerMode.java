/*
 * Two modes, Boost then Floor, with ordinals 0 and 1.
 */
package unnamed;

public enum PowerMode {
   Boost,
   Floor;

   PowerMode() {
   }
}
