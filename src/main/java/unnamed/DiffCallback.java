/*
 * Contract for comparing two list items and for sending computed changes to an UpdateCallback.
 */
package unnamed;

public interface DiffCallback {
   boolean areItemsEqual(Object oldItem, Object newItem);

   void dispatchUpdatesTo(UpdateCallback updateCallback);
}
