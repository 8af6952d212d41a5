/*
 * Holds two observable boolean flags, isExpanded and isTransitioning, both starting false, plus
 * plain fields for scale, size, position and origin. startTime is fixed from Time.nowNanos at
 * construction. setExpanded is what keeps the two flags consistent.
 */
package unnamed;

public final class ExpandableState {
   public KeyframeProgress animSpec;
   public final g38 isExpanded$delegate;
   public final g38 isTransitioning$delegate;
   public final bab scrollMutex;
   public final long startTime;
   public long originOffset;
   public float scaleState;
   public float sizeAnimationFactor;
   public long size;
   public long position;

   public ExpandableState() {
      Boolean initial = Boolean.FALSE;
      this.isExpanded$delegate = Ranges.createState(initial);
      this.isTransitioning$delegate = Ranges.createState(initial);
      this.scrollMutex = new bab();
      this.startTime = Time.nowNanos();
      this.originOffset = Offsets.DEFAULT;
      this.scaleState = 1.0F;
      this.sizeAnimationFactor = 1.0F;
      this.size = Sizes.DEFAULT;
      this.position = 0L;
   }

   public final boolean isExpanded() {
      return (Boolean) this.isExpanded$delegate.getValue();
   }

   public final boolean isTransitioning() {
      return (Boolean) this.isTransitioning$delegate.getValue();
   }

   // Collapsing from the expanded state starts a transition; expanding clears it.
   public final void setExpanded(boolean value) {
      g38 expanded = this.isExpanded$delegate;
      // The old value is read before the write so that it decides the transition.
      // setExpanded(false) while already collapsed leaves isTransitioning unchanged.
      boolean wasExpanded = (Boolean) expanded.getValue();
      g38 transitioning = this.isTransitioning$delegate;
      if (wasExpanded && !value) {
         transitioning.setValue(Boolean.TRUE);
      } else if (value) {
         transitioning.setValue(Boolean.FALSE);
      }

      expanded.setValue(value);
   }
}
