/*
 * Checks, as a no-argument function, whether a tracker's own disposable equals the disposable on
 * the entry of its current value, and returns a Boolean.
 */
package unnamed;

public final class MatchCheck implements Clock2 {
   public final byte kind;
   public final Tracker holder;

   public MatchCheck(Tracker holder, byte kind) {
      this.kind = kind;
      this.holder = holder;
   }

   // Tells whether the holder's disposable is the one of its current value.
   @Override
   public final Object invoke() {
      byte kind = this.kind;
      boolean matches = false;
      Tracker holder = this.holder;
      // Both branches run the same test. A null holder gives false, and a null current value
      // compares the disposable against null.
      switch(kind) {
         case 0:
            if (holder != null) {
               Disposable disposable = holder.disposable;
               TrackerValue value = (TrackerValue)holder.current.getValue();
               matches = Objects2.areEqual(disposable, value != null ? value.entry.disposable : null);
            }
            return matches;
         default:
            if (holder != null) {
               Disposable disposable = holder.disposable;
               TrackerValue value = (TrackerValue)holder.current.getValue();
               matches = Objects2.areEqual(disposable, value != null ? value.entry.disposable : null);
            }
            return matches;
      }
   }
}
