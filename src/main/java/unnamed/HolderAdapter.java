/*
 * A BaseHolder that only passes its Adapter to the superclass constructor.
 */
package unnamed;

public final class HolderAdapter extends BaseHolder {
   public HolderAdapter(Adapter backingAdapter) {
      super(backingAdapter);
   }
}
