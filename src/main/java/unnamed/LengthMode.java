/*
 * Three length choices: Short, Long or Indefinite.
 */
package unnamed;

public enum LengthMode {
   Short,
   Long,
   Indefinite;

   LengthMode() {
   }
}
