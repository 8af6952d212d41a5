/*
 * Single-method callback that receives one ConsumedValue and returns nothing.
 */
package unnamed;

public interface Consumer2 {
   void accept(ConsumedValue value);
}
